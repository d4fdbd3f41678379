package com.fentarex.cacheclear.lockview;

import android.view.animation.Animation;

/**
 * The pad takes input again once the dots are back in place.
 */
class StepSlideInListener implements Animation.AnimationListener {
    final PinView view;

    StepSlideInListener(PinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Input stays blocked during the slide, so keys pressed while the dots move are not taken.
        view.busy = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
