/*
 * Pushes each animated color value from a ValueAnimator onto one view's background.
 */
package com.fentarex.cacheclear.home;

import android.animation.ValueAnimator;
import android.view.View;

final class BackgroundColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final View targetView;

    BackgroundColorUpdateListener(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator mAnimation) {
        // The animator must produce Integer values, as the ARGB evaluator does, or this cast
        // fails.
        int animatedValue = (Integer) mAnimation.getAnimatedValue();
        targetView.setBackgroundColor(animatedValue);
    }
}
