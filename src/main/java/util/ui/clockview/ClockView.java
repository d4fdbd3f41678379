package util.ui.clockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A square view drawing a circular arc whose sweep is given as a percent.
 * - Call setColorUnderlay() and setColorOnlay() to change the colors of the circle.
 * - Call setCircleThickRatio() to change the thickness of the circle.
 * - Call setTextVisible() to show or hide the percent label at the center of the circle.
 * - Call setColorText() and setCenterTextSize() to change color and size of text.
 */
public class ClockView extends View {

    /**
     * The log tag.
     */
    public static final String TAG = "ClockView";

    /**
     * The View dimensions.
     */
    protected int width, height;

    /**
     * The View Center, and Radius.
     */
    protected int centerX, centerY, radius;

    /**
     * The arc sweep path.
     */
    protected Path path = new Path();

    /**
     * The brush.
     */
    protected Paint paint = new Paint();

    /**
     * The arc start point.
     */
    protected int arcStartOffset;

    /**
     * The current sweep percent.
     */
    protected int sweepPercent;

    /**
     * The screen density.
     */
    private float density;

    /**
     * For arc underlay.
     */
    private int colorUnderlay;

    /**
     * For arc sweep.
     */
    private int colorOnlay;

    /**
     * For center text.
     */
    private int colorText;

    /**
     * The center text.
     */
    private String text;

    /**
     * The center text size.
     */
    private int centerTextSize;

    /**
     * The up angle offset.
     */
    protected int startAngleOffset;

    /**
     * The arc sweep angle range.
     */
    protected int sweepAngleRange;

    /**
     * Clock direction.
     */
    private boolean clockWise;

    /**
     * Round arc edge.
     */
    private boolean roundEdge;

    /**
     * The weight of circle.
     */
    private int circleThick;

    /**
     * The Ratio of circle weight to Radius.
     */
    private float circleThickRatio;

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        /**
         * Anti-aliasing.
         */
        paint.setAntiAlias(true);

        /**
         * Scale for View.
         */
        density = getContext().getResources().getDisplayMetrics().density;

        /**
         * Default arc underlay color.
         */
        colorUnderlay = 0x44FFFFFF;

        /**
         * Default arc sweep color.
         */
        colorOnlay = 0xFFFFFFFF;

        /**
         * Default center text colorText.
         */
        colorText = 0xFF000000;

        /**
         * Default text.
         */
        text = "";

        /**
         * The default start angle offset.
         */
        startAngleOffset = 135;

        /**
         * The default sweep angle range.
         */
        sweepAngleRange = 360;

        /**
         * Default Clockwise.
         */
        clockWise = false;

        /**
         * The default center text centerTextSize.
         */
        centerTextSize = (int) (16 * density);

        /**
         * The default round edge.
         */
        roundEdge = true;

        /**
         * The default thickness.
         */
        circleThickRatio = 0.1f;
    }

    /**
     * Return the point at provided angle on the circle.
     *
     * @param cx     Center position of X axis
     * @param cy     Center position of Y axis
     * @param radius The radius of circle
     * @param angle  The angle of point on circle
     * @return The point object fitting parameters
     */
    private Point getPointOnCircle(int cx, int cy, int radius, float angle) {
        Point point = new Point();
        // The angle is in degrees and converted to radians; 0 points right and positive angles
        // turn toward +y, which is down on screen.
        double rad = angle * (Math.PI / 180.0d);
        // Rounding to int makes nearby angles map to the same pixel, which drawSweepArc uses to
        // skip tiny arcs.
        int x = (int) Math.round(cx + radius * Math.cos(rad));
        int y = (int) Math.round(cy + radius * Math.sin(rad));
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * Return the maxSize.
     *
     * @return The maxSize, the max value between width and height
     */
    private int getSize() {
        // onMeasure makes the view square, so max and min of width and height normally agree.
        return Math.max(getWidth(), getHeight());
    }

    /**
     * Return the angle at provided percent.
     *
     * @param percent The current arc percent
     * @return The angle at current percent
     */
    protected float percentToAngle(int percent) {
        // Integer arithmetic truncates before the float return, so 33 percent gives 118, not
        // 118.8.
        return percent * 360 / 100;
    }

    public int getCircleThick() {
        return circleThick;
    }

    /**
     * @param edge circleThickness
     * @return RectF
     */
    protected RectF getInsetRect(int edge, int inset) {
        // The base rect is a zero-size rect at the center, so the result is a square of half-side
        // edge - inset around the center.
        RectF inRect = getExpandedRect(edge);

        inRect.left = inRect.left + inset;
        inRect.top = inRect.top + inset;
        inRect.right = inRect.right - inset;
        inRect.bottom = inRect.bottom - inset;

        return inRect;
    }

    /**
     * Draw text at the center of clockView
     *
     * @param canvas canvas
     */
    protected void drawCenterText(Canvas canvas) {
        // A null text hides the label; any non-null text is replaced by the sweep percent on every
        // draw.
        if (getText() != null) {
            setText(getSweepPercent() + "%");

            paint.setTextSize(getCenterTextSize());
            paint.setColor(getColorText());
            paint.setStyle(Paint.Style.FILL);
            Paint.FontMetrics fm = paint.getFontMetrics();
            int textWidth = (int) paint.measureText(getText());
            int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
            // Dividing the text height by 3 lowers the baseline so the glyphs sit roughly centered
            // on centerY.
            canvas.drawText(getText(), centerX - (textWidth / 2), centerY + textHeight / 3, paint);
        }
    }

    /**
     * Draw circle on screen.
     *
     * @param canvas     canvas
     * @param radius     the radius of circle
     * @param startAngle the angle of start point
     * @param sweepAngle the angle of sweep range
     * @param weight     the weight of circle
     * @param color      the color of circle
     */
    protected void drawSweepArc(Canvas canvas, int radius, int startAngle, int sweepAngle, int weight, int color) {
        int insetR = radius - weight;
        // The sweep is scaled into the configured range, so with a range of 270, 180 degrees
        // becomes 135.
        sweepAngle = (sweepAngle * getSweepAngleRange()) / 360;

        // Canvas angles grow clockwise on screen, so the clockwise option negates the sweep here.
        if (isClockWise()) {
            sweepAngle = -sweepAngle;
        }

        Point start = getPointOnCircle(centerX, centerY, insetR - 2, getStartAngleOffset());
        Point end = getPointOnCircle(centerX, centerY, insetR - 2, getStartAngleOffset() + sweepAngle);
        // When both end points round to the same pixel, as with a zero sweep, nothing is drawn.
        if (start.equals(end)) {
            return;
        }

        //Create the outer circle and draw the end point circle of arc
        path.reset();
        path.moveTo(start.x, start.y);
        insetR--;
        // Both rects are reduced by half the weight, so the band runs between insetR - 1 -
        // weight/2 and insetR - 1 + weight/2 from the center.
        RectF inner = getInsetRect(insetR - 1, weight / 2);
        RectF outer = getInsetRect(insetR - 1 + weight, weight / 2);

        // The outer arc runs forward and the inner arc returns backward, so the path closes into
        // one band.
        path.arcTo(outer, getStartAngleOffset() + startAngle, sweepAngle);
        path.arcTo(inner, getStartAngleOffset() + sweepAngle, -1 * sweepAngle);

        if (isRoundEdge()) {
            // End caps are circles of half the weight placed at the start and end points.
            path.addCircle(start.x, start.y, weight / 2, !clockWise ? Path.Direction.CW : Path.Direction.CCW);
            path.addCircle(end.x, end.y, weight / 2, !clockWise ? Path.Direction.CW : Path.Direction.CCW);
        }

        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * The scale of View dimension in clockView.
     */
    protected float getScale() {
        // Each ratio divides a value by itself, so the scale is 1 whenever width and height are
        // non-zero.
        return (float) Math.min((float) width / width, (float) height / height);
    }

    /**
     * Expand the base rect by the given edge on each side.
     *
     * @param edge circleThickness / 2
     * @return addWeightRect
     */
    protected RectF getExpandedRect(int edge) {
        RectF expandRect = getBaseRect();
        expandRect.left = expandRect.left - edge;
        expandRect.top = expandRect.top - edge;
        expandRect.right = expandRect.right + edge;
        expandRect.bottom = expandRect.bottom + edge;
        return expandRect;
    }

    public String getText() {
        return text;
    }

    public int getCenterTextSize() {
        return centerTextSize;
    }

    protected RectF getBaseRect() {

        return new RectF(centerX, centerY, centerX, centerY);
    }

    public int getSweepPercent() {
        return sweepPercent;
    }

    public int getColorOnlay() {
        return colorOnlay;
    }

    public int getColorUnderlay() {
        return colorUnderlay;
    }

    public int getColorText() {
        return colorText;
    }

    public int getSweepAngleRange() {
        return sweepAngleRange;
    }

    public int getStartAngleOffset() {
        return startAngleOffset;
    }

    public boolean isClockWise() {
        return clockWise;
    }

    public boolean isRoundEdge() {
        return roundEdge;
    }

    public float getCircleThickRatio() {
        return circleThickRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width and height both take the larger side, so the drawing stays square.
        width = getSize();
        height = getSize();
        radius = getSize() / 2;
        centerX = width / 2;
        centerY = height / 2;

        //Adjust the weight, the arc won't beyond the ClockView
        circleThick = (int) (radius * getCircleThickRatio());
        final int arcSweepAngle = (int) percentToAngle(sweepPercent);
        float scale = getScale();
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);

        // A 359 degree sweep draws the full underlay without its ends meeting, since a 360 degree
        // sweep would land on its start point.
        drawSweepArc(canvas, radius, 0, 359, getCircleThick(), getColorUnderlay());
        drawSweepArc(canvas, radius, arcStartOffset, arcSweepAngle, getCircleThick(), getColorOnlay());

        //Draw text label at the center of circle
        drawCenterText(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * Make ClockView a perfect circle
         */
        int minSize = Math.min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        // The smaller side is used so the circle fits inside both measure specs.
        setMeasuredDimension(minSize, minSize);
    }

    public void setCenterTextSize(int centerTextSize) {
        this.centerTextSize = centerTextSize;
    }

    public void setCircleThick(int thickness) {
        this.circleThick = thickness;
    }

    public void setCircleThickRatio(float circleThickRatio) {
        this.circleThickRatio = circleThickRatio;
    }

    public void setClockWise(boolean clockWise) {
        this.clockWise = clockWise;
    }

    public void setColorOnlay(int colorOnlay) {
        this.colorOnlay = colorOnlay;
    }

    public void setColorText(int colorText) {
        this.colorText = colorText;
    }

    public void setColorUnderlay(int colorUnderlay) {
        this.colorUnderlay = colorUnderlay;
    }

    public void setRoundEdge(boolean roundEdge) {
        this.roundEdge = roundEdge;
    }

    public void setStartAngleOffset(int value) {
        startAngleOffset = value;
    }

    public void setSweepAngleRange(int sweepAngleRange) {
        this.sweepAngleRange = sweepAngleRange;
    }

    public void setSweepPercent(int sweepPercent) {
        this.sweepPercent = sweepPercent;
        // postInvalidate may be called off the UI thread.
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextVisible(boolean visible) {
        // Visible sets an empty placeholder, which drawCenterText fills with the percent; hidden
        // sets null.
        this.text = (visible) ? "" : null;
    }
}
