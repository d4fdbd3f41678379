// Stand-in for com.iconics.IconicsDrawable of the com.iconics fork of Android-Iconics 2.x: the real-named entry to
// the icon drawable; the rest of its builder is the shrunk a_2.
package com.iconics;

import android.content.Context;

import com.iconics.typeface.IIcon;

public class IconicsDrawable extends a_2 {
    public IconicsDrawable(Context context) {
        super(context);
    }

    public IconicsDrawable icon(IIcon icon) {
        a(icon);
        return this;
    }
}
