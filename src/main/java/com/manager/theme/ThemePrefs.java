package com.manager.theme;

import android.content.Context;

import com.manager.prefs.SkinPrefs;

/**
 * The theme colour of the skin in use: the skin's key, as the colors array lists them.
 */
public class ThemePrefs {

    public static String getThemeColor(Context context) {
        // Never empty: DEFAULT_SKIN when no skin is loaded.
        return SkinPrefs.getSelectedSkin(context);
    }
}
