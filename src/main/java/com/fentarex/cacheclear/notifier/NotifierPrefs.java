/*
 * Wraps one SharedPreferences file that holds the reminder state. That state is an int count of
 * delayed retries and a long holding the last scheduled trigger time, each stored under a key
 * taken from string resources.
 */
package com.fentarex.cacheclear.notifier;

import android.content.Context;
import android.content.SharedPreferences;
import com.fentarex.cacheclear.R;

public class NotifierPrefs {
    private static NotifierPrefs instance;

    private SharedPreferences preferences;

    private NotifierPrefs(Context context) {
        preferences = context.getSharedPreferences("sp.widget.box.configure",
                Context.MODE_PRIVATE);
    }

    /**
     * Keeps the instance built from the first Context it is given.
     */
    public static NotifierPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new NotifierPrefs(context);
        }

        return instance;
    }

    public void saveInt(Context context, int seq) {
        String keyId = context.getString(R.string.sp_key_alarm_check_count);
        if (keyId != null) {
            // commit writes synchronously, so a loadInt that follows on the same instance sees the
            // new value.
            preferences.edit().putInt(keyId, seq).commit();
        }
    }

    public void saveLong(Context context, long value) {
        String keyId = context.getString(R.string.sp_key_schedule);
        if (keyId != null) {
            preferences.edit().putLong(keyId, value).commit();
        }
    }

    public int loadInt(Context context) {
        String keyId = context.getString(R.string.sp_key_alarm_check_count);
        // Returns 0 until a count has been saved.
        return preferences.getInt(keyId, 0);
    }
}
