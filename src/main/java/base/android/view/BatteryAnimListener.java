package base.android.view;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Moves the right edge of the sweep over the level bar and redraws the battery.
 */
class BatteryAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final LockBatteryView view;

    BatteryAnimListener(LockBatteryView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast throws ClassCastException. The
        // field change alone does not redraw, hence invalidate.
        view.clipRight = (Float) animator.getAnimatedValue();
        view.invalidate();
    }
}
