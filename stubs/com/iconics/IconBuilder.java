// Stand-in for com.iconics.IconBuilder of the com.iconics fork of Android-Iconics 2.x: builds an icon drawable and
// renders it into a Bitmap.
package com.iconics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.iconics.typeface.IIcon;

public class IconBuilder {
    private final Context context;
    private final IconicsDrawable drawable;
    private int size = 24;

    public IconBuilder(Context context) {
        this.context = context;
        this.drawable = new IconicsDrawable(context);
    }

    public IconBuilder icon(IIcon icon) {
        drawable.icon(icon);
        return this;
    }

    public IconBuilder colorRes(int colorRes) {
        drawable.colorRes(colorRes);
        return this;
    }

    public IconBuilder backgroundColorRes(int colorRes) {
        drawable.backgroundColor(context.getResources().getColor(colorRes));
        return this;
    }

    /** in px */
    public IconBuilder padding(int padding) {
        drawable.paddingPx(padding);
        return this;
    }

    public IconBuilder scale(float scale) {
        drawable.scale(scale);
        return this;
    }

    /** width and height of the bitmap, in px */
    public IconBuilder size(int size) {
        this.size = size;
        drawable.sizePx(size);
        return this;
    }

    public Bitmap toBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
