/*
 * Forwards every animated integer value to an optional ValueCallback. A null callback turns
 * updates into no-ops.
 */
package util.ui;

import com.nineoldandroids.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PercentView view;
    final ValueCallback listener;

    ProgressUpdateListener(PercentView percentview, ValueCallback listener) {
        view = percentview;
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator is built with ofInt, so every animated value is an Integer.
        int val = (int)((Integer)animation.getAnimatedValue()).intValue();
        if (listener != null) {
            listener.onValue(val);
        }
    }
}
