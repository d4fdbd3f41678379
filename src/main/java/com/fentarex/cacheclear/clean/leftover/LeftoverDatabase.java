/*
 * Looks up links between packages and leftover file paths in the SQLite file at filePathDbPath.
 * Package names are stored encrypted in the pkgName table and tied to path ids through the
 * belongTo table. getFilePathIds goes from a package name to its path ids: it encrypts the name,
 * matches it against _pkgName, then reads belongTo. getPkgNamesByFilePathId goes the other way,
 * reading belongTo and then decrypting each name. Callers get a handle from openDatabase and pass
 * it to these static methods.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import base.util.CloseUtils;
import base.util.Logger;

import com.fentarex.cacheclear.clean.encrypt.EncryptHelper;

import java.util.ArrayList;
import java.util.List;

public class LeftoverDatabase implements LeftoverPaths {
    public static final String logTag = LeftoverPaths.class.getSimpleName();
    private static LeftoverDatabase instance;
    public static int version = 2;

    private LeftoverDatabase(Context context) {
    }

    /**
     * Lazily creates one shared instance; the context is not kept.
     */
    public static LeftoverDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new LeftoverDatabase(context);
        }
        return instance;
    }

    /**
     * Finds the _id of the pkgName row whose stored _pkgName equals the encrypted form of str, so
     * a match needs encrypt to produce exactly the stored text. Returns -1 when no row matches or
     * the query throws; the cursor is closed after the try in both cases.
     */
    private static int queryPkgId(SQLiteDatabase sqLiteDatabase, String str) {
        Cursor cursor = null;
        int i = -1;
        try {
            cursor = sqLiteDatabase.rawQuery(String.format("select %1s from %2s where %3s = ?", "_id", "pkgName", "_pkgName"), new String[]{EncryptHelper.encrypt(str)});
            if (cursor.moveToNext()) {
                i = getIntByColumn(cursor, "_id");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        CloseUtils.closeQuietly(cursor);

        return i;
    }

    /**
     * Returns pkgNameId_ of each belongTo row for the path id; on a throw the ids read so far are
     * returned.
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
     * Mirror of queryPkgIdsByFilePathId: collects filePathId_ of every belongTo row with the given
     * package id, returning a partial or empty list on error.
     */
    private static List<Integer> queryFilePathIdsByPkgId(SQLiteDatabase sqLiteDatabase, int i) {
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        Cursor rawQuery = null;
        try {
            rawQuery = sqLiteDatabase.rawQuery(String.format("select * from %1s where %2s = %3d", new Object[]{"belongTo", "pkgNameId_", Integer.valueOf(i)}), null);
            while (rawQuery.moveToNext()) {
                arrayList.add(Integer.valueOf(getIntByColumn(rawQuery, "filePathId_")));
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
     * Only the first matching row is read; null when there is none or the query throws.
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
        // filePathDbPath comes from LeftoverPaths, which this class implements.
        return SQLiteDatabase.openOrCreateDatabase(filePathDbPath, null);
    }


    public static List<Integer> getFilePathIds(SQLiteDatabase sQLiteDatabase, String str) {
        // An unknown package gives id -1 from queryPkgId, and that value goes unchanged into the
        // second query, so the result is whatever belongTo rows carry -1 as their package id.
        return queryFilePathIdsByPkgId(sQLiteDatabase, queryPkgId(sQLiteDatabase, str));
    }

    public static List<String> getPkgNamesByFilePathId(SQLiteDatabase sQLiteDatabase, int i) {
        String queryPkgName;
        List<String> arrayList = new ArrayList<String>();
        List<Integer> queryPkgIdsByFilePathId = queryPkgIdsByFilePathId(sQLiteDatabase, i);
        for (int i2 = 0; i2 < queryPkgIdsByFilePathId.size(); i2++) {
            queryPkgName = queryPkgName(sQLiteDatabase, queryPkgIdsByFilePathId.get(i2).intValue());
            // Null or empty names are dropped; repeated belongTo rows give repeated names.
            if (!TextUtils.isEmpty(queryPkgName)) {
                arrayList.add(queryPkgName);
            }
        }
        Logger.log(logTag, "DB3::filePathIdToPkgNames " + i + ", " + arrayList.size());

        return arrayList;
    }
}
