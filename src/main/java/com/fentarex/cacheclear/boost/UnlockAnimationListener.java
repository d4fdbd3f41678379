package com.fentarex.cacheclear.boost;

import android.view.animation.Animation;

/**
 * When the entry animation of UnlockActivity2 ends, message 2 reveals the rest of the window and
 * makes it clickable.
 */
class UnlockAnimationListener implements Animation.AnimationListener {
    final UnlockActivity2 activity;

    UnlockAnimationListener(UnlockActivity2 activity) {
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
        // Sent only at the end, so the window stays hidden and unclickable until the entry
        // animation has finished.
        activity.handler.sendEmptyMessage(2);
    }
}
