/*
 * Singleton wrapper over the private "setting_sp" SharedPreferences file that AppSettings uses for
 * downloaded settings and interstitial counters. Each put opens its own editor and commits
 * synchronously on the caller's thread, so the value is on disk when the call returns. Getters
 * return the given default when the key is absent.
 */
package com.fentarex.cacheclear;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingPrefs {

    private static SettingPrefs instance;

    private final SharedPreferences prefs;

    private SettingPrefs(Context context) {
        // Uses the application context, so the shared instance does not keep the caller's context.
        prefs = context.getApplicationContext().getSharedPreferences("setting_sp", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first callers share one instance; the context is used only on the
     * first call.
     */
    public static synchronized SettingPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SettingPrefs(context);
        }
        return instance;
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public long getLong(String key, long defVal) {
        return prefs.getLong(key, defVal);
    }

    public String getString(String key, String defVal) {
        return prefs.getString(key, defVal);
    }

}
