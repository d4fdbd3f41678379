/*
 * Content provider that runs queries directly against the lock database and keeps MonitorImpl's
 * set of locks in step. Inserts into tb_applock add a lock, and package-based deletes remove
 * locks. onCreate opens one writable database that every other method uses.
 */
package com.fentarex.cacheclear.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;

import com.fentarex.cacheclear.monitor.MonitorImpl;

public class AppLockProvider extends ContentProvider {

	private SQLiteDatabase database;
	private AppLockDbHelper dbHelper;

	/**
	 * Builds the URI the DAO passes in. The provider reads the table name back from the last path
	 * segment.
	 */
	public static Uri getTableUri(String tableName) {
		return Uri.parse("content://com.fentarex.cacheclear.applockprovider/" + tableName);
	}

	private String getTableName(Uri uri) {
		return uri.getLastPathSegment();
	}

	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String tableName = getTableName(uri);
		// A selection starting with pkgName is taken to mean that every selection argument is a
		// package name, and each lock is removed before the rows are deleted.
		if (tableName.equals("tb_applock") && selection.startsWith("pkgName")) {
			for (String pkgName : selectionArgs) {
				MonitorImpl.getIns().removeLock(pkgName);
			}
			int result = database.delete(tableName, selection, selectionArgs);
			return result;
		}
		int result = database.delete(tableName, selection, selectionArgs);
		return result;
	}

	public String getType(Uri uri) {
		return null;	
	}

	public Uri insert(Uri uri, ContentValues values) {
		String tableName = getTableName(uri);
		if (tableName.equals("tb_applock")) {
			String pkgName = values.getAsString("pkgName");
			// The lock is added before the insert, so it is added even if the insert then fails.
			MonitorImpl.getIns().addLock(pkgName);
		}
		long id = 0;
		if (Build.VERSION.SDK_INT >= 8) {
			// The only unique column is _id, so the replace policy only takes effect if a caller
			// supplies an existing _id.
			id = database.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		} else {
			id = database.insert(tableName, null, values);
		}

	    // insert and insertWithOnConflict return -1 on failure, and that case becomes a null URI.
	    if (id != -1) {
	      return ContentUris.withAppendedId(uri, id);
	    }
	    return null;
	}

	public boolean onCreate() {
		dbHelper = new AppLockDbHelper(getContext());
		database = dbHelper.getWritableDatabase();
		return true;
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String tableName = getTableName(uri);
		// The projection is not passed on, so every column is returned.
		Cursor cursor = database.query(tableName, null, selection, selectionArgs, null, null, sortOrder);
		return cursor;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		String tableName = getTableName(uri);
		int result = 0;
		result = database.update(tableName, values, selection, selectionArgs);
		return result;
	}
}
