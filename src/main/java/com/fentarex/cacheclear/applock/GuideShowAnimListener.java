/*
 * Starts the next guide step only when the current animation finishes. At its end the activity
 * slides in its retrieve view; start and repeat events are ignored.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.Animation;

class GuideShowAnimListener implements Animation.AnimationListener {
    final PassWordGuideActivity activity;

    GuideShowAnimListener(final PassWordGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.slideInRetrieveView();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
