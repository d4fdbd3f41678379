package util.ui.clockview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * ClockView that is able to animate the sweep
 */
public class TargetableClockView extends ClockView {

    /**
     * The target percent when trying to animate the growth.
     */
    protected int targetPercent = 0;

    /**
     * The speed at which clockView arc can grow.
     */
    protected int targetSpeed = 5;

    /**
     * The distance between targetPercent and sweepPercent.
     */
    protected int distance = 0;

    public TargetableClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        animateSweep();
    }

    @Override
    public void setSweepPercent(int sweepPercent) {
        super.setSweepPercent(sweepPercent);
        this.targetPercent = sweepPercent;
        postInvalidate();
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
        postInvalidate();
    }

    public void setTargetSpeed(int speed) {
        if (speed > 0) {
            this.targetSpeed = speed;
        }
    }

    /**
     * Animate on growth.
     * <p/>
     * The sweep percentage moves toward the target by the current distance
     * divided by (targetSpeed + 1); once that step is zero the target is set directly.
     */
    protected void animateSweep() {
        // The step is recomputed before use in both branches; this first value only matters if
        // neither branch runs.
        int d = distance / (targetSpeed + 1);
        // no animation required
        if (targetPercent == sweepPercent) return;
        if (targetPercent > sweepPercent) {    // increment
            distance = targetPercent - sweepPercent;
            // The divisor is targetSpeed + 1, so with speed 5 and distance 60 the step is 10,
            // shrinking as the sweep nears the target.
            d = distance / (targetSpeed + 1);
            sweepPercent += d;
            // The modulo caps values at 360, which percent values up to 100 never reach.
            sweepPercent %= 360;
        } else if (targetPercent < getSweepPercent()) {    // decrement
            distance = getSweepPercent() - targetPercent;
            d = distance / (targetSpeed + 1);
            sweepPercent -= d;
            sweepPercent %= 360;
        }
        // Once the remaining distance is below targetSpeed + 1 the step is zero and the target is
        // applied directly.
        if (d == 0)
            setSweepPercent(targetPercent);
        // Redrawing from onDraw keeps the animation running until the target is reached.
        invalidate();
    }
}
