package util.ui.clockview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * ClockView with rotate effects.
 */
public class RotatableClockView extends ColorfulClockView {

    /**
     * The initial angle which the arc sweeps from.
     */
    private int initialAngle;

    /**
     * The listener notified when the rotation completes.
     */
    private RotateListener rotateListener = null;

    /**
     * The text on the ClockView with rotate effects.
     */
    private String rotateText = null;

    /**
     * The step of rotation which decides whether the circle is rotating.
     */
    private int rotateStep = 0;

    /**
     * The count of rotation frames drawn so far.
     */
    private int rotateSpeed = 0;

    public RotatableClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Increment the value of rotate delta.
     *
     * @return The updated value of rotateStep
     */
    private int incrementRotateStep() {
        return setRotateStep(getRotateStep() + 1);
    }

    /**
     * Increment the value of rotate speed.
     *
     * @return The updated value of rotateSpeed
     */
    private int incrementRotateSpeed() {
        return setRotateSpeed(getRotateSpeed() + 1);
    }

    public int setRotateSpeed(int rotateSpeed) {
        this.rotateSpeed = rotateSpeed;
        return rotateSpeed;
    }

    /**
     * Return the rotate text if set, else the base text.
     *
     * @return rotateText or the base text
     */
    @Override
    public String getText() {
        // Rotation text, when set, replaces the base text; drawCenterText still overwrites the
        // base text with the percent.
        return (getRotateText() != null) ? getRotateText() : super.getText();
    }

    public int setRotateStep(int rotateStep) {
        this.rotateStep = rotateStep;
        return rotateStep;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateRotation();
    }

    /**
     * Reverse setText, setStartAngleOffset to its initial effects.
     */
    public void resetRotation() {
        // initialAngle is never assigned in this class, so the offset returns to 0.
        setStartAngleOffset(initialAngle);
        setTargetPercent(0);
        setRotateStep(0);
        setRotateSpeed(0);
        setRotateText(null);
        postInvalidate();
        if (getRotateListener() != null) {
            // The listener fires whenever resetRotation is called, including directly by callers.
            getRotateListener().onRotateComplete();
        }
    }

    public RotateListener getRotateListener() {
        return rotateListener;
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public void setRotateText(String rotateText) {
        this.rotateText = rotateText;
    }

    public int getRotateSpeed() {
        return rotateSpeed;
    }

    public String getRotateText() {
        return rotateText;
    }

    public int getRotateStep() {
        return rotateStep;
    }

    /**
     * Change startAngle of arc.
     */
    protected void updateRotation() {
        // Rotation runs only when the step has been set above zero; the step then grows by one per
        // frame up to 20.
        if (getRotateStep() > 0) {
            // Subtracting the step turns the start point counterclockwise by a growing amount each
            // frame.
            setStartAngleOffset(getStartAngleOffset() - getRotateStep());
            if (getRotateStep() < 20) {
                incrementRotateStep();
            } else {
                setRotateStep(20);
            }
            // After about 200 frames the rotation is reset and stops.
            if (getRotateSpeed() < 200) {
                incrementRotateSpeed();
            } else {
                resetRotation();
            }
            invalidate();
        }
    }
}
