/*
 * Closes LeftoverWindow when its fade-out animation ends by hiding the faded view and finishing
 * the activity; start and repeat events do nothing.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.view.View;
import android.view.animation.Animation;

class WindowCloseListener implements Animation.AnimationListener {
    final LeftoverWindow window;

    WindowCloseListener(LeftoverWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.window.fadeView.setVisibility(View.GONE);
        this.window.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
