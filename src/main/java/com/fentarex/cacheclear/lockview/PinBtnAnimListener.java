package com.fentarex.cacheclear.lockview;

import android.view.animation.Animation;

/**
 * When the press animation ends after the finger was already lifted (a short tap), the release
 * animation is played here.
 */
class PinBtnAnimListener implements Animation.AnimationListener {
    final PinBtnEnterView view;

    PinBtnAnimListener(PinBtnEnterView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The release is played only if the pressed flag is set when the press animation ends;
        // otherwise nothing runs here.
        if (view.pressed) {
            view.playReleaseAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
