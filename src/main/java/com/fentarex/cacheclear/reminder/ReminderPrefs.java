/*
 * Reads and writes long preferences through the App singleton's preference store. A null context
 * or key skips the store, so reads return the default and writes do nothing; the context is only
 * null-checked.
 */
package com.fentarex.cacheclear.reminder;

import android.content.Context;

import com.fentarex.cacheclear.App;

public class ReminderPrefs {

    public static final String TAG = "b";

    public static long getLong(Context context, String key, long defValue) {
        long value = defValue;
        if (null != context && null != key) {
            value = ((App) App.getInstance()).getPreferences().getLong(key, defValue);
        }
        return value;
    }

    public static void putLong(Context context, String key, long value) {
        if (null != context && null != key) {
            ((App) App.getInstance()).getPreferences().putLong(key, value);
        }
    }
}
