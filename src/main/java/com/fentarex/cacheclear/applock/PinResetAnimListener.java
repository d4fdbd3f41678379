/*
 * When the animation ends, it restarts PIN setting from the first entry: the title fades to the
 * set-first text, the input is emptied, and the dots are reset to zero and shown without the
 * animate-in used for confirmation.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.Animation;
import com.fentarex.cacheclear.R;

class PinResetAnimListener implements Animation.AnimationListener {
    final SettingPinView view;

    PinResetAnimListener(SettingPinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.fadeTitleThenShow(new int[]{R.string.pin_set_first});
        this.view.input.delete(0, this.view.input.length());
        this.view.updateDots(0);
        this.view.showDots();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
