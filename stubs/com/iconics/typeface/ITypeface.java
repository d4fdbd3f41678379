// Stand-in for com.iconics.typeface.ITypeface of the com.iconics fork of Android-Iconics 2.x: an icon font,
// implemented by the app's base.android.view.CleanBoost.
package com.iconics.typeface;

import android.content.Context;
import android.graphics.Typeface;

public interface ITypeface {
    /** The icon of that exact name, e.g. "AIO_ICON_OK". */
    IIcon getIcon(String key);

    Typeface getTypeface(Context context);

    /** The mapping prefix: the part of an icon name before its first '_', e.g. "AIO". */
    String getMappingPrefix();
}
