// Stand-in for com.iconics.IconicsDrawable of the com.iconics fork of Android-Iconics 2.x: the icon drawable and its
// builder; draws one glyph of an icon font centred in its bounds.
package com.iconics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.iconics.typeface.IIcon;

public class IconicsDrawable extends Drawable {
    protected final Context context;
    private IIcon icon;
    private int color = Color.BLACK;
    private int backgroundColor = Color.TRANSPARENT;
    private int padding;
    private int size = -1;
    private int alpha = 255;
    private int offsetY;
    private boolean iconVisible = true;
    private float scale = 1f;
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public IconicsDrawable(Context context) {
        this.context = context;
        iconPaint.setTextAlign(Paint.Align.LEFT);
        iconPaint.setStyle(Paint.Style.FILL);
    }

    /** the glyph to draw */
    public IconicsDrawable icon(IIcon icon) {
        this.icon = icon;
        invalidateSelf();
        return this;
    }

    /** colour of the glyph */
    public IconicsDrawable color(int color) {
        this.color = color;
        invalidateSelf();
        return this;
    }

    /** colour of the glyph, from a colour resource */
    public IconicsDrawable colorRes(int colorRes) {
        return color(context.getResources().getColor(colorRes));
    }

    /** colour filled behind the glyph, over the whole bounds */
    public IconicsDrawable backgroundColor(int color) {
        this.backgroundColor = color;
        invalidateSelf();
        return this;
    }

    /** padding, in px */
    public IconicsDrawable paddingPx(int padding) {
        this.padding = padding;
        invalidateSelf();
        return this;
    }

    /** size (intrinsic width and height), in px */
    public IconicsDrawable sizePx(int size) {
        this.size = size;
        invalidateSelf();
        return this;
    }

    /** alpha of the glyph, 0..255 */
    public IconicsDrawable alpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
        return this;
    }

    /** vertical offset of the glyph, in px */
    public IconicsDrawable iconOffsetYPx(int offset) {
        this.offsetY = offset;
        invalidateSelf();
        return this;
    }

    /** whether the glyph is drawn (the background always is) */
    public IconicsDrawable iconVisible(boolean visible) {
        this.iconVisible = visible;
        invalidateSelf();
        return this;
    }

    /** glyph size relative to the bounds inside the padding */
    public IconicsDrawable scale(float scale) {
        this.scale = scale;
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (Color.alpha(backgroundColor) != 0) {
            backgroundPaint.setColor(backgroundColor);
            canvas.drawRect(bounds, backgroundPaint);
        }
        if (icon == null || !iconVisible) {
            return;
        }
        float width = bounds.width() - 2 * padding;
        float height = bounds.height() - 2 * padding;
        if (width <= 0 || height <= 0) {
            return;
        }
        Typeface typeface = icon.getTypeface() == null ? null : icon.getTypeface().getTypeface(context);
        iconPaint.setTypeface(typeface);
        iconPaint.setColor(color);
        iconPaint.setAlpha(Color.alpha(color) * alpha / 255);
        iconPaint.setTextSize(Math.min(width, height) * scale);
        String glyph = String.valueOf(icon.getCharacter());
        iconPaint.getTextBounds(glyph, 0, 1, textBounds);
        float x = bounds.exactCenterX() - (textBounds.left + textBounds.right) / 2f;
        float y = bounds.exactCenterY() - (textBounds.top + textBounds.bottom) / 2f + offsetY;
        canvas.drawText(glyph, x, y, iconPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        alpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        iconPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
