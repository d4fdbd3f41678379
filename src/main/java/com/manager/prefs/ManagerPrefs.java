package com.manager.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The skin manager's one preference store. SkinPrefs, ThemePrefs, theme.ThemePrefs and
 * SkinSettings all read the same keys from here.
 */
public class ManagerPrefs {

    /**
     * Renaming this file loses every user's stored skin choice.
     */
    static final String FILE = "skin_manager";

    /** The asset name of the loaded skin, e.g. "skin_blue_q_google"; empty for the built-in one. */
    static final String KEY_SKIN_FILE = "skin_file";

    /** The key of the loaded skin, e.g. "skin_blue_q"; empty for the built-in one. */
    static final String KEY_SKIN_KEY = "skin_key";

    static SharedPreferences get(Context context) {
        // Goes through the application context, so any context may be passed and none is kept.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Whether the status screens show their states in the theme's status colours: only the
     * built-in skin has them, a loaded skin gets the plain ones.
     */
    public static boolean isStatusGood(Context context) {
        // An absent key and an empty one both mean the built-in skin.
        return get(context).getString(KEY_SKIN_FILE, "").length() == 0;
    }
}
