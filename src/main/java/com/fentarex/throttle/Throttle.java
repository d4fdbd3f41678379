/*
 * Rate-limits an action by storing its last run time in SharedPreferences and reporting whether
 * enough time has passed.
 */
package com.fentarex.throttle;

import android.content.Context;
import android.content.SharedPreferences;

public class Throttle {

    public static final String TAG = "a";

    // Each interval unit is 30 minutes; stores the new timestamp when the interval has passed.
    public static boolean isIntervalElapsed(Context context, int intervalUnits, String key, String prefsName) {
        try {
            long now = System.currentTimeMillis();
            SharedPreferences preferences = context.getSharedPreferences(prefsName, 0);
            long lastTime = preferences.getLong(key, 0L);
            // 60000 × 30 is one unit in milliseconds, so 2 units need more than 3,600,000 ms; a
            // missing key reads as 0, so the first call returns true. Errors return false.
            if (now - lastTime > intervalUnits * 60000L * 30L) {
                preferences.edit().putLong(key, now).commit();
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

}
