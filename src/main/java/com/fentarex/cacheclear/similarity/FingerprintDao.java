/*
 * Persists image fingerprint entries in the SimiarPicFinger SQLite table and reads them back as a
 * map keyed by file path. Every method takes the class-wide LOCK, so all instances serialize their
 * access. Each method also opens the shared database from the FingerprintDbHelper singleton if the
 * field is still null. Saves and deletes each run inside one transaction and swallow any
 * exception, so a failure rolls back the whole batch without telling the caller. close() nulls the
 * field, so the next call reopens the database.
 */
package com.fentarex.cacheclear.similarity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.fentarex.cacheclear.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FingerprintDao {

    /**
     * Opened on first use by any method and reset to null by close(); only touched while holding
     * LOCK.
     */
    private SQLiteDatabase database;

    /**
     * Static, so one lock is shared by every FingerprintDao instance rather than one per object.
     */
    private static final byte[] LOCK = new byte[0];

    public FingerprintDao() {
    }

    public HashMap<String, FingerprintEntry> loadAll() {
        HashMap<String, FingerprintEntry> map = new HashMap<>();

        synchronized (LOCK) {
            Cursor cur = null;
            try {
                if (database == null) {
                    database = FingerprintDbHelper.getInstance(App.getContext()).getWritableDatabase();
                }

                // Rows come newest first, and map.put replaces earlier values. When several rows
                // share a file_name, the last one read, which is the oldest, is the one left in
                // the map.
                cur = database.query("SimiarPicFinger", null, null, null, null, null, "last_modified DESC ");

                while (cur != null && cur.moveToNext()) {
                    // Column indexes follow the CREATE TABLE order in FingerprintDbHelper; index 0
                    // is the _id key and is not read.
                    long mid = cur.getLong(1);
                    long last_modified = cur.getLong(2);
                    int is_simiar = cur.getInt(3);
                    String path = cur.getString(4);
                    double definition = cur.getDouble(5);
                    String finger = cur.getString(6);
                    String finger_ave = cur.getString(7);

                    FingerprintEntry picFinger =
                        new FingerprintEntry(path, finger, finger_ave, definition, mid, last_modified, is_simiar);
                    map.put(path, picFinger);
                }
            } catch (Exception e) {
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
        }
        // Any exception while reading is ignored, so callers get whatever rows were read before
        // it, possibly an empty map.
        return map;
    }

    public void deleteFiles(ArrayList<String> selectPic) {
        synchronized (LOCK) {
            // 没有数据直接返回
            if (selectPic == null || selectPic.size() == 0) {
                return;
            }

            try {
                if (database == null) {
                    database = FingerprintDbHelper.getInstance(App.getContext()).getWritableDatabase();
                }
                database.beginTransaction();  //手动设置开始事务

                // All deletes share one transaction, so an exception on any path also discards
                // every earlier delete in the batch.
                for (int i = 0, size = selectPic.size(); i < size; i++) {
                    String path = selectPic.get(i);
                    // Null or empty paths are skipped rather than matched against the table.
                    if (!TextUtils.isEmpty(path)) {
                        String where = "file_name = ?";
                        //执行批量删除
                        int re = database.delete("SimiarPicFinger", where, new String[] { path });
                        // re is the number of rows removed for this path: zero when no row had
                        // that file_name, and more than one when duplicates were stored.
                        Log.d("Similar delete", path + "," + re);
                    }
                }

                database.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交
            } catch (Exception e) {
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; otherwise
                // the whole batch is rolled back.
                if (database != null) {
                    database.endTransaction();  //处理完成
                }
            }
        }
    }

    public void saveAll(HashMap<String, FingerprintEntry> cache) {
        // A null map returns before the lock is taken. An empty map still opens the database and
        // commits an empty transaction.
        if (cache == null) {
            return;
        }

        synchronized (LOCK) {
            try {
                if (database == null) {
                    database = FingerprintDbHelper.getInstance(App.getContext()).getWritableDatabase();
                }
                database.beginTransaction();  //手动设置开始事务
                for (Map.Entry<String, FingerprintEntry> pair : cache.entrySet()) {
                    FingerprintEntry value = pair.getValue();
                    // Entries built with the three-argument FingerprintEntry constructor keep
                    // mediaId -1 and are never stored.
                    if (value != null && value.mediaId != -1) {
                        ContentValues values = new ContentValues();
                        values.put("media_id", value.mediaId);
                        values.put("last_modified", value.lastModified);
                        values.put("is_simiar", value.isSimilar);
                        values.put("file_name", value.fileName);
                        values.put("definition", value.definition);
                        values.put("finger", value.colorFinger);
                        values.put("finger_ave", value.aveFinger);

                        // insert adds a new row each time, since the table has no unique
                        // constraint on file_name. Saving the same path twice leaves two rows,
                        // which loadAll then collapses into one map entry.
                        long id = database.insert("SimiarPicFinger", null, values);
                        Log.d("Similar Insert", value.mediaId + "," + value.fileName + "," + id);
                    }
                }
                database.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交
            } catch (Exception e) {
            } finally {
                if (database != null) {
                    database.endTransaction();  //处理完成
                }
            }
        }
    }

    public void close() {
        synchronized (LOCK) {
            try {
                // Setting the field to null makes the next load, delete or save reopen the
                // database through the helper.
                if (database != null && database.isOpen()) {
                    database.close();
                    database = null;
                }
            } catch (Exception e) {
            }
        }
    }
}
