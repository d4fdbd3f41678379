package com.fentarex.cacheclear.helper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * The store behind ConfigStore (authority com.fentarex.cacheclear.configprovicer), shared by all
 * processes of the app. A value is written by insert with config_key, config_value and its type
 * code cong_what, and read back through getType of content://.../key/type. Each type code has
 * its own slot, so a value is found only under the type it was written with.
 */
public class ConfigProvider extends ContentProvider {
    private SharedPreferences prefs;

    @Override
    public boolean onCreate() {
        // Other processes reach these prefs only through this provider, so one process reads and
        // writes the file.
        prefs = getContext().getSharedPreferences("applock_config", Context.MODE_PRIVATE);
        return true;
    }

    private static String slot(String key, String type) {
        // Key "a" with type "b" is stored as "a/b"; a key holding '/' can collide with another key
        // and type pair.
        return key + "/" + type;
    }

    /**
     * Returns the stored value, or null when none was written for this key and type.
     */
    @Override
    public String getType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return null;
        }
        return prefs.getString(slot(segments.get(0), segments.get(1)), null);
    }

    /**
     * A null value removes the entry.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String key = values.getAsString("config_key");
        String type = values.getAsString("cong_what");
        if (key == null || type == null) {
            return null;
        }
        String value = values.getAsString("config_value");
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(slot(key, type));
        } else {
            editor.putString(slot(key, type), value);
        }
        // commit writes synchronously, so a getType right after insert returns the new value.
        editor.commit();
        // Returned even when the entry was removed.
        return Uri.withAppendedPath(uri, key);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // query, update and delete do nothing; all access goes through insert and getType.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
