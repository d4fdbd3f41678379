package com.fentarex.cacheclear.lockview;

import android.view.animation.Animation;

/**
 * Once the wrong-PIN shake ends, the pad is emptied and takes input again.
 */
class PinShakeListener implements Animation.AnimationListener {
    final CheckPinView view;

    PinShakeListener(CheckPinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // reset runs only when the shake ends, so the wrong entry stays visible while the pad
        // shakes.
        view.reset();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
