// Stand-in for the icon interface of the com.iconics fork of Android-Iconics 2.x (ProGuard name com.iconics.a.a).
// typeface.IIcon extends it, so the app's CleanBoost.Icon constants fit wherever the shrunk name is used.
package com.iconics.a;

import com.iconics.typeface.ITypeface;

public interface a {
    /** The glyph's code point in the font of getTypeface(). */
    char getCharacter();

    /** The name wrapped in braces, as written in texts: "{AIO_ICON_OK}". */
    String getFormattedName();

    String getName();

    ITypeface getTypeface();
}
