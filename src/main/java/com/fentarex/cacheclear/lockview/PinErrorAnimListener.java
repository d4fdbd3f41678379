package com.fentarex.cacheclear.lockview;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Once the title has faded out, sets it to the joined strings and fades it back in.
 */
class PinErrorAnimListener implements Animation.AnimationListener {
    final PinView view;
    final int[] words;

    PinErrorAnimListener(PinView view, int[] words) {
        this.view = view;
        this.words = words;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(200L);
        // Fill-after keeps the title fully shown once the fade-in ends.
        fadeIn.setFillAfter(true);
        // The strings are joined in array order with no separator.
        String message = "";
        for (int i = 0; i < words.length; i++) {
            message += view.getResources().getString(words[i]);
        }
        view.titleView.setText(message);
        view.titleView.startAnimation(fadeIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
