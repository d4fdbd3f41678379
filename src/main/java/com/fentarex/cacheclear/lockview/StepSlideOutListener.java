package com.fentarex.cacheclear.lockview;

import android.view.animation.Animation;

import com.fentarex.cacheclear.R;

/**
 * After the first entry slid out, the dots are emptied, the title asks to repeat the PIN and the
 * dots slide back in for the second entry.
 */
class StepSlideOutListener implements Animation.AnimationListener {
    final PinView view;

    StepSlideOutListener(PinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This runs only once the slide-out ends, so the filled dots stay visible while they
        // leave.
        view.pinBuilder.delete(0, view.pinBuilder.length());
        view.updateStepIcons(0);
        view.titleView.setText(R.string.pin_confirm);
        // busy is not changed here; StepSlideInListener clears it when the slide-in ends.
        view.slideInStepGroup();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
