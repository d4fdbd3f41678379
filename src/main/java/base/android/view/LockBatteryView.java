/*
 * Draws a battery icon whose fill is scaled to a power value from 0 to 100. It draws horizontally
 * when orientation is 0 and vertically otherwise. Colours, orientation, power and inner spacing
 * come from XML attributes in the two-argument constructor, and the paints are created in
 * onFinishInflate, before onDraw uses them. In horizontal mode a looping animator sweeps a white
 * gradient highlight across the level. setPower, restartAnimation and stopAnimation drive that
 * animator through the needsAnimation and animating flags and the clipRight edge, and each of them
 * calls invalidate so the next onDraw shows the change.
 */
package base.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import base.util.UiUtils;

import com.fentarex.cacheclear.R;
import com.nineoldandroids.animation.ValueAnimator;

public class LockBatteryView extends View {
    private Paint strokePaint;
    private Paint tipPaint;
    private Paint gradientPaint;
    private Paint levelPaint;
    private int batteryColor;
    private int frameColor = Color.WHITE;
    private float fillWidth;
    private float strokeWidth;
    private float tipWidth;
    private int orientation;// 0表示水平
    private int batteryPower = 100;
    /**
     * Consumed by the next horizontal draw: when true, that draw cancels any existing level
     * animator, starts a new one and clears the flag.
     */
    private boolean needsAnimation = true;
    private int spacePx;
    boolean animating = true;

    private int viewWidth;
    private int viewHeight;
    private ValueAnimator levelAnimator;
    /**
     * Right edge of the gradient highlight, which starts at the level's left edge. When this
     * equals strokeWidth + spacePx, the highlight has zero width.
     */
    float clipRight;

    public LockBatteryView(Context context) {
        super(context);
    }

    public LockBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Battery);
        batteryColor = a.getColor(R.styleable.Battery_batteryColor, Color.WHITE);
        frameColor = a.getColor(R.styleable.Battery_frameColor, Color.WHITE);
        orientation = a.getInt(R.styleable.Battery_batteryOrientation, 0);
        batteryPower = a.getInt(R.styleable.Battery_batteryPower, 100);
        int space = a.getInt(R.styleable.Battery_space, 5);
        // The space attribute is read as a plain integer in dp (default 5) and converted to
        // pixels. It is the gap between the frame stroke and the level bar.
        spacePx = UiUtils.dpToPx(getContext(), space);
        // Measured size is still zero during construction, so onMeasure overwrites these before
        // any draw.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        a.recycle();
    }

    private void drawHorizontal(Canvas canvas) {
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke and tip widths scale with the view width: at 200 px wide the stroke is 5 px and
        // the tip is 10 px.
        strokeWidth = viewWidth / 40.0f;
        tipWidth = strokeWidth * 2;

        final float strokeHalf = strokeWidth / 2;
        strokePaint.setStrokeWidth(strokeWidth);
        // A stroke is centred on the rectangle edge, so insetting by half a stroke keeps the whole
        // frame inside the view, with room left on the right for the tip.
        final RectF rect = new RectF(strokeHalf, strokeHalf, viewWidth
                - tipWidth - strokeHalf, viewHeight - strokeHalf);
        strokePaint.setColor(frameColor);
        canvas.drawRoundRect(rect, 10, 10, strokePaint);

        levelPaint.setStrokeWidth(0);
        levelPaint.setStyle(Paint.Style.FILL);

        // the level is drawn as at least 5%
        int shownPower = batteryPower < 5 ? 5 : batteryPower;

        // Worked example at 200 px wide, spacePx 5 and power 50: the usable width is 200 - 5 - 10
        // - 10 = 175, so fillWidth is 87.5 and the level runs from x 10 to 92.5.
        fillWidth = ((viewWidth - strokeWidth - tipWidth - (spacePx << 1)) * shownPower)
                / 100.0f;
        RectF batteryRect = new RectF(strokeWidth + spacePx, strokeWidth
                + spacePx, fillWidth + spacePx, viewHeight - strokeWidth
                - spacePx);

        levelPaint.setColor(batteryColor);
        canvas.drawRect(batteryRect, levelPaint);

        tipPaint.setStrokeWidth(0);
        tipPaint.setStyle(Paint.Style.FILL);
        tipPaint.setColor(frameColor);
        // The tip spans the middle 30% of the height at the right edge and starts 5 px further
        // left than the tip width, so it overlaps the frame.
        RectF tipRect = new RectF(viewWidth - tipWidth - 5, viewHeight * 0.35f,
                viewWidth, viewHeight * 0.65f);
        canvas.drawRoundRect(tipRect, 5, 5, tipPaint);

        if (needsAnimation) {
            needsAnimation = false;
            if (levelAnimator != null) {
                levelAnimator.cancel();
            }
            // Animates from the level's left edge to its right edge over 1.5 s. It repeats without
            // end and reverses direction each cycle, so the highlight sweeps back and forth, and
            // BatteryAnimListener receives each update.
            levelAnimator = ValueAnimator.ofFloat(strokeWidth + spacePx, fillWidth
                    + spacePx);
            levelAnimator.setDuration(1500L);
            levelAnimator.setRepeatCount(-1);
            levelAnimator.setRepeatMode(2);
            levelAnimator.setInterpolator(new LinearInterpolator());
            levelAnimator.addUpdateListener(new BatteryAnimListener(this));
            levelAnimator.start();
        }
        // The highlight is cut off at clipRight and at the level's height. The gradient itself
        // always spans the full level, from transparent white at the left to opaque white at the
        // right.
        final RectF clip = new RectF(strokeWidth + spacePx, strokeWidth
                + spacePx, clipRight, viewHeight - strokeWidth - spacePx);
        final LinearGradient linearGradient = new LinearGradient(strokeWidth
                + spacePx, 0, fillWidth + spacePx, 0, Color.argb(0x00, 0xff,
                0xff, 0xff), Color.argb(0xff, 0xff, 0xff, 0xff),
                Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
        canvas.drawRect(clip, gradientPaint);

    }

    private void drawVertical(Canvas canvas) {
        strokePaint.setStyle(Paint.Style.STROKE);
        // Vertical sizes scale with the height. At 100 px high the stroke is 5 px, and args rounds
        // it to 5, which is the height reserved at the top for the cap.
        final float stroke = viewHeight / 20.0f;
        final float strokeHalf = stroke / 2.0f;
        strokePaint.setStrokeWidth(stroke);
        int args = (int) (0.5f + stroke);
        final RectF rect = new RectF(strokeHalf, strokeHalf + args, viewWidth
                - strokeHalf, viewHeight - strokeHalf);
        // The vertical frame is always white; frameColor is used only in horizontal mode.
        strokePaint.setColor(Color.WHITE);
        canvas.drawRect(rect, strokePaint);

        levelPaint.setStrokeWidth(0);
        // The level fills from the bottom up. At 100 px high and power 60, the fillable height is
        // 100 - 5 - 5 = 90, so 36 px stay empty and the level runs from y 46 down to 95.
        float emptyHeight = (viewHeight - args - stroke) * (100 - batteryPower) / 100.0f;
        RectF levelRect = new RectF(stroke, args + stroke + emptyHeight,
                viewWidth - stroke, viewHeight - stroke);
        levelPaint.setStyle(Paint.Style.FILL);
        levelPaint.setColor(batteryColor);
        canvas.drawRect(levelRect, levelPaint);

        // The cap is drawn with the stroke paint, still in outline style, across the middle half
        // of the width above the body.
        canvas.drawRect(new RectF(viewWidth / 4f, 0, viewWidth * 0.75f, args),
                strokePaint);
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);

        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);

        levelPaint = new Paint();
        levelPaint.setAntiAlias(true);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
    }

    public void restartAnimation() {
        // Does nothing while an animator is running; otherwise it schedules a fresh animator for
        // the next horizontal draw.
        if (levelAnimator != null && levelAnimator.isRunning()) {
            return;
        }
        needsAnimation = true;
        animating = true;
        invalidate();
    }

    public void stopAnimation() {
        if (levelAnimator == null) {
            return;
        }
        // Acts only on a running animator. Listeners are removed before cancel so none of them
        // hears the cancellation, then clipRight returns to the level's left edge so the highlight
        // collapses.
        if (levelAnimator.isRunning()) {
            levelAnimator.removeAllUpdateListeners();
            levelAnimator.removeAllListeners();
            animating = false;
            levelAnimator.cancel();
            levelAnimator = null;
            clipRight = strokeWidth + spacePx;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation == 0) {
            drawHorizontal(canvas);
        } else {
            drawVertical(canvas);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The paints are created only here, so drawing depends on the view having been inflated.
        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setBatteryColor(int color) {
        this.batteryColor = color;
        invalidate();
    }

    public void setFrameColor(int color) {
        this.frameColor = color;
        invalidate();
    }

    public void setPower(int power, boolean needsAnimation) {
        // Only a changed value triggers work. Clamping happens after the comparison, so
        // setPower(150) while at 100 still sets the animation flags and redraws at 100.
        if (power != batteryPower) {
            this.needsAnimation = needsAnimation;
            animating = needsAnimation;
            this.batteryPower = power;
            if (this.batteryPower < 0) {
                this.batteryPower = 0;
            } else if (this.batteryPower > 100) {
                this.batteryPower = 100;
            }
            invalidate();
        }
    }

}
