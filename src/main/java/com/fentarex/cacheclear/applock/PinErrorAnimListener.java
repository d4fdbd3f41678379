/*
 * Animation listener whose end handler rebuilds the PIN screen title from the resource ids in
 * errorWords.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Once the title has faded out, sets it to the joined strings and fades it back in.
 */
class PinErrorAnimListener implements Animation.AnimationListener {
    final SettingPinView view;
    final int[] errorWords;

    PinErrorAnimListener(SettingPinView view, int[] errorWords) {
        this.view = view;
        this.errorWords = errorWords;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // A 200 ms fade with fillAfter, so the title stays fully opaque after the fade.
        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(200L);
        fadeIn.setFillAfter(true);

        String message = "";

        // Strings are joined with no separator, so ids for "a" and "b" give "ab"; an empty array
        // leaves the title empty.
        for (int i = 0; i < this.errorWords.length; i++) {
            message += this.view.getResources().getString(this.errorWords[i]);
        }

        this.view.title.setText(message);
        this.view.title.startAnimation(fadeIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
