package com.fentarex.cacheclear.boost;

import android.view.animation.Animation;

/**
 * Listens to the spinning progress image of OneKeyActivity2; when the spinning ends, the rolling
 * percentage (message 9) stops with it.
 */
class ScrollListener implements Animation.AnimationListener {
    final OneKeyActivity2 activity;

    ScrollListener(OneKeyActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Drops any queued message 9 so the percentage stops rolling at the same moment the
        // spinning ends.
        activity.handler.removeMessages(9);
    }
}
