/*
 * Maps a file-path id to the package names linked to it in a local SQLite file.
 * getPkgNamesByFilePathId reads every pkgNameId_ row of the belongTo table for that path id. It
 * then looks each id up in the pkgName table, where names are stored encrypted and pass through
 * EncryptHelper.decrypt. Callers open the database with openDatabase and pass the handle to the
 * static query methods. Each query closes its own cursor, but closing the database handle is left
 * to the caller.
 */
package com.fentarex.cacheclear.clean.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import base.util.CloseUtils;
import base.util.Logger;

import com.fentarex.cacheclear.clean.encrypt.EncryptHelper;

import java.util.ArrayList;
import java.util.List;

public class PathDatabase {
    private static PathDatabase instance;

    private PathDatabase(Context context) {
    }

    /**
     * Lazily creates one shared instance; the context argument is not kept, so the instance
     * carries no state.
     */
    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context);
        }

        return instance;
    }

    /**
     * Returns the pkgNameId_ values of every belongTo row for the path id, in cursor order. If the
     * query or a read throws, the error is printed and the ids read so far are returned, so a
     * failure gives a partial or empty list, never null.
     */
    private static List<Integer> queryPkgIdsByFilePathId(SQLiteDatabase sqLiteDatabase, int i) {
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        Cursor rawQuery = null;
        try {
            rawQuery = sqLiteDatabase.rawQuery(String.format("select * from %1s where %2s = %3d", new Object[]{"belongTo", "filePathId_", Integer.valueOf(i)}), null);
            while (rawQuery.moveToNext()) {
                arrayList.add(Integer.valueOf(getIntByColumn(rawQuery, "pkgNameId_")));
            }
            CloseUtils.closeQuietly(rawQuery);
        } catch (Throwable e) {
            e.printStackTrace();
            CloseUtils.closeQuietly(rawQuery);
            return arrayList;
        }

        return arrayList;
    }

    /**
     * Reads only the first matching pkgName row and decrypts its _pkgName column; returns null
     * when no row matches or the query throws.
     */
    private static String queryPkgName(SQLiteDatabase sqLiteDatabase, int i) {
        Throwable th;
        String string = null;
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(String.format("select distinct * from %1s where %2s = %3d", new Object[]{"pkgName", "_id", Integer.valueOf(i)}), null);
            if (cursor.moveToNext()) {
                string = getDecryptedString(cursor, "_pkgName");
            }
            CloseUtils.closeQuietly(cursor);
        } catch (Throwable th2) {
            th = th2;
            th.printStackTrace();
            CloseUtils.closeQuietly(cursor);
            return string;
        }

        return string;
    }

    public static String getDecryptedString(Cursor cursor, String str) {
        return EncryptHelper.decrypt(getStringByColumn(cursor, str));
    }

    public static String getStringByColumn(Cursor cursor, String str) {
        return cursor.getString(cursor.getColumnIndex(str));
    }

    public static int getIntByColumn(Cursor cursor, String str) {
        return cursor.getInt(cursor.getColumnIndex(str));
    }

    public SQLiteDatabase openDatabase() {
        // dbDir already ends in a slash, so plain concatenation gives the full file path.
        return SQLiteDatabase.openOrCreateDatabase(dbDir + dbName, null);
    }

    public static String dbName = "cleandb.db";
    public static String dbDir = Environment.getDataDirectory().getAbsolutePath() + "/data/com.fentarex.cacheclear/";

    public static int version = 1;


    public static final String logTag = "a";

    public static List<String> getPkgNamesByFilePathId(SQLiteDatabase sQLiteDatabase, int i) {
        String queryPkgName;
        List<String> arrayList = new ArrayList<String>();
        List<Integer> queryPkgIdsByFilePathId = queryPkgIdsByFilePathId(sQLiteDatabase, i);
        for (int i2 = 0; i2 < queryPkgIdsByFilePathId.size(); i2++) {
            queryPkgName = queryPkgName(sQLiteDatabase, queryPkgIdsByFilePathId.get(i2).intValue());
            // Skips ids whose lookup gave null or an empty string; repeated rows in belongTo give
            // repeated names in the result.
            if (!TextUtils.isEmpty(queryPkgName)) {
                arrayList.add(queryPkgName);
            }
        }
        Logger.log(logTag, "DB3::filePathIdToPkgNames " + i + ", " + arrayList.size());

        return arrayList;
    }
}
