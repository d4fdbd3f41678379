package com.fentarex.cacheclear.boost;

import android.view.animation.Animation;

import de.greenrobot.event.EventBus;

/**
 * Listens to the result panel's animation in OneKeyActivity2 and posts BoostDoneEvent once the
 * result is on screen.
 */
class BoostDoneAnimListener implements Animation.AnimationListener {
    final OneKeyActivity2 activity;

    BoostDoneAnimListener(OneKeyActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Posts only when the animation ends, so the menu is hidden after the result panel has
     * finished appearing, never while it animates in.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        EventBus.getDefault().post(new BoostDoneEvent());
    }
}
