/*
 * Listens to the arrow animation of AppLockGuideActivity and acts only when it ends.
 */
package com.fentarex.cacheclear.applock;

import android.animation.Animator;
import android.view.View;

/**
 * Hides the arrow once it has faded out; the guide's animation ends there.
 */
class FadeArrowEndListener implements Animator.AnimatorListener {
    final AppLockGuideActivity activity;

    FadeArrowEndListener(AppLockGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the arrow's space, so the views around it do not move.
        this.activity.arrowImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
