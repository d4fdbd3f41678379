/*
 * Draws a square progress ring: an underlay arc over arcAngle, and an onlay arc covering
 * progress/max of that span. While animating it also draws a fading ripple and a translucent wedge
 * at the arc's head. The listener-taking setProgress overloads animate the "progress" property
 * with an ObjectAnimator, which calls setProgress(int) on each frame, so every step redraws and
 * can be reported through the callbacks. setAnimRatio drives a separate 0 to 200 cycle that fills
 * the ring and then empties it. onSizeChanged derives the stroke width and bounds from the size.
 */
package util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.manager.loader.ThemeManager;
import com.nineoldandroids.animation.ObjectAnimator;
import com.fentarex.cacheclear.R;

public class PercentView extends View {
    private float arcAngle;

    private Paint arcPaint;
    private RectF arcBounds = new RectF();
    private int bgColor;
    private int max;

    private Paint ripplePaint;
    private Paint sectorPaint;

    private Context context;

    private int onlayColor;
    private int underlayColor;
    private int rippleColor;

    private float strokeWidth;
    private float sectorRadius;
    private float startAngle;
    private int progress = 0;

    private float strokeWidthRatio = 0.06f;
    private int viewWidth;
    private int viewHeight;
    private SweepGradient sweepGradient;
    private ObjectAnimator animator;

    private int animRatio = 0;
    private float animFraction = 0f;
    private RectF innerBounds = new RectF();

    /**
     * Enables the ripple and the head wedge. Only setAnimRatio sets it.
     */
    private boolean animating = false;

    public PercentView(Context context) {
        this(context, null);
        this.context = context;
    }

    public PercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Both shorter constructors delegate here. initDefaults must run before initPaints, because
     * the paints read the colors and startAngle that it sets.
     */
    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initDefaults();
        initPaints();
    }

    /**
     * Draws only while animating and on API 18 or later. Each half of animFraction runs one
     * ripple: alpha falls from 255 to 0 while the radius grows from half the width by up to 2.3
     * stroke widths. At fraction 0.25 the alpha is 127 and the extra radius is 1.15 strokes.
     */
    private void drawRipple(Canvas canvas) {
        if (!animating) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 18) {
            float radius = strokeWidth;
            if (animFraction <= 0.5) {
                ripplePaint.setColor(rippleColor);
                ripplePaint.setAlpha((int)(255*(1 - animFraction*2)));
                canvas.drawCircle(viewWidth/2.0f, viewHeight/2.0f, viewWidth/2.0f + radius*2.3f*(animFraction*2), ripplePaint);
            }
            if (animFraction > 0.5 && animFraction <= 1) {
                ripplePaint.setColor(rippleColor);
                ripplePaint.setAlpha((int)(255*(1 - (animFraction-0.5f)*2)));
                canvas.drawCircle(viewWidth/2.0f, viewHeight/2.0f, viewWidth/2.0f + radius*2.3f*((animFraction-0.5f)*2), ripplePaint);
            }

            // The ring's stroke spans radii w/2 - strokeWidth to w/2. This background disc reaches
            // one pixel into the stroke, so it covers the ripple inside the ring.
            ripplePaint.setColor(bgColor);
            ripplePaint.setAlpha(255);
            canvas.drawCircle(viewWidth/2.0f, viewHeight/2.0f, viewWidth/2.0f - strokeWidth + 1, ripplePaint);
        }

    }

    /**
     * Draws the full underlay, then the onlay from startAngle for sweepAngle degrees. While
     * animating, the canvas is rotated by sweepAngle, so the 25-degree wedge ending at startAngle
     * sits just behind the arc's head. restore then undoes the rotation.
     */
    private void drawArcs(Canvas canvas, float sweepAngle) {
        arcPaint.setColor(underlayColor);
        canvas.drawArc(arcBounds, startAngle, arcAngle, false, arcPaint);

        arcPaint.setColor(onlayColor);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);

        if (animating) {
            canvas.save();
            canvas.rotate(sweepAngle, viewWidth/2.0f, viewHeight/2.0f);
            canvas.drawArc(innerBounds, startAngle - 25, 25, true, sectorPaint);
            canvas.restore();
        }
    }

    /**
     * Emptying phase: the onlay starts progress/max of the way round. With max 100, arcAngle 360
     * and progress 50, it starts 180 degrees past startAngle and sweeps the remaining 180, and the
     * wedge is rotated to that moving tail.
     */
    private void drawArcsWithOffset(Canvas canvas, float sweepAngle) {
        arcPaint.setColor(underlayColor);
        canvas.drawArc(arcBounds, startAngle, arcAngle, false, arcPaint);

        arcPaint.setColor(onlayColor);
        canvas.drawArc(arcBounds, startAngle + progress * arcAngle / getMax(), sweepAngle, false, arcPaint);

        if (animating) {
            canvas.save();
            canvas.rotate(progress * arcAngle / getMax(), viewWidth/2.0f, viewHeight/2.0f);
            canvas.drawArc(innerBounds, startAngle - 25, 25, true, sectorPaint);
            canvas.restore();
        }
    }

    protected void initDefaults() {
        // Canvas angles run clockwise from three o'clock, so 90 starts the arcs at the bottom.
        startAngle = 90f;
        onlayColor = ThemeManager.getInstance().getColor(R.color.theme_phoenix);
        underlayColor = ThemeManager.getInstance().getColor(R.color.theme_yellow);
        bgColor = ThemeManager.getInstance().getColor(R.color.theme_player_end);
        rippleColor = ThemeManager.getInstance().getColor(R.color.theme_phoenix_opacity);
        arcAngle = 360;
        setMax(100);
        // Even the initial value goes through the animated setter, which runs a 500 ms animation
        // from 0 to 0 with no callbacks.
        setProgress(0, null, null);
    }

    /**
     * Also rerun from onSizeChanged, because the stroke width and the gradient centre depend on
     * the size. In the constructor both are still zero.
     */
    protected void initPaints() {

        arcPaint = new Paint();
        arcPaint.setColor(underlayColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);

        ripplePaint = new Paint();
        ripplePaint.setColor(underlayColor);
        ripplePaint.setAntiAlias(true);
        ripplePaint.setStyle(Paint.Style.FILL);

        sectorPaint = new Paint();
        sectorPaint.setAntiAlias(true);
        sectorPaint.setStyle(Paint.Style.FILL);

        // The gradient stops are the wedge's edges as fractions of a turn. The color goes from
        // alpha 22 at the trailing edge to alpha 55 at the leading edge.
        float f1 = (startAngle - 25) / 360f;
        float f2 = startAngle / 360f;
        int c = ThemeManager.getInstance().getColor(R.color.white);
        int c1 = Color.argb(55, Color.red(c), Color.green(c), Color.blue(c));
        int c2 = Color.argb(22, Color.red(c), Color.green(c), Color.blue(c));
        sweepGradient = new SweepGradient(viewWidth/2.0f, viewHeight/2.0f, new int[]{c2, c1},
                new float[]{f1, f2});
        sectorPaint.setShader(sweepGradient);
    }

    public int getMax() {
        return max;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipple(canvas);

        // animRatio above 100 is the second half of the setAnimRatio cycle, where the ring empties
        // from its start instead of filling.
        if (animRatio > 100) {
            float startangle = arcAngle - (progress * arcAngle / getMax());
            drawArcsWithOffset(canvas, startangle);
        } else {
            // The cast comes before the division so an integer progress gives a fractional angle.
            // For example, 37 of 100 over 360 degrees sweeps 133.2 degrees.
            float sweepAngle = (float) progress / getMax() * arcAngle;
            drawArcs(canvas, sweepAngle);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measures a square whose side is the smaller of the two spec sizes. A 300 by 500 spec
        // gives 300 by 300.
        int width = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        // With ratio 0.06, a 200-pixel view gets a 12-pixel stroke. arcBounds is inset by 6 so the
        // stroke stays inside the view, and innerBounds by 12 for the wedge.
        strokeWidth = w * strokeWidthRatio;

        arcBounds.set(strokeWidth / 2, strokeWidth / 2, viewWidth - strokeWidth / 2, h - strokeWidth / 2);
        innerBounds.set(strokeWidth, strokeWidth, viewWidth - strokeWidth, h - strokeWidth);
        sectorRadius = w * 0.36f;
        initPaints();
    }

    /**
     * Maps a 0 to 200 cycle onto the ring. 0 to 100 sets progress directly, 101 to 200 sets
     * progress to ratio - 100, and animFraction is ratio/200. For example, 150 gives progress 50
     * and fraction 0.75.
     */
    public void setAnimRatio(int ratio) {
        this.animRatio = ratio;

        animating = true;
        if (ratio >= 0 && ratio <= 100) {
            progress = ratio;
        } else if (ratio <= 200) {
            progress = ratio - 100;
        }

        animFraction = ratio / 200f;

        if (sectorPaint.getShader() == null) {
            sectorPaint.setShader(sweepGradient);
        }
        invalidate();
    }

    public void setArcAngle(float angle) {
        arcAngle = angle;
        invalidate();
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setMax(int max) {
        // Non-positive values are ignored, so max stays positive for the divisions and modulo used
        // elsewhere.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setOnlayColor(int color) {
        this.onlayColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Cancels any running animation, then animates from the current progress to the target. Each
     * value goes to valueListener, and the target goes to endListener when the animator ends.
     */
    public void setProgress(int progress, ValueCallback valueListener, AnimationEndCallback endListener) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // Targets above max wrap around: with max 100, 130 becomes 30 and 200 becomes 0, while 100
        // is kept.
        if (progress > getMax()) {
            progress %= getMax();
        }

        int start = this.progress;
        animator = ObjectAnimator.ofInt(this, "progress", new int[]{
                start, progress
        });

        // The duration is 500 ms plus 8 ms per step, so 0 to 75 takes 1100 ms.
        long duration = Math.abs(progress - start) * 8;
        duration = 500 + duration;
        animator.setDuration(duration);
        animator.addUpdateListener(new ProgressUpdateListener(this, valueListener));
        animator.addListener(new AnimationEndListener(this, endListener, progress));
        animator.start();
    }

    /**
     * Like setProgress, but the path passes through target - 5 (or through 0 when the target is 5
     * or less) before settling. No end callback is attached.
     */
    public void setProgressAnimFinish(int progress, ValueCallback valueListener) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        if (progress > getMax()) {
            progress %= getMax();
        }

        int start = this.progress;
        int offset = progress - 5;
        if (offset > 0) {
            animator = ObjectAnimator.ofInt(this, "progress", new int[]{
                    start, progress - 5, progress
            });
        } else {
            animator = ObjectAnimator.ofInt(PercentView.this, "progress", new int[]{
                    start, 0, progress
            });
        }

        long duration = Math.abs(progress - start) * 8;
        duration = 500 + duration;
        animator.setDuration(duration);
        animator.addUpdateListener(new ProgressFinishListener(this, valueListener, progress));
        animator.start();
    }

    public void setRippleColor(int color) {
        this.rippleColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        invalidate();
    }

    /**
     * This ratio is read only in onSizeChanged, so a new value applies from the next size change.
     */
    public void setStrokeWidthRatio(float ratio) {
        this.strokeWidthRatio = ratio;
    }

    public void setUnderlayColor(int color) {
        this.underlayColor = color;
        invalidate();
    }
}
