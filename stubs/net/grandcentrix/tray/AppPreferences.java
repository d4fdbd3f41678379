// Stand-in for the Tray library (net.grandcentrix.tray), which no registry serves: keeps values in
// SharedPreferences, so unlike Tray it gives no guarantee across processes. The putInt/putLong/
// putString/putBoolean methods are not Tray's; the app calls them beside put(key, value).
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.ItemNotFoundException;

/**
 * Wraps one SharedPreferences file shared by the whole app. Each put saves with apply(), which
 * writes to disk in the background, and the getters without a default throw ItemNotFoundException
 * when the key has no value.
 */
public class AppPreferences {

    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("tray_app_preferences",
                Context.MODE_PRIVATE);
    }

    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public int getInt(String key) throws ItemNotFoundException {
        checkContains(key);
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key) throws ItemNotFoundException {
        checkContains(key);
        return prefs.getString(key, null);
    }

    public boolean getBoolean(String key) throws ItemNotFoundException {
        checkContains(key);
        return prefs.getBoolean(key, false);
    }

    private void checkContains(String key) throws ItemNotFoundException {
        if (!prefs.contains(key)) {
            throw new ItemNotFoundException("Value for key '" + key + "' not found");
        }
    }
}
