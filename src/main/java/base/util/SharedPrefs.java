/*
 * Reads and writes typed values in the app's default shared preferences, plus one stored string
 * holding the external SD card URI. Every getter returns its default, and every setter does
 * nothing, when the context or key is null. Setters write with commit, so each one blocks until
 * the value is saved.
 */
package base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SharedPrefs {
    public static float getFloat(Context context, String key, float defValue) {
        if (context == null || key == null) return defValue;

        return getPrefs(context).getFloat(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        if (context == null || key == null) return defValue;

        return getPrefs(context).getInt(key, defValue);
    }

    /**
     * Every accessor goes through this default preferences file, so a key written by one setter is
     * read back by the matching getter.
     */
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context == null || key == null) return defValue;

        return getPrefs(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null || key == null) {
            return defValue;
        }

        return getPrefs(context).getString(key, defValue);
    }

    /**
     * Returns an array of at most one URI: an absent or empty stored string yields length 0, so
     * after setExtSdCardUri(context, "") the array is empty.
     */
    public static Uri[] getExtSdCardUris(Context context) {
        List<Uri> mUris = new ArrayList<Uri>();

        Uri mUri = null;

        // reading the ext SD card uri from preferences
        String uri = getString(context, "uri_extsdcard_input", null);
        if (!TextUtils.isEmpty(uri)) {
            mUri = Uri.parse(uri);
        }
        if (mUri != null){
            mUris.add(mUri);
        }

        return mUris.toArray(new Uri[0]);
    }

    public static boolean getBoolean(Context context, String key, boolean defVal) {
        if (context == null || key == null) {
            return defVal;
        }
        return getPrefs(context).getBoolean(key, defVal);
    }

    /**
     * Shares its key with getExtSdCardUris; storing an empty string is how the URI is cleared.
     */
    public static void setExtSdCardUri(Context context, String uri) {
        setString(context, "uri_extsdcard_input", uri);
    }

    public static void setInt(Context context, String key, int value) {
        if (context == null || key == null) return;

        // commit writes synchronously and its success flag is discarded, so a failed write goes
        // unreported.
        getPrefs(context).edit()
                .putInt(key, value)
                .commit();
    }

    public static void setLong(Context context, String key, long value) {
        if (context == null || key == null) return;

        getPrefs(context).edit()
                .putLong(key, value)
                .commit();
    }

    public static void setFloat(Context context, String key, float value) {
        if (context == null || key == null) return;

        getPrefs(context).edit()
                .putFloat(key, value)
                .commit();
    }

    /**
     * A null value passed to putString removes the key, so later getString calls return their
     * default.
     */
    public static void setString(Context context, String key, String value) {
        if (context == null || key == null) {
            return;
        }

        getPrefs(context).edit()
                .putString(key, value)
                .commit();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (context == null || key == null) return;

        getPrefs(context).edit()
                .putBoolean(key, value)
                .commit();
    }
}
