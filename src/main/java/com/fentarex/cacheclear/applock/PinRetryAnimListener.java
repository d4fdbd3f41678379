/*
 * When the animation ends, it lets the user retry the confirmation: input is unlocked, the typed
 * digits are cleared, the dots are reset, and the title returns to the confirm text.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.Animation;
import com.fentarex.cacheclear.R;

class PinRetryAnimListener implements Animation.AnimationListener {
    final SettingPinView view;

    PinRetryAnimListener(SettingPinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Input stays blocked for the whole animation and opens only here.
        this.view.inputLocked = false;
        this.view.input.delete(0, this.view.input.length());
        this.view.updateDots(0);
        this.view.fadeTitleThenShow(new int[]{R.string.pin_confirm});
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
