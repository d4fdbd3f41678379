package com.fentarex.cacheclear.lockview;

import android.view.animation.Animation;

import com.fentarex.cacheclear.R;

/**
 * After a reset the title slid out: the entry and the dots are emptied and the title, asking for
 * the first entry again, slides back in.
 */
class TitleSlideOutListener implements Animation.AnimationListener {
    final PinView view;

    TitleSlideOutListener(PinView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The entry and the dots are emptied while the title is out of view, so the restart shows
        // an empty pad.
        view.pinBuilder.delete(0, view.pinBuilder.length());
        view.updateStepIcons(0);
        view.titleView.setText(R.string.pin_set_first);
        view.slideInTitle();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
