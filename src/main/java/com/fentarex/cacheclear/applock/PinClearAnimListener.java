/*
 * When the animation ends, it moves the PIN screen to confirmation: the title fades to the confirm
 * text, the typed input is emptied, the dots drop to zero and animate back in.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.Animation;
import com.fentarex.cacheclear.R;

class PinClearAnimListener implements Animation.AnimationListener {
    final SettingPinView view;

    PinClearAnimListener(SettingPinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.fadeTitleThenShow(new int[]{R.string.pin_confirm});
        this.view.input.delete(0, this.view.input.length());
        this.view.updateDots(0);
        this.view.animateDotsIn();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
