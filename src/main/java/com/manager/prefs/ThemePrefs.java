package com.manager.prefs;

import android.content.Context;

/**
 * The theme of the skin in use, under the names the screens read it by: the skin's key, which the
 * theme arrays (skin_name, themes, theme_list, colors) list in the order of ThemeIds.THEME_IDS.
 */
public class ThemePrefs {

    /**
     * Both getters return the same skin key, e.g. "skin_blue_q", which the arrays are indexed by.
     */
    public static String getTheme(Context context) {
        return SkinPrefs.getSelectedSkin(context);
    }

    public static String getThemeName(Context context) {
        return SkinPrefs.getSelectedSkin(context);
    }
}
