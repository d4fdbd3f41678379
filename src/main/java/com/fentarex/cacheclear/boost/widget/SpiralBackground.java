/*
 * Draws a solid fill over the whole view with a circular hole that can shrink to nothing, and
 * hosts a stack of concentric arc views that spin over it. After inflation, initSpiralAnimator
 * adds mSpiralAmount SpiralViews and builds one shared AnimatorSet of endless rotation plus a
 * one-shot sweep. buildSpiralRotateAnimator makes the rings visible and returns that set for the
 * caller to start, and stopAnimation ends it. buildFocusAnimator drives mFocusRadius down to zero,
 * while each SpiralView reads mFocusRadius and mSpiralColor straight from this object to pick its
 * gradient.
 */
package com.fentarex.cacheclear.boost.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import base.util.Logger;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.util.ViewHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public class SpiralBackground extends RelativeLayout {
    public static final long ANIMATOR_TIME = 2000L;
    private static final int DEFAULT_DURATION_TIME = 3000;
    public static final float DEFAULT_GAP_RADIUS = 0.1F;
    private static final int DEFAULT_RIPPLE_COUNT = 6;
    public static final int INT_12_CLOCK_ANGLE = 270;
    public static final int INT_3_CLOCK_ANGLE = 0;
    public static final int INT_6_CLOCK_ANGLE = 90;
    public static final int INT_9_CLOCK_ANGLE = 180;
    public static final int INT_ANGLE_360 = 270;
    public static final int WHITE_0 = 16777215;
    public static final int WHITE_100 = -1;
    /**
     * Shared by drawPath and drawRect, which each set the style before drawing because drawPath
     * leaves it as a 0.2 px stroke.
     */
    private Paint mFocusBackgroundPaint;
    public int mScreenHeight;
    public int mScreenWidth;
    private int mSpiralAmount;
    public int mSpiralCenterX;
    public int mSpiralCenterY;
    int mSpiralColor;
    RelativeLayout mSpiralContainer;
    private int mSpiralDurationTime;
    public int mSpiralHeight;
    private float mSpiralRadius;
    private AnimatorSet mSpiralRotateSet;
    private float mSpiralStrokeWidth;
    private ArrayList<SpiralView> mSpiralViewList;
    public int mSpiralWidth;
    private boolean mAnimationRunning = false;
    /**
     * Radius of the unfilled hole in pixels; zero or below means onDraw paints a solid rectangle,
     * and SpiralView compares its own radius against it.
     */
    float mFocusRadius = 0.0F;


    public SpiralBackground(Context context) {
        super(context);
    }

    public SpiralBackground(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public SpiralBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    // Fills the view while leaving a circular hole of mFocusRadius around its centre.
    private void drawPath(Canvas canvas, RectF rect) {
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        RectF focusRect = new RectF();
        focusRect.left = (centerX - this.mFocusRadius);
        focusRect.right = (centerX + this.mFocusRadius);
        focusRect.top = (centerY - this.mFocusRadius);
        focusRect.bottom = (centerY + this.mFocusRadius);
        Path path = new Path();
        // Walks the outer rectangle and the circle as one contour, joined by a 0.2 px slit at top
        // centre that runs from the top edge down to the circle's top.
        path.moveTo(rect.right, rect.top);
        path.lineTo(centerX + 0.1F, rect.top);
        path.lineTo(centerX + 0.1F, focusRect.top);
        // Starts just past the 12 o'clock angle and sweeps 359.9 degrees, stopping short of a full
        // turn so the contour can climb back up the other side of the slit.
        path.arcTo(focusRect, 270.1F, 359.9F);
        path.lineTo(centerX - 0.1F, rect.top);
        path.lineTo(rect.left, rect.top);
        path.lineTo(rect.left, rect.bottom);
        path.lineTo(rect.right, rect.bottom);
        path.lineTo(rect.right, rect.top);
        path.close();
        this.mFocusBackgroundPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, this.mFocusBackgroundPaint);
        this.mFocusBackgroundPaint.setStyle(Paint.Style.STROKE);
        this.mFocusBackgroundPaint.setStrokeWidth(0.2F);
        // A hairline over the slit covers the thin seam that the unfilled gap would otherwise
        // leave in the fill.
        canvas.drawLine(centerX, rect.top, centerX, focusRect.top, this.mFocusBackgroundPaint);
    }

    private void drawRect(Canvas canvas, RectF rect) {
        this.mFocusBackgroundPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, this.mFocusBackgroundPaint);
    }

    /**
     * Edit mode returns before the paint is created, so drawing in a layout preview depends on
     * mFocusBackgroundPaint staying unused there.
     */
    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }
        // Each attribute falls back to a resource or constant: duration defaults to 3000 and the
        // ring count to 6. The array is recycled once all values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpiralBackground);
        this.mSpiralColor = typedArray.getColor(0, getResources().getColor(R.color.spiralColor));
        this.mSpiralStrokeWidth = typedArray.getDimension(5, getResources().getDimension(R.dimen.spiral_stroke_width));
        this.mSpiralRadius = typedArray.getDimension(2, getResources().getDimension(R.dimen.spiral_radius));
        this.mSpiralDurationTime = typedArray.getInt(1, 3000);
        this.mSpiralAmount = typedArray.getInt(4, 6);
        typedArray.recycle();
        this.mFocusBackgroundPaint = new Paint();
        this.mFocusBackgroundPaint.setAntiAlias(true);
    }

    private void initSpiralAnimator() {
        // The rings are laid out in this view itself, over its fill.
        this.mSpiralContainer = this;
        this.mSpiralContainer.setVisibility(View.INVISIBLE);
        // Size and centre are only known after layout, so they are recorded in a callback. The
        // centre adds getLeft and getTop, which puts it in the parent's coordinates rather than
        // this view's.
        ViewHelper.postOnLayout(this.mSpiralContainer, new Runnable() {
            public void run() {
                SpiralBackground.this.mSpiralWidth = SpiralBackground.this.mSpiralContainer.getWidth();
                SpiralBackground.this.mSpiralHeight = SpiralBackground.this.mSpiralContainer.getHeight();
                SpiralBackground.this.mSpiralCenterX = (SpiralBackground.this.mSpiralContainer.getLeft() + SpiralBackground.this.mSpiralWidth / 2);
                SpiralBackground.this.mSpiralCenterY = (SpiralBackground.this.mSpiralContainer.getTop() + SpiralBackground.this.mSpiralHeight / 2);
            }
        });

        // Every ring gets the same square, twice the radius plus the stroke. For example, a radius
        // of 100 and a stroke of 4 give a 208 px square, and each SpiralView then insets its own
        // arc by level.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ((this.mSpiralRadius + this.mSpiralStrokeWidth) * 2.0F), (int) ((this.mSpiralRadius + this.mSpiralStrokeWidth) * 2.0F));
        layoutParams.addRule(13, -1);
        this.mSpiralViewList = new ArrayList<>();
        for (int i = 0; i < this.mSpiralAmount; i++) {
            SpiralView spiralView = new SpiralView(this, getContext(), i);
            this.mSpiralContainer.addView(spiralView, layoutParams);
            this.mSpiralViewList.add(spiralView);
        }
        ArrayList<Animator> animators = new ArrayList<>();

        for (int i = 0; i < this.mSpiralViewList.size(); i++) {
            SpiralView spiralView = this.mSpiralViewList.get(i);
            // Rotates from 180 to -1620 degrees, which is five full turns counter-clockwise every
            // 4000 ms.
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(spiralView, "Rotation", new float[]{180.0F, -1620.0F});
            rotateAnimator.setInterpolator(new LinearInterpolator());
            // -1 repeats without end, so the set never finishes by itself; stopAnimation has to
            // end it.
            rotateAnimator.setRepeatCount(-1);
            rotateAnimator.setDuration(4000L);
            animators.add(rotateAnimator);
            // Animates the SweepAngle property through SpiralView's getSweepAngle and
            // setSweepAngle, opening each arc from 0 to 270 degrees once over 2000 ms.
            ObjectAnimator sweepAnimator = ObjectAnimator.ofFloat(spiralView, "SweepAngle", new float[]{0.0F, 270.0F});
            sweepAnimator.setInterpolator(new LinearInterpolator());
            sweepAnimator.setDuration(2000L);
            animators.add(sweepAnimator);
        }
        // All rings rotate and sweep in step; the only per-ring difference is the start angle each
        // SpiralView derives from its level.
        this.mSpiralRotateSet = new AnimatorSet();
        this.mSpiralRotateSet.playTogether(animators);
    }

    public ValueAnimator buildFocusAnimator() {
        // Starts at half the view's diagonal, so the hole first reaches the corners and nothing is
        // filled. For a 300 by 400 view the diagonal is 500 and the radius falls from 250 to 0
        // over 2000 ms, closing the fill in toward the centre.
        ValueAnimator focusAnimator = ValueAnimator.ofFloat((float) (Math.sqrt(getWidth() * getWidth() + getHeight() * getHeight()) / 2.0D), 0.0F);
        focusAnimator.setDuration(2000L);
        focusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                SpiralBackground.this.setFocusRadius((Float) animation.getAnimatedValue());
            }
        });
        return focusAnimator;
    }

    public AnimatorSet buildSpiralDisappear() {
        AnimatorSet disappearSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", new float[]{1.0F, 0.0F});

        // mSpiralContainer is this view, so this fades the background fill together with the
        // rings.
        animators.add(ObjectAnimator.ofPropertyValuesHolder(this.mSpiralContainer, new PropertyValuesHolder[]{pvhAlpha}));

        for (int i = 0; i < this.mSpiralViewList.size(); i++) {
            // The same alpha holder is reused for every ring, and each ring also shrinks to zero
            // scale about its centre.
            ObjectAnimator disappearAnimator = ObjectAnimator.ofPropertyValuesHolder(this.mSpiralViewList.get(i), new PropertyValuesHolder[]{pvhAlpha, PropertyValuesHolder.ofFloat("ScaleX", new float[]{1.0F, 0.0F}), PropertyValuesHolder.ofFloat("ScaleY", new float[]{1.0F, 0.0F})});
            animators.add(disappearAnimator);
        }
        disappearSet.playTogether(animators);

        return disappearSet;
    }

    /**
     * Visibility and the running flag change only on the first call after a stop. The same set is
     * returned every time, and the caller has to start it.
     */
    public AnimatorSet buildSpiralRotateAnimator() {
        if (!isAnimationRunning()) {
            Iterator iterator = this.mSpiralViewList.iterator();

            while (iterator.hasNext()) {
                ((SpiralView) iterator.next()).setVisibility(View.VISIBLE);
            }
            setVisibility(View.VISIBLE);
            this.mAnimationRunning = true;
        }
        return this.mSpiralRotateSet;
    }

    public float getFocusRadius() {
        return this.mFocusRadius;
    }

    public boolean isAnimationRunning() {
        return this.mAnimationRunning;
    }

    protected void onDraw(Canvas canvas) {
        RectF rect = new RectF();
        rect.left = 0.0F;
        rect.right = getWidth();
        rect.top = 0.0F;
        rect.bottom = getHeight();

        // Once the focus animation reaches zero, drawing switches to a plain rectangle with no
        // hole or seam line.
        if (this.mFocusRadius > 0.0F) {
            drawPath(canvas, rect);
        } else {
            drawRect(canvas, rect);
        }
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        initSpiralAnimator();
    }

    /**
     * Clears the view's own background so only the paint's fill shows. The rings build their
     * gradients from mSpiralColor on their first draw, so a change made afterwards reaches only
     * the fill.
     */
    public void setFocusBackgroundColor(int color) {
        setBackgroundColor(0);
        this.mFocusBackgroundPaint.setColor(color);
        this.mSpiralColor = color;
        invalidate();
    }

    /**
     * Called on every frame of buildFocusAnimator; invalidating here redraws the fill, while the
     * rings read the new radius when they next draw.
     */
    public void setFocusRadius(float focusRadius) {
        this.mFocusRadius = focusRadius;
        invalidate();
    }


    public void setSpiralColor(int color) {
        setBackgroundColor(0);

        this.mFocusBackgroundPaint.setColor(color);
        this.mSpiralColor = color;

        invalidate();
    }

    public void stopAnimation() {

        Logger.log("3357", "stopAnimation ");

        if (isAnimationRunning()) {

            Logger.log("3357", "stopAnimation end");

            // Ending the shared set also stops the endless rotation; the flag is cleared only
            // when it was running.
            this.mSpiralRotateSet.end();
            this.mAnimationRunning = false;
        }
    }
}
