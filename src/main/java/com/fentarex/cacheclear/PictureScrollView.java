/*
 * A FrameLayout that hides its children and reveals them from the centre outward as two reel
 * images are dragged or animated apart. Two x positions, leftEdge and rightEdge, start at half the
 * width. Each one drives a clear mask over one side of the children and the bounds of one reel.
 * Touch handling moves them directly, and on release animateToEnd runs two linear animators whose
 * update listeners write the same fields. ReelAnimatorListener sets the animating flag that blocks
 * touches during the run, and an optional ScrollObserver is told each new leftEdge and when the
 * run ends.
 */
package com.fentarex.cacheclear;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class PictureScrollView extends FrameLayout {
    private Paint rightClearPaint, leftClearPaint;
    /**
     * leftEdge starts the cleared strip on the right and carries rightReelBounds; rightEdge ends
     * the cleared strip on the left and carries leftReelBounds.
     */
    float leftEdge, rightEdge;
    RectF rightReelBounds = new RectF(); // relative to whole view rect
    RectF leftReelBounds = new RectF();
    RectF leftMask = new RectF(); // relative to whole view rect
    RectF rightMask = new RectF();
    private boolean touchedStart = false;
    private long duration = 5000;
    private Bitmap rightReelBitmap, leftReelBitmap;
    /**
     * Reel sizes in pixels are set once in onMeasure; rightReelWidth still at 0 means they are not
     * yet computed.
     */
    float rightReelWidth, leftReelWidth;
    private float rightReelHeight, leftReelHeight;
    private RectF clipBounds = new RectF();;
    private AnimatorSet animatorSet;
    private ValueAnimator leftAnimator;
    private ValueAnimator rightAnimator;
    ScrollObserver observer;
    private boolean showReel = true;
    /**
     * True while the release animation runs; dispatchTouchEvent swallows every event while it is
     * set.
     */
    boolean animating = false;
    /**
     * rightDragging moves leftEdge with the reel in rightReelBounds; leftDragging moves rightEdge
     * with the reel in leftReelBounds.
     */
    boolean rightDragging = false, leftDragging = false;
    private Rect rightReelSrc, leftReelSrc;
    int width;
    private int height;
    private ValueAnimator.AnimatorUpdateListener leftUpdateListener =
            new ProgressUpdateListener(this);
    private ValueAnimator.AnimatorUpdateListener rightUpdateListener =
            new ReelUpdateListener(this);


    public PictureScrollView(Context context) {
        super(context);
        initPaintsAndBitmaps();
    }

    public PictureScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaintsAndBitmaps();
    }

    public PictureScrollView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintsAndBitmaps();
    }

    /**
     * CLEAR mode ignores the paint colour and erases pixels inside the layer saved in
     * dispatchDraw. Each source rect spans its whole bitmap, so drawBitmap scales the bitmap into
     * its reel bounds.
     */
    private void initPaintsAndBitmaps() {
        leftClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftClearPaint.setColor(Color.BLUE);
        leftClearPaint.setXfermode(new PorterDuffXfermode(android.graphics
                .PorterDuff.Mode.CLEAR));
        rightClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightClearPaint.setColor(Color.BLUE);
        rightClearPaint.setXfermode(new PorterDuffXfermode(android.graphics
                .PorterDuff.Mode.CLEAR));
        rightReelBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_left_reel);
        leftReelBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_right_reel);
        rightReelSrc = new Rect(0, 0, rightReelBitmap.getWidth(), rightReelBitmap.getHeight());
        leftReelSrc = new Rect(0, 0, leftReelBitmap.getWidth(), leftReelBitmap.getHeight());
        Log.d("px", "srcReelRight-->" +rightReelSrc.toString());
    }

    /**
     * Tests the combined span of both reels: x runs from the left reel's left side to the right
     * reel's right side, and y stays within the right reel's height. Only a down inside this span
     * starts a gesture.
     */
    private boolean isInLeftReel(MotionEvent ev) {
        if(!showReel) {
            return false;
        }
        if(ev.getX() < leftReelBounds.left) {
            return false;
        } else if (ev.getX() > rightReelBounds.right) {
            return false;
        } else if (ev.getY() < rightReelBounds.top) {
            return false;
        } else if (ev.getY() > rightReelBounds.bottom) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Tests only the reel in rightReelBounds.
     */
    private boolean isInRightReel(MotionEvent ev) {
        if(!showReel) {
            return false;
        }
        if(ev.getX() < rightReelBounds.left) {
            return false;
        } else if (ev.getX() > rightReelBounds.right) {
            return false;
        } else if (ev.getY() < rightReelBounds.top) {
            return false;
        } else if (ev.getY() > rightReelBounds.bottom) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Tests only the reel in leftReelBounds.
     */
    private boolean isInLeftReelExtent(MotionEvent ev) {
        if(!showReel) {
            return false;
        }
        if(ev.getX() < leftReelBounds.left) {
            return false;
        } else if (ev.getX() > leftReelBounds.right) {
            return false;
        } else if (ev.getY() < leftReelBounds.top) {
            return false;
        } else if (ev.getY() > leftReelBounds.bottom) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Moves both edges outward from wherever the drag left them, so each reel stops just inside
     * its side of the view. Any earlier set is cancelled first, so two runs never write the edges
     * at once.
     */
    private void animateToEnd() {
        if(animatorSet != null) {
            animatorSet.cancel();
        }
        leftAnimator = ValueAnimator.ofFloat(leftEdge, width-rightReelWidth);
        rightAnimator = ValueAnimator.ofFloat(rightEdge, leftReelWidth);
        leftAnimator.addUpdateListener(leftUpdateListener);
        rightAnimator.addUpdateListener(rightUpdateListener);
        animatorSet = new AnimatorSet();
        animatorSet.addListener(new ReelAnimatorListener(this));
        animatorSet.playTogether(leftAnimator, rightAnimator);
        // Time scales with the remaining distance over half the width. For example, width 1000 and
        // leftEdge 750 give 250/1000*2*5000 = 2500 ms. A touch between the reels gets the full
        // 5000 ms.
        if (rightDragging) {
            animatorSet.setDuration((long)((float)(width-leftEdge)/(float)width*2*duration));
        } else if (leftDragging) {
            animatorSet.setDuration((long)(rightEdge/(float)width*2*duration));
        } else if (touchedStart) {
            animatorSet.setDuration(duration);
        }
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * Children draw into an offscreen layer, so the CLEAR masks erase only child pixels. The reels
     * are drawn after the layer is composited, so they are never erased.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        clipBounds.set(canvas.getClipBounds());
        int count = canvas.saveLayer(clipBounds, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.drawRect(leftMask, leftClearPaint);
        canvas.drawRect(rightMask, rightClearPaint);
        canvas.restoreToCount(count);
        if(showReel) {
            canvas.drawBitmap(rightReelBitmap, rightReelSrc, rightReelBounds, null);
            canvas.drawBitmap(leftReelBitmap, leftReelSrc, leftReelBounds, null);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(animating) {
            return true;
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            // Each down recentres both edges and records which reel was hit. A down outside both
            // reels returns early, so the children never see it.
            case MotionEvent.ACTION_DOWN:
                leftEdge = width/2;
                rightEdge = width/2;
                touchedStart = isInLeftReel(ev);
                rightDragging = isInRightReel(ev);
                leftDragging = isInLeftReelExtent(ev);
                if(!touchedStart) {
                    return true;
                }
                break;
            // Each active drag moves its edge to the finger x and rebuilds that side's mask and
            // reel bounds; both branches report leftEdge.
            case MotionEvent.ACTION_MOVE:
                if(rightDragging) {
                    leftEdge = ev.getX();
                    leftMask.set(leftEdge, 0, width, height);
                    rightReelBounds.left = leftEdge;
                    rightReelBounds.right = leftEdge + rightReelWidth;
                    if(observer != null) {
                        observer.onScrollChanged(leftEdge);
                    }
                    invalidate();
                }
                if(leftDragging) {
                    rightEdge = ev.getX();
                    rightMask.set(0, 0, rightEdge, height);
                    leftReelBounds.left = rightEdge - leftReelWidth;
                    leftReelBounds.right = rightEdge;
                    if(observer != null) {
                        observer.onScrollChanged(leftEdge);
                    }
                    invalidate();
                }
                break;
            // A release after a valid start always animates to the end, however little was
            // dragged.
            case  MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(touchedStart) {
                    animateToEnd();
                }
                break;
        }
        // Moves and ups of an ignored gesture still reach the children.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * Each pass recentres the edges and masks. The reel size is fixed on the first pass: height
     * 800 gives reels 80 px tall, and a 40x60 bitmap then gives 80*40/60 ≈ 53.3 px wide. The reels
     * sit vertically centred against the centre line.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        leftEdge = width/2;
        rightEdge = width/2;
        leftMask.set(leftEdge, 0, width, getMeasuredHeight());
        rightMask.set(0, 0, rightEdge, getMeasuredHeight());
        if(rightReelWidth == 0.0f) {
            rightReelHeight = height/10;
            rightReelWidth = rightReelHeight * rightReelBitmap.getWidth() / rightReelBitmap.getHeight();
            leftReelHeight = height/10;
            leftReelWidth = leftReelHeight * leftReelBitmap.getWidth() / leftReelBitmap.getHeight();
        }
        rightReelBounds.set(leftEdge, height/2 - rightReelHeight/2, rightReelWidth+leftEdge, height/2 + rightReelHeight/2);
        leftReelBounds.set(rightEdge - leftReelWidth, height/2 - leftReelHeight/2, rightEdge, height/2 +rightReelHeight/2);
    }

    public void setObserver(ScrollObserver observer) {
        this.observer = observer;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * Moves only leftEdge and makes both masks meet at that x; the reel bounds and observer are
     * left as they are.
     */
    public void setProgress(float progress) {
        leftEdge = progress;
        leftMask.set(leftEdge, 0, width, height);
        rightMask.set(0, 0, leftEdge, height);
        invalidate();
    }

    /**
     * Replaces the bitmap drawn in leftReelBounds. The size from onMeasure is kept, so the new
     * image is scaled into the existing bounds. Exceptions are printed and swallowed.
     */
    public void setReelLeftDrawable(int resId) {
        try {
            leftReelBitmap = BitmapFactory.decodeResource(getResources(), resId);
            leftReelSrc = new Rect(0, 0, leftReelBitmap.getWidth(), leftReelBitmap.getHeight());
            this.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as setReelLeftDrawable for the bitmap drawn in rightReelBounds.
     */
    public void setReelRightDrawable(int resId) {
        try {
            rightReelBitmap = BitmapFactory.decodeResource(getResources(), resId);
            rightReelSrc = new Rect(0, 0, rightReelBitmap.getWidth(), rightReelBitmap.getHeight());
            this.invalidate();

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding the reels makes every hit test fail, so no gesture can start; no redraw is requested
     * here.
     */
    public void setShowReel(boolean showReel) {
        this.showReel = showReel;
    }
}
