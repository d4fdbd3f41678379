/*
 * Clears SettingPinView's inputLocked flag when the animation ends and does nothing else, so the
 * lock lasts exactly as long as the animation.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.Animation;

class PinUnlockAnimListener implements Animation.AnimationListener {
    final SettingPinView view;

    PinUnlockAnimListener(SettingPinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.inputLocked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
