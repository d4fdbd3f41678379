/*
 * Draws one line of text followed by a smaller suffix, by default "%", on a shared baseline and
 * centred across the view's width. Setters store the text, colours, sizes and layout flags.
 * onMeasure sets the height from textSize and records the width, and onDraw lays out both strings
 * from those values. The one textPaint is switched between text and suffix settings during each
 * draw, so each draw starts again from the stored fields.
 */
package util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import base.util.storage.FileSizeFormatter;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class CustomTextView extends View {
    /**
     * Null until setCustomText or setBoostedSize runs; while it is null nothing is drawn, not even
     * the suffix.
     */
    private String customText;
    private Typeface typeface;
    private Paint textPaint;
    private String suffixText = "%";
    private int textColor;
    private int suffixColor;
    private int contentWidth;
    private int contentHeight;
    private float boostedSize;
    /**
     * Suffix size as a fraction of textSize: with textSize 40 the default gives a 10px suffix.
     */
    private float suffixSizeRatio = 0.25f;
    /**
     * Horizontal shift as a fraction of the measured text width, so 0.1 with a 100px text moves
     * both strings 10px to the right.
     */
    private float contentCenterOffsetRatio = 0f;
    private boolean contentCenter = false;
    /**
     * Starts at 0, so until setTextSize runs the paint draws at size 0 and the view measures 10px
     * tall.
     */
    private int textSize;
    private Context context;

    public CustomTextView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public CustomTextView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initPaint();
    }

    public CustomTextView(Context context, AttributeSet attr, int style) {
        super(context, attr, style);

        this.context = context;
        initPaint();
    }


    /**
     * This constructor calls initPaint like the others, so textPaint is ready for drawing and setBold.
     */
    public CustomTextView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.context = context;
        initPaint();
    }


    private void initPaint() {
        textColor = ThemeManager.getInstance().getColor(R.color.aio_text_white);
        suffixColor = ThemeManager.getInstance().getColor(R.color.aio_text_white);
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        try {
            // If the asset can't be loaded, typeface stays null and drawContent keeps whatever
            // typeface the paint already has.
            typeface = Typeface.createFromAsset(getContext().getAssets(), "main_light.ttf");
        } catch (Exception e) {

        }
    }

    private void drawContent(Canvas canvas) {
        if (customText != null) {
            if (typeface != null) {
                textPaint.setTypeface(typeface);
            }

            // Colour and size are reset here because the previous draw left the paint at the
            // suffix colour and smaller size.
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            if (!contentCenter) {
                // ascent is negative, so this sum centres the glyphs vertically: ascent -30 and
                // descent 8 give -22, and with contentHeight 50 the baseline lands at 36.
                float textHeight = textPaint.descent() + textPaint.ascent();
                float wordY = (contentHeight - textHeight) / 2.0f;
                float dx = textPaint.measureText(customText);
                float offsetX = contentCenterOffsetRatio * dx;
                canvas.drawText(customText, (contentWidth - dx) / 2.0f + offsetX, wordY, textPaint);
                textPaint.setTextSize(textSize * suffixSizeRatio);
                textPaint.setColor(suffixColor);
                // The suffix starts at the text's right edge, because contentWidth/2 + dx/2 equals
                // the text's left x plus dx; only the text is centred and the suffix extends past
                // it.
                canvas.drawText(suffixText, contentWidth / 2.0f + dx / 2.0f + offsetX, wordY, textPaint);
            } else {
                float textHeight = textPaint.descent() + textPaint.ascent();
                float wordY = (contentHeight - textHeight) / 2.0f;
                float dx = textPaint.measureText(customText);

                // the suffix width is measured at its own (smaller) size so text and suffix are centred together
                textPaint.setTextSize(textSize * suffixSizeRatio);
                float dsuffix = textPaint.measureText(suffixText);
                textPaint.setTextSize(textSize);
                float offsetX = contentCenterOffsetRatio * dx;
                // Example: contentWidth 300, dx 100 and dsuffix 20 put the text at x 90 and the
                // suffix at 190, so the pair spans 90 to 210.
                canvas.drawText(customText, (contentWidth - dx - dsuffix) / 2.0f + offsetX, wordY, textPaint);
                textPaint.setTextSize(textSize * suffixSizeRatio);
                textPaint.setColor(suffixColor);
                canvas.drawText(suffixText, (contentWidth - dx - dsuffix) / 2.0f + dx + offsetX, wordY, textPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Height ignores the height spec and is always textSize plus 10px; the width spec's size
        // goes into contentWidth, which drawContent centres against.
        contentHeight = 10 + textSize;
        contentWidth = widthSize;
        setMeasuredDimension(widthSize, contentHeight);
    }

    public void setBold(boolean z) {
        // Has a visible effect only while the asset typeface is null, because drawContent applies
        // that typeface on every draw.
        textPaint.setTypeface(z ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setBoostedSize(float boostedSize) {
        this.boostedSize = boostedSize;
        // The float is cast to long, which drops any fraction. FileSizeFormatter then splits the
        // value into a number for the main text and a unit for the suffix, which gets a leading
        // space.
        customText = FileSizeFormatter.formatSizeValue(this.context, (long) boostedSize, false);
        setSuffixText(" " + FileSizeFormatter.getSizeUnit(this.context, (long) boostedSize));
        invalidate();
    }

    public void setContentCenter(boolean contentCenter) {
        this.contentCenter = contentCenter;
    }

    public void setContentCenterOffsetRatio(float contentCenterOffsetRatio) {
        this.contentCenterOffsetRatio = contentCenterOffsetRatio;
    }

    public void setCustomText(String str) {
        // Null or empty input becomes "", and drawContent then still draws the suffix on its own.
        customText = TextUtils.isEmpty(str) ? "" : str;
        invalidate();
    }

    public void setSuffixText(String str) {
        // Only stores the suffix; it appears on the next redraw, such as the one setBoostedSize
        // requests right after calling this.
        suffixText = TextUtils.isEmpty(str) ? "" : str;
    }

    public void setSuffixTextColor(int color) {
        suffixColor = color;
        invalidate();
    }

    public void setSuffixTextSizeRatio(float sizeRatio) {
        suffixSizeRatio = sizeRatio;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setTextSize(int size) {
        textSize = size;
        // Calls requestLayout rather than invalidate, because onMeasure derives the view height
        // from textSize.
        requestLayout();
    }
}
