/*
 * Draws a ring with a fixed-length arc that spins around it forever while the view is attached and
 * visible. Colours, stroke width and cap come from XML attributes or the defaults. The paint and
 * the arc bounds are rebuilt on inflation and on each size change. The rotation is an
 * ObjectAnimator that calls setStartAngle by reflection through the "StartAngle" property. Each
 * call redraws the view, so the arc moves around a full underlay circle.
 */
package com.fentarex.cacheclear.boost.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import base.util.ViewUtil;

import com.nineoldandroids.animation.ObjectAnimator;
import com.fentarex.cacheclear.R;

public class CircularProgressView extends View {

    public final static int DEFAULT_ANIMATOR_DURATION = 1000;


    /**
     * Length of the moving arc in degrees, a quarter of the ring.
     */
    private final static float DEFAULT_SWEEP_ANGEL = 90f;

    private final static float DEFAULT_START_ANGLE = 180f;

    private final static int DEFAULT_STROKE_WIDTH = 2;

    private final static int DEFAULT_UNDERLAY_COLOR = Color.parseColor("#D4DADD");
    private final static int DEFAULT_OVERLAY_COLOR = Color.parseColor("#09C392");

    private Paint mPaint;

    private RectF mRect;

    private float mStartAngle;

    private float mSweepAngle;

    private float mStrokeWidth;

    private int mOverlayColor;

    private int mUnderlayColor;

    private boolean mIsRound;

    private ObjectAnimator mRotateAnimator;

    private Context mContext;

    public CircularProgressView(Context context) {
        // The two-argument constructor has already run initAttrs with null, and this second call
        // sets the same defaults again.
        this(context, null);
        initAttrs(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(final Context context, AttributeSet set) {
        mContext = context;
        // The default width is converted from dp to px. An XML value from getDimension is already
        // in pixels, and the fallback there is this converted default width.
        mStrokeWidth = ViewUtil.dpToPx(getContext(),DEFAULT_STROKE_WIDTH);
        mUnderlayColor = DEFAULT_UNDERLAY_COLOR;
        mOverlayColor = DEFAULT_OVERLAY_COLOR;
        mStartAngle = DEFAULT_START_ANGLE;
        mSweepAngle = DEFAULT_SWEEP_ANGEL;
        mRect = new RectF();
        mIsRound = false;

        if (set == null)
            return;

        TypedArray ta = context.obtainStyledAttributes(set, R.styleable.CircularProgressView);

        mUnderlayColor = ta.getColor(R.styleable.CircularProgressView_cpv_underlay_color, DEFAULT_UNDERLAY_COLOR);
        mOverlayColor = ta.getColor(R.styleable.CircularProgressView_cpv_overlay_color, DEFAULT_OVERLAY_COLOR);
        // For example, a 2 dp default on a density 3 screen gives 6 px, and that is the fallback
        // when the attribute is absent.
        mStrokeWidth = ta.getDimension(R.styleable.CircularProgressView_cpv_stroke_width,mStrokeWidth);
        mIsRound  = ta.getBoolean(R.styleable.CircularProgressView_cpv_round_cap,false);

        ta.recycle();
    }

    /**
     * The paint reads mStrokeWidth and mIsRound only when rebuilt here, so setStrokeWidth and
     * setRound affect drawing only after the next inflation finish or size change.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(mIsRound ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    /**
     * Any running animator is cancelled first, so repeated attach and visibility events never
     * leave two animators driving the same angle.
     */
    private void startAnimator() {
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }

        // Animates from 0 to 360 degrees over DEFAULT_ANIMATOR_DURATION ms with a linear
        // interpolator and infinite repeats, so the arc turns once per second at constant speed.
        mRotateAnimator = ObjectAnimator.ofFloat(this, "StartAngle", 0f, 360f);
        mRotateAnimator.setInterpolator(new LinearInterpolator());
        mRotateAnimator.setDuration(DEFAULT_ANIMATOR_DURATION);
        mRotateAnimator.setRepeatCount(-1);
        mRotateAnimator.start();
    }

    private void stopAnimator() {
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
    }


    public int getOverlayColor() {
        return mOverlayColor;
    }

    public float getStartAngle() {
        return mStartAngle;
    }

    public float getSweepAngle() {
        return mSweepAngle;
    }

    public int getUnderlayColor() {
        return mUnderlayColor;
    }

    @Override
    protected void onAttachedToWindow() {
        startAnimator();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(getUnderlayColor());
        // The underlay is a full 360 degree circle. Drawing it first puts the overlay arc on top.
        canvas.drawArc(mRect, 0, 360f, false, mPaint);

        mPaint.setColor(getOverlayColor());
        // Angles start at the 3 o'clock position and go clockwise, so a start of 180 draws from 9
        // o'clock across the top to 12 o'clock.
        canvas.drawArc(mRect, mStartAngle, mSweepAngle, false, mPaint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Forces a square using the smaller measured side. For example, 300 by 200 measures as 200
        // by 200, which keeps the arc a circle.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bounds are inset by half the stroke because a stroke is centred on its path. With a
        // 6 px stroke in a 200 px view, the rect is 3 to 197, so the ring is not clipped at the
        // edges.
        mRect.set(mStrokeWidth / 2, mStrokeWidth / 2, w - mStrokeWidth / 2, h - mStrokeWidth / 2);
        initPaint();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // The spin runs only while the view is visible; any other visibility cancels it.
        if (VISIBLE == visibility) {
            startAnimator();
        } else {
            stopAnimator();
        }
    }

    public void setOverlayColor(int overlayColor) {
        mOverlayColor = overlayColor;
        invalidate();
    }

    public void setRound(boolean isRound) {
        mIsRound = isRound;
    }

    public void setStartAngle(float startAngle) {
        mStartAngle = startAngle;
        invalidate();
    }


    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        mSweepAngle = sweepAngle;
        invalidate();
    }

    public void setUnderlayColor(int underlayColor) {
        mUnderlayColor = underlayColor;
        invalidate();
    }
}
