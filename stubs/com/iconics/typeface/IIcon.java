// Stand-in for com.iconics.typeface.IIcon of the com.iconics fork of Android-Iconics 2.x: one glyph of an icon font,
// implemented by the app's CleanBoost.Icon constants.
package com.iconics.typeface;

public interface IIcon {
    /** The glyph's code point in the font of getTypeface(). */
    char getCharacter();

    /** The name wrapped in braces, as written in texts: "{AIO_ICON_OK}". */
    String getFormattedName();

    String getName();

    ITypeface getTypeface();
}
