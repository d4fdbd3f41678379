/*
 * An ImageView that draws a drawable taken from its XML attributes and shows only part of it:
 * horizontally a strip of clipWidth pixels from the left edge, vertically the bottom percent of
 * the height. setValue, setWidth and setPercent change those amounts and request a redraw,
 * onSizeChanged stretches the drawable over the whole view, and onDraw records the view size that
 * the width setters clamp against.
 */
package base.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.nineoldandroids.animation.ValueAnimator;
import com.fentarex.cacheclear.R;

public class ClipAnimationView extends ImageView {

    private Drawable   source;
    /**
     * Replaced in the constructor by the attribute value, which may be null; onDraw treats null
     * the same as "horizontal".
     */
    private String     orientation = "horizontal";
    private int        clipWidth   = 0;
    private int        viewHeight;
    private int        viewWidth;
    private int        extra       = 0;
    private int percent;

    public ClipAnimationView(Context context) {
        this(context, null);
    }

    public ClipAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipAnimationView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClipAnimationView);
        try {
            assert a != null;
            source = a.getDrawable(R.styleable.ClipAnimationView_source);
            orientation = a.getString(R.styleable.ClipAnimationView_orientation);
            Log.i("Clip", "height=" + source.getBounds().height() + "   width=" + source.getBounds().width());
        } finally {
            a.recycle();
        }
    }

    public void startAnimation() {
        int temp = viewWidth;
        // A one-value int animator starting from the width last recorded by onDraw; its values
        // reach the view only through ClipAnimationUpdateListener, over 1000 ms at a linear pace.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{temp});
        animator.addUpdateListener(new ClipAnimationUpdateListener(this));
        animator.setInterpolator(new LinearInterpolator());
        if (animator != null) {
            animator.setDuration(1000L);
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        viewHeight = getHeight();

        if (source != null) {
            if (orientation == null || orientation.equals("horizontal")) {
                canvas.clipRect(0, 0, clipWidth, viewHeight);
            } else if (orientation.equals("vertical")) {
                // Keeps the bottom percent of the height using integer math: height 200 and
                // percent 30 give a top edge of 200 * 70 / 100 = 140, so rows 140 to 200 show.
                canvas.clipRect(0.0F, viewHeight * (100 - percent) / 100, viewWidth, viewHeight);
            }

            source.draw(canvas);
            canvas.save();
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        source.setBounds(0, 0, w, h);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setPercent(int percent) {

        this.percent = percent;
        invalidate();
    }

    public void setValue(int value) {

        // Clamped only from above; viewWidth stays 0 until the first onDraw, so any value set
        // before then becomes 0 and clips the whole drawable away.
        clipWidth = value > viewWidth ? viewWidth : value;
        invalidate();
    }

    public void setWidth(int width) {

        clipWidth = width > viewWidth ? viewWidth : width;
        invalidate();
    }

}
