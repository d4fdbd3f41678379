/*
 * Forwards only the end of an animation to the GuideActivity it was built with, which then
 * animates its skip button; start, cancel and repeat events are ignored.
 */
package com.fentarex.cacheclear.notification;

import com.nineoldandroids.animation.Animator;

/**
 * 引导页动画的监听
 */
class GuideAnimatorListener implements Animator.AnimatorListener {
    final GuideActivity activity;

    GuideAnimatorListener(final GuideActivity guideActivity) {
        super();
        this.activity = guideActivity;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.activity.animateSkipButton();
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }
}
