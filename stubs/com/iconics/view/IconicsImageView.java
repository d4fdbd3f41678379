// Stand-in for com.iconics.view.IconicsImageView of the com.iconics fork of Android-Iconics 2.x: an ImageView
// showing one icon-font glyph (an IconicsDrawable) in the colour set by setColor.
package com.iconics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.iconics.Iconics;
import com.iconics.IconicsDrawable;
import com.iconics.typeface.IIcon;

public class IconicsImageView extends ImageView {
    private final IconicsDrawable drawable;

    public IconicsImageView(Context context) {
        this(context, null);
    }

    public IconicsImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconicsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawable = new IconicsDrawable(context);
        setImageDrawable(drawable);
        // A layout may name the icon in an attribute "iiv_icon" (any namespace), e.g. "AIO_ICON_BUTTON_DOWN".
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("iiv_icon".equals(attrs.getAttributeName(i))) {
                setIcon(attrs.getAttributeValue(i));
            }
        }
    }

    public void setIcon(IIcon icon) {
        drawable.icon(icon);
        setImageDrawable(drawable);
    }

    /** An icon by name, "prefix_name" (e.g. "AIO_ICON_OK"), looked up in the fonts registered with Iconics. */
    public void setIcon(String name) {
        setIcon(Iconics.getIcon(name));
    }

    public void setColor(int color) {
        drawable.color(color);
        invalidate();
    }

    public IconicsDrawable getIcon() {
        return drawable;
    }
}
