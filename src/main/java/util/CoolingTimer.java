/*
 * Stores named timestamps in one private preferences file, so a caller can record when an action
 * last ran with saveCurrentTime or saveTime and later ask isTimeExpired whether more than a given
 * number of milliseconds has passed since then.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class CoolingTimer {
    private static final String TAG = "v";
    public static final String PREF_NAME = "sp_name_" + TAG;

    public static void saveCurrentTime(Context context, String name) {
        long time = 0;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        time = System.currentTimeMillis();
        prefs.edit().putLong(name, time).commit();
    }

    public static boolean isTimeExpired(Context context, String name, long duration) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A name never saved reads as 0, so it counts as expired.
        long prev = prefs.getLong(name, 0);
        long current = System.currentTimeMillis();
        return current - prev > duration;
    }

    public static void saveTime(Context context, String name, long time) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(name, time).commit();
    }
}
