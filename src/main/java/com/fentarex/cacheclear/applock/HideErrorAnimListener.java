package com.fentarex.cacheclear.applock;

import android.view.View;
import android.view.animation.Animation;

import com.fentarex.cacheclear.R;

/**
 * When the PIN card has turned out, hides the mask over it and the card, so the rotation can play in
 * full first.
 */
class HideErrorAnimListener implements Animation.AnimationListener {
    final PassWordGuideActivity activity;

    HideErrorAnimListener(final PassWordGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.findViewById(R.id.error_bg).setVisibility(View.GONE);
        // The PIN card has turned away; hidden, it no longer covers the pattern card.
        this.activity.findViewById(R.id.setting_pin_view_container).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
