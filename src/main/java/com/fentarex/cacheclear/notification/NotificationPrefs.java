/*
 * Process-wide wrapper over the private "notification_manager_sp" preferences file, storing
 * booleans such as the is_muted_inited flag that AppListManager reads and sets.
 */
package com.fentarex.cacheclear.notification;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationPrefs {
    private static NotificationPrefs instance;

    private final SharedPreferences prefs;

    private NotificationPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("notification_manager_sp", Context.MODE_PRIVATE);
    }

    public static synchronized NotificationPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationPrefs(context);
        }

        return instance;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, blocking the caller until the value is stored.
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
