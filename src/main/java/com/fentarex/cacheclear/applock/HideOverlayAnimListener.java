/*
 * Hides the guide activity's overlay_bg view when its animation ends, so the overlay stays on
 * screen for the whole animation. ModeToggleClickListener makes this same view visible when
 * switching to PIN mode.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;
import android.view.animation.Animation;

import com.fentarex.cacheclear.R;

class HideOverlayAnimListener implements Animation.AnimationListener {
    final PassWordGuideActivity activity;

    HideOverlayAnimListener(final PassWordGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.findViewById(R.id.overlay_bg).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
