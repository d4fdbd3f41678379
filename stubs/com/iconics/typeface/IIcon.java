// Stand-in for com.iconics.typeface.IIcon of the com.iconics fork of Android-Iconics 2.x: one glyph of an icon font.
// Its members are declared on the shrunk com.iconics.a.a.
package com.iconics.typeface;

public interface IIcon extends com.iconics.a.a {
}
