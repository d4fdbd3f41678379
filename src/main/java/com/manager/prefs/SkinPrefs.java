package com.manager.prefs;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Which skin is in use, and which skins ship with the app (assets/skins/NAME.json).
 */
public class SkinPrefs {

    /** The folder of the skins in the app's assets. */
    public static final String SKIN_DIR = "skins";

    /**
     * Also stripped from asset names in getSkinNames, so those names match what loadSkin takes.
     */
    public static final String SKIN_EXT = ".json";

    /** The key of the built-in skin, which has no file. */
    public static final String DEFAULT_SKIN = "skin_green_b";

    /**
     * The key of the skin in use, or DEFAULT_SKIN when none was loaded.
     */
    public static String getSelectedSkin(Context context) {
        String key = ManagerPrefs.get(context).getString(ManagerPrefs.KEY_SKIN_KEY, "");
        // Empty and absent are treated alike; both give DEFAULT_SKIN.
        return key.length() == 0 ? DEFAULT_SKIN : key;
    }

    /**
     * The file of the skin in use, or "" for the built-in skin.
     */
    public static String getSkinFile(Context context) {
        return ManagerPrefs.get(context).getString(ManagerPrefs.KEY_SKIN_FILE, "");
    }

    /**
     * The names of the skins shipped with the app, as loadSkin takes them.
     */
    public static ArrayList<String> getSkinNames(Context context) {
        ArrayList<String> names = new ArrayList<String>();
        try {
            // An unreadable assets folder gives an empty list, not an error.
            String[] files = context.getAssets().list(SKIN_DIR);
            if (files != null) {
                for (String file : files) {
                    if (file.endsWith(SKIN_EXT)) {
                        // e.g. "skin_blue_q_google.json" becomes "skin_blue_q_google".
                        names.add(file.substring(0, file.length() - SKIN_EXT.length()));
                    }
                }
            }
        } catch (IOException e) {
        }
        return names;
    }

    public static void setSkin(Context context, String file, String key) {
        // Both keys change in one edit so file and key always agree; commit blocks until the write
        // finishes.
        ManagerPrefs.get(context).edit()
                .putString(ManagerPrefs.KEY_SKIN_FILE, file)
                .putString(ManagerPrefs.KEY_SKIN_KEY, key)
                .commit();
    }

    /**
     * Back to the built-in skin.
     */
    public static void clear(Context context) {
        // Removed rather than emptied; readers default to "" either way.
        ManagerPrefs.get(context).edit()
                .remove(ManagerPrefs.KEY_SKIN_FILE)
                .remove(ManagerPrefs.KEY_SKIN_KEY)
                .commit();
    }
}
