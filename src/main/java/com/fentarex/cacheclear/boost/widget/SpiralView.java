/*
 * Draws one ring of the spiral as a round-capped arc with a sweep gradient. Its level sets both
 * how far the arc is inset from the view's edge and its starting angle. Geometry and paints are
 * built lazily on the first onDraw, when the view's size is known. Each frame the ring compares
 * its radius with the background's focus radius to pick between two gradients.
 */
package com.fentarex.cacheclear.boost.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.View;

import base.util.MathUtils;
import base.util.ViewUtil;

class SpiralView extends View {
    static final int DELTA_ANGLE = 50;
    int mCenterX;
    int mCenterY;
    SweepGradient mGradientBlue;
    SweepGradient mGradientWhite;
    int mHeight;
    int mLevel;
    boolean mOnInitDraw;
    int mRadius;
    RectF mRectF;
    Paint mSpiralPaint;
    float mStartAngle;
    float mStrokeWidth;
    float mSweepAngle;
    int mWidth;
    final SpiralBackground spiralBackground;
    int STROKE_WIDTH = 12;
    int SEPARATE_WIDTH = 28;

    public SpiralView(SpiralBackground background, Context context, int level) {
        super(context);

        spiralBackground = background;
        mLevel = level;
    }

    public float getSweepAngle() {
        return mSweepAngle;
    }

    protected void onDraw(Canvas canvas) {
        onInitDraw();

        // Rotating the canvas by the level's start angle staggers the rings: level 2 starts 100
        // degrees round from level 0.
        canvas.rotate(-mStartAngle, mCenterX, mCenterY);
        if (mRadius < this.spiralBackground.mFocusRadius)
            mSpiralPaint.setShader(mGradientBlue);
        else
            mSpiralPaint.setShader(mGradientWhite);

        // The stroke width in pixels also serves as the start angle in degrees, and the sweep
        // passes through MathUtils.clamp with bounds built from the stroke width.
        canvas.drawArc(mRectF, mStrokeWidth, MathUtils.clamp(mStrokeWidth, mSweepAngle, 360.0F - mStrokeWidth * 2.0F), false, mSpiralPaint);
    }

    /**
     * Runs once only, because the size, dp values and the background's colour are all captured on
     * the first draw and kept.
     */
    void onInitDraw() {
        if (mOnInitDraw) {
            return;
        }

        mOnInitDraw = true;

        STROKE_WIDTH = ViewUtil.dpToPx(getContext(), 3.0F);
        SEPARATE_WIDTH = ViewUtil.dpToPx(getContext(), 8.0F);
        mWidth = getWidth();
        mHeight = getHeight();
        // Each level steps inward by one stroke plus gap. For example, at density 2 the stroke is
        // 6 and the gap 16, so in a 300 px view level 0 has a radius of 150 − 22 = 128 and level 2
        // has 150 − 66 = 84.
        mRadius = getWidth() / 2 - (STROKE_WIDTH + SEPARATE_WIDTH) * (mLevel + 1);
        mCenterX = (getWidth() / 2);
        mCenterY = (getHeight() / 2);
        mStartAngle = mLevel * 50;
        mStrokeWidth = STROKE_WIDTH;
        mRectF = new RectF(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
        mGradientBlue = new SweepGradient(mCenterX, mCenterY, new int[]{spiralBackground.mSpiralColor, 16777215}, new float[]{0.0F, 50.0F});
        mGradientWhite = new SweepGradient(mCenterX, mCenterY, new int[]{-1, 16777215}, new float[]{0.0F, 50.0F});
        mSpiralPaint = new Paint();
        mSpiralPaint.setAntiAlias(true);
        mSpiralPaint.setStyle(Paint.Style.STROKE);
        mSpiralPaint.setStrokeCap(Paint.Cap.ROUND);
        mSpiralPaint.setStrokeWidth(mStrokeWidth);
    }

    public void setSweepAngle(float sweepAngle) {
        // Target of the sweep animation; invalidating here redraws the arc on each animation
        // frame.
        mSweepAngle = sweepAngle;
        invalidate();
    }
}
