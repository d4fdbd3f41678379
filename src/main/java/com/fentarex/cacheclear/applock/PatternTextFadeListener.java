/*
 * Second half of the hint cross-fade on PickPatternActivity. When the fade-out it listens to ends,
 * the hint text is swapped to the string resource res and faded back in over 200 ms.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class PatternTextFadeListener implements Animation.AnimationListener {
    final PickPatternActivity activity;
    final int res;

    PatternTextFadeListener(final PickPatternActivity activity, final int res) {
        super();
        this.activity = activity;
        this.res = res;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        final AlphaAnimation startAnimation =
                new AlphaAnimation(0.0f, 1.0f);
        startAnimation.setDuration(200L);
        // fillAfter keeps the hint fully opaque once the fade-in ends.
        startAnimation.setFillAfter(true);
        // The text changes while the view is faded out, so the swap itself is not seen.
        activity.hintText.setText(activity.getResources().getString(res));
        activity.hintText.startAnimation(startAnimation);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
