/*
 * Writes values into a separate preferences file named swipe_preference, opened with
 * MODE_MULTI_PROCESS. Each write is committed synchronously.
 */
package base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentarex.cacheclear.R;

public class SwipePrefs {

    private static final String logTag = "w";

    public static SharedPreferences getSwipePreferences(Context context) {
        return context.getSharedPreferences("swipe_preference",
                Context.MODE_MULTI_PROCESS);
    }

    /**
     * Uses the same resource key as AppSettings.setLanguage but stores into the swipe file, so the
     * two language values are kept separately. Failures are printed and logged, and lang is
     * returned either way.
     */
    public static String saveLanguage(Context ctx, String lang) {
        try {
            saveString(ctx, ctx.getString(R.string.sp_key_languages), String.valueOf(lang));
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.error(logTag, ex);
        }
        return lang;
    }

    public static void saveInt(Context context, String key, int value) {
        // A null context or key silently skips the write.
        if (context == null || key == null)
            return;
        SharedPreferences settings = getSwipePreferences(context);
        settings.edit().putInt(key, value).commit();
    }

    public static void saveString(Context context, String key, String value) {
        if (context == null || key == null)
            return;
        SharedPreferences settings = getSwipePreferences(context);
        settings.edit().putString(key, value).commit();

    }
}
