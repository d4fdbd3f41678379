package com.fentarex.cacheclear.cooler;

import android.animation.Animator;

/**
 * Listener the cooler hands to its scanning layout; the layout keeps no listeners, so no event
 * reaches it.
 */
class ScanAnimListener implements Animator.AnimatorListener {
    /**
     * Held but used by none of the callbacks.
     */
    final CpuCoolerActivity activity;

    ScanAnimListener(CpuCoolerActivity activity) {
        this.activity = activity;
    }

    /**
     * All four callbacks do nothing, so attaching this listener has no effect on the animation.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
