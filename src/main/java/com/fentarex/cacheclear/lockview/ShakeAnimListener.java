package com.fentarex.cacheclear.lockview;

import android.view.animation.Animation;

/**
 * After the mismatch shake, the repeated entry is emptied and the pad takes input again.
 */
class ShakeAnimListener implements Animation.AnimationListener {
    final PinView view;

    ShakeAnimListener(PinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.pinBuilder.delete(0, view.pinBuilder.length());
        view.updateStepIcons(0);
        // busy is cleared last, after the entry and the dots are emptied, so a new key press
        // starts from an empty entry.
        view.busy = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
