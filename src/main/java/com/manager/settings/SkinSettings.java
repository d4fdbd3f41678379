package com.manager.settings;

import android.content.Context;

import com.manager.prefs.SkinPrefs;

/**
 * The name of the skin in use, as the skin_name array lists it.
 */
public class SkinSettings {

    public static String getSkinName(Context context) {
        // Never empty: DEFAULT_SKIN when no skin is loaded.
        return SkinPrefs.getSelectedSkin(context);
    }
}
