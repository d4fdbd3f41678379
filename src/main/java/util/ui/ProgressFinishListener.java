/*
 * Forwards animated values to an optional callback, but only values at or above the target
 * captured at construction.
 */
package util.ui;

import com.nineoldandroids.animation.ValueAnimator;

class ProgressFinishListener implements ValueAnimator.AnimatorUpdateListener {
    final PercentView view;
    final ValueCallback listener;
    final int minValue;

    ProgressFinishListener(PercentView percentview, ValueCallback listener, int target) {
        view = percentview;
        this.listener = listener;
        minValue = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int val = (int)((Integer)animation.getAnimatedValue()).intValue();
        // With a target of 60 and the keyframes 20, 55, 60, only the final values reaching 60 are
        // reported.
        if (listener != null && val >= minValue) {
            listener.onValue(val);
        }
    }
}
