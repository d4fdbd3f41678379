package com.fentarex.cacheclear.applock;

import android.view.View;
import android.view.animation.Animation;

import com.fentarex.cacheclear.R;

/**
 * Hides the error background only when its fade ends, so the animation can play in full first.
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
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
