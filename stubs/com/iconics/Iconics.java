// Stand-in for com.iconics.Iconics of the com.iconics fork of Android-Iconics 2.x: the registry of icon fonts,
// keyed by their mapping prefix.
package com.iconics;

import android.content.Context;

import com.iconics.typeface.IIcon;
import com.iconics.typeface.ITypeface;

import java.util.HashMap;
import java.util.Map;

public class Iconics {
    private static final Map<String, ITypeface> FONTS = new HashMap<String, ITypeface>();
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return appContext;
    }

    public static boolean registerFont(ITypeface font) {
        synchronized (FONTS) {
            FONTS.put(font.getMappingPrefix(), font);
        }
        return true;
    }

    public static ITypeface findFont(String prefix) {
        synchronized (FONTS) {
            return FONTS.get(prefix);
        }
    }

    /**
     * Looks up "prefix_name" (e.g. "AIO_ICON_OK", braces allowed) in the font registered under its prefix; null if
     * there is no such font or icon.
     */
    public static IIcon getIcon(String name) {
        if (name == null) {
            return null;
        }
        name = name.trim();
        if (name.startsWith("{") && name.endsWith("}")) {
            name = name.substring(1, name.length() - 1);
        }
        int cut = name.indexOf('_');
        ITypeface font = findFont(cut < 0 ? name : name.substring(0, cut));
        if (font == null) {
            return null;
        }
        try {
            return font.getIcon(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
