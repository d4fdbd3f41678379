package util.ui.clockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The ClockView with color change effects.
 */
public class ColorfulClockView extends TargetableClockView {

    /**
     * The color at the start.
     */
    private int startColor = 0xFF33B5E5;

    /**
     * The color at the end.
     */
    private int endColor = 0xFFFF5900;

    public ColorfulClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Linear interpolation between two values.
     *
     * @param start Value at start
     * @param end   Value at end
     * @param pct   The fraction between start and end
     * @return The interpolated value
     */
    private float lerp(float start, float end, float pct) {
        return start + (end - start) * pct;
    }

    /**
     * Blend two colors in HSV space.
     *
     * @param color1 Color at start
     * @param color2 Color at end
     * @param amount The amount of color between start and end
     * @return The blend color
     */
    private int blendColors(int color1, int color2, float amount) {
        /**
         * 0 = 100% color1 0% color2. 1 = 0% color1 100% color2
         */
        float inverseAmount = amount;
        float[] hsv1 = new float[3], hsv2 = new float[3];
        Color.colorToHSV(color1, hsv1);
        Color.colorToHSV(color2, hsv2);

        // All three channels are blended linearly; hue is not wrapped, so a blend may travel the
        // long way round the hue circle.
        hsv2[0] = lerp(hsv1[0], hsv2[0], inverseAmount);
        hsv2[1] = lerp(hsv1[1], hsv2[1], inverseAmount);
        hsv2[2] = lerp(hsv1[2], hsv2[2], inverseAmount);
        // The layout editor always shows the first color.
        return isInEditMode() ? color1 : Color.HSVToColor(hsv2);
    }

    public int getStartColor() {
        return startColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateColorOnlay();
    }

    public int getEndColor() {
        return endColor;
    }

    /**
     * changes the color of the circle as it progresses in coloring.
     */
    protected void updateColorOnlay() {
        // setColorOnlay sets both start and end to the same color, so once it is called later
        // draws skip this branch.
        if (getStartColor() != getEndColor()) {
            // fraction of the full circle covered by the sweep
            float pct = ((percentToAngle(sweepPercent) / 359.0f));
            // End is passed first, so at 0 percent the color is the end color and it moves toward
            // the start color as the sweep grows.
            super.setColorOnlay(blendColors(getEndColor(), getStartColor(), pct));
            // invalidate inside onDraw requests another frame.
            invalidate();
        }
    }

    @Override
    public void setColorOnlay(int colorOnlay) {
        super.setColorOnlay(colorOnlay);
        setStartColor(colorOnlay);
        setEndColor(colorOnlay);
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
