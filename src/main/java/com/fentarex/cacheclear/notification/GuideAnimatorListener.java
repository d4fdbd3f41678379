package com.fentarex.cacheclear.notification;

/**
 * 引导页动画的监听
 */
class GuideAnimatorListener implements com.b.a.b {
    final GuideActivity activity;

    GuideAnimatorListener(final GuideActivity guideActivity) {
        super();
        this.activity = guideActivity;
    }

    @Override
    public void a(final com.b.a.a animator) {
    }

    /**
     * Tells the guide activity that this animator callback has fired.
     */
    @Override
    public void b(final com.b.a.a animator) {
        this.activity.onAnimationFinished();
    }

    @Override
    public void c(final com.b.a.a animator) {
    }

    @Override
    public void d(final com.b.a.a animator) {
    }
}
