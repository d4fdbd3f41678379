package com.fentarex.cacheclear.whitelist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.util.AppSettings;
import base.util.CloseUtils;
import base.util.storage.StoragePaths;
import com.common.storage.util.StorageDirs;
import com.fentarex.cacheclear.command.AndroidDataScanner;
import com.fentarex.cacheclear.recycle.RecycleBin;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of user-chosen paths that cleaning skips; one row per path, since path is the
 * primary key.
 */
public class IgnoreListDatabase extends SQLiteOpenHelper {
    private static final String TAG = "o";
    private static IgnoreListDatabase instance;
    private static final String createTableSql = String.format(
            "CREATE TABLE IF NOT EXISTS %1$s (%2$s TEXT PRIMARY KEY, %3$s TEXT, %4$s INTEGER);",
            "ignoreTable", "path", "describe", "category");
    private static final String dropTableSql = String.format("DROP TABLE IF EXISTS %1$s", "ignoreTable");
    private Context context;

    private IgnoreListDatabase(Context context) {
        // The application context is handed to the helper, but the context as passed is kept in
        // the field and returned by getContext.
        super(context.getApplicationContext(), "ignore.db", null, 1);
        this.context = context;
    }

    /**
     * Lazy singleton with no lock: two threads calling this at once before the first call can each
     * build an instance.
     */
    public static IgnoreListDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new IgnoreListDatabase(context);
        }
        return instance;
    }

    private List<String> queryPaths() {
        // Every database method locks on the shared instance, so getInstance must have run first
        // or this throws on a null lock.
        synchronized (instance) {
            List<String> list = new ArrayList<>();
            Cursor cursor = null;
            SQLiteDatabase database = null;
            try {
                database = getReadableDatabase();
                cursor = database.query("ignoreTable", new String[]{"path"}, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(0));
                }
            } catch (Throwable e) {
                // Any failure is only logged, and the caller gets the rows read so far, possibly
                // an empty list.
                e.printStackTrace();
            } finally {
                CloseUtils.closeQuietly(cursor);
                // The database is closed after each call, so the next call reopens it through the
                // helper.
                CloseUtils.closeQuietly(database);
            }
            return list;
        }
    }

    public List<ContentValues> getIgnoreEntries() {
        synchronized (instance) {
            List<ContentValues> list = new ArrayList<>();
            Cursor cursor = null;
            SQLiteDatabase database = null;
            try {
                database = getReadableDatabase();
                cursor = database.query("ignoreTable", new String[]{"path", "describe", "category"}, null,
                        null, null, null, null);
                while (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    values.put("path", cursor.getString(0));
                    values.put("describe", cursor.getString(1));
                    // category is stored as INTEGER; a null cell reads back as 0 here.
                    values.put("category", Integer.valueOf(cursor.getInt(2)));
                    list.add(values);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeQuietly(cursor);
                CloseUtils.closeQuietly(database);
            }
            return list;
        }
    }

    public void removePath(String path) {
        synchronized (instance) {
            SQLiteDatabase database = null;
            try {
                database = getWritableDatabase();
                // Deleting a path that is not stored removes nothing and raises no error.
                database.delete("ignoreTable", "path=?", new String[]{path});
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeQuietly(database);
            }
        }
    }

    public void addPath(String path, String describe, int category) {
        synchronized (instance) {
            SQLiteDatabase database = null;
            try {
                database = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("path", path);
                values.put("describe", describe);
                values.put("category", Integer.valueOf(category));
                // insert returns -1 instead of throwing on a duplicate path, so adding an existing
                // path leaves the old describe and category.
                database.insert("ignoreTable", null, values);
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeQuietly(database);
            }
        }
    }

    // User entries plus the built-in paths and name fragments that are never cleaned.
    public List<String> getIgnoreDirs() {
        // Removes a single user entry equal to the storage root, if present, before the built-in
        // entries are appended.
        List<String> list = queryPaths();
        list.remove(StoragePaths.ROOT_DIR);
        list.add(StoragePaths.ROOT_DIR + "/CleanBoost");
        list.add(AppSettings.getSdcardPath(getContext()) + "/CleanBoost");
        list.add(StoragePaths.ROOT_DIR + "/document_cache");
        list.add(StoragePaths.ROOT_DIR + "/Android/obb");
        list.add(StorageDirs.getAppDir(getContext()).getAbsolutePath());
        list.add(StoragePaths.ROOT_DIR + "/.vkontakte");
        list.add(RecycleBin.RECYCLE_DIR);
        list.add(StoragePaths.ROOT_DIR + "/Android/data/com.augmentra.viewranger.android");
        list.add(StoragePaths.ROOT_DIR + "/Android/data/co.mydressing.app");
        list.add(StoragePaths.ROOT_DIR + "/Android/data/net.zedge.android/cache");
        list.add(AndroidDataScanner.androidDataPath);
        list.add(StoragePaths.ROOT_DIR + "/WhatsApp/.shared");
        list.add(StoragePaths.ROOT_DIR + "/viber/media/.thumbnails");
        list.add(StoragePaths.ROOT_DIR + "/temp");
        list.add(StoragePaths.ROOT_DIR + "/Android/data/com.gameloft.android.ANMP.GloftM5HM/cache");
        list.add(StoragePaths.ROOT_DIR + "/games/com.mojang/minecraftWorlds");
        // Entries from here on are bare name fragments rather than absolute paths; callers must
        // match them against parts of a path, not whole paths.
        list.add(".mp3");
        list.add("template");
        list.add(".nomedia");
        list.add("com.spotify");
        list.add("com.google");
        list.add("logo");
        return list;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any schema change drops the table, so stored user paths are lost on upgrade.
        database.execSQL(dropTableSql);
        database.execSQL(createTableSql);
    }
}
