/*
 * Drives the guide arrow: the arrow becomes visible when the animation starts, and pulseArrow is
 * called when it ends.
 */
package com.fentarex.cacheclear.applock;

import android.animation.Animator;
import android.view.View;

class GuideAnimEndListener implements Animator.AnimatorListener {
    final AppLockGuideActivity activity;

    GuideAnimEndListener(AppLockGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.activity.arrowImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so pulseArrow runs even when the
        // animation is cancelled.
        this.activity.pulseArrow();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
