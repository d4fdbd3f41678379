/*
 * An animation listener that wraps a ResultViewAnimListener. On start it looks up achieve_title
 * inside that listener's view and makes it visible. The end and repeat callbacks do nothing.
 */
package com.fentarex.cacheclear.result;

import android.view.View;
import android.view.animation.Animation;

import com.fentarex.cacheclear.R;

/**
 * Makes the achievement title visible when its fade-in starts, so the animation is drawn.
 */
class ResultViewTitleAnimListener implements Animation.AnimationListener {
    final ResultViewAnimListener listener;

    ResultViewTitleAnimListener(ResultViewAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        listener.view.findViewById(R.id.achieve_title).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
