/*
 * Waits for a guide animation to finish, then calls the activity's initPatternView, so the pattern
 * view is set up only after the animation has played through. Start and repeat events are ignored.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.Animation;

class GuideDismissAnimListener implements Animation.AnimationListener {
    final PassWordGuideActivity activity;

    GuideDismissAnimListener(final PassWordGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.initPatternView();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
