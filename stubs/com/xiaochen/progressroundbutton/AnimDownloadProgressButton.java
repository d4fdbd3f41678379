// Stand-in for ProgressRoundButton (com.xiaochen.progressroundbutton), which no registry serves: a
// rounded bar filled up to the progress, with its text drawn in the text color over the empty part
// and in the cover color over the filled part.
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Each setter stores its value and invalidates, and onDraw paints from the fields. Outside
 * STATE_NORMAL, the second color fills the bar and the first fills it clipped to
 * progress/maxProgress of the width. The text is drawn twice, under complementary clips.
 */
public class AnimDownloadProgressButton extends View {

    /** State in which the whole button is filled, as a plain button. */
    public static final int STATE_NORMAL = 0;
    /** State in which the bar is filled up to the progress. */
    public static final int STATE_PROGRESS = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private int backgroundColor = 0xFF3385FF;
    private int backgroundSecondColor = 0xFFE8E8E8;
    private int textColor = 0xFF3385FF;
    private int textCoverColor = Color.WHITE;
    private float radius;
    private int state = STATE_NORMAL;
    private int maxProgress = 100;
    private int progress;
    private CharSequence currentText = "";

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View here, unlike the library, which reads its own colors and
     * radius from the layout; these keep the defaults above until set in code.
     */
    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setButtonRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        this.currentText = text == null ? "" : text;
        invalidate();
    }

    public void setProgressBtnBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setProgressBtnBackgroundSecondColor(int color) {
        this.backgroundSecondColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public void setTextCoverColor(int color) {
        this.textCoverColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int wantedWidth = (int) textPaint.measureText(currentText.toString())
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (fm.descent - fm.ascent) * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        bounds.set(0, 0, width, height);

        float filled = width;
        if (state != STATE_NORMAL) {
            float fraction = maxProgress > 0 ? (float) progress / maxProgress : 0f;
            filled = width * Math.max(0f, Math.min(1f, fraction));
            backgroundPaint.setColor(backgroundSecondColor);
            canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
        }

        // The filled part: the same rounded bar, clipped at the progress.
        canvas.save();
        canvas.clipRect(0, 0, filled, height);
        backgroundPaint.setColor(backgroundColor);
        canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
        canvas.restore();

        String text = currentText.toString();
        float x = width / 2f;
        float y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;

        canvas.save();
        canvas.clipRect(filled, 0, width, height);
        textPaint.setColor(textColor);
        canvas.drawText(text, x, y, textPaint);
        canvas.restore();

        canvas.save();
        canvas.clipRect(0, 0, filled, height);
        textPaint.setColor(textCoverColor);
        canvas.drawText(text, x, y, textPaint);
        canvas.restore();
    }
}
