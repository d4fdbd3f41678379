/*
 * Reads and writes the lock table through the app's content provider, using only the
 * ContentResolver. insertEntry checks for an existing package before inserting. queryAll maps
 * every row to an AppBean, and queryPkgNames returns distinct non-empty names. All public methods
 * are synchronized on the DAO instance.
 */
package com.fentarex.cacheclear.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.fentarex.cacheclear.appmonitor.AppBean;

import java.util.ArrayList;
import java.util.List;

public class AppLockDao {
	private ContentResolver resolver;

	public AppLockDao(Context context) {
		// The field is always null when this runs, so the resolver is always taken from the
		// context.
		if (resolver == null)
			resolver = context.getContentResolver();
	}

	/**
	 * A column missing from the cursor leaves that AppBean field at its earlier value.
	 */
	private synchronized void fillEntry(Cursor cursor, AppBean entry) {
		int columnIndex = cursor.getColumnIndex("appType");
		if (columnIndex != -1) {
			entry.appType = cursor.getInt(columnIndex);
		}
		int columnIndex1 = cursor.getColumnIndex("lockTime");
		if (columnIndex1 != -1) {
			entry.lockTime = cursor.getLong(columnIndex1);
		}
		int columnIndex2 = cursor.getColumnIndex("password");
		if (columnIndex2 != -1) {
			entry.password = cursor.getString(columnIndex2);
		}
		int columnIndex3 = cursor.getColumnIndex("pkgName");
		if (columnIndex3 != -1) {
			entry.packageName = cursor.getString(columnIndex3);
		}
	}

	/**
	 * True when at least one row has this package name. The cursor is closed on both paths.
	 */
	private synchronized boolean exists(String pkgName) {
		Cursor cursor = resolver.query(
				AppLockProvider.getTableUri("tb_applock"), null,
				"pkgName = ?", new String[] { pkgName }, null);
		if (cursor != null) {
			if (cursor.moveToNext()) {
				cursor.close();
				return true;
			}
			cursor.close();
		}
		return false;
	}

	/**
	 * Goes through the provider, which also removes the lock for each package argument before
	 * deleting.
	 */
	public synchronized int deleteByPkg(String pkgName) {
		return resolver.delete(
				AppLockProvider.getTableUri("tb_applock"), "pkgName = ?",
				new String[] { pkgName });
	}

	public synchronized Uri insertEntry(AppBean entry) {
		// A duplicate package returns null without inserting, which leaves at most one row for
		// each package inserted this way.
		if (exists(entry.packageName)) {
			return null;
		}

		ContentValues values = new ContentValues();
		values.put("appType", entry.appType);
		values.put("lockTime", entry.lockTime);
		values.put("password", entry.password);
		values.put("pkgName", entry.packageName);
		// The provider registers the lock with MonitorImpl as part of the insert.
		return resolver.insert(AppLockProvider.getTableUri("tb_applock"), values);
	}
	
	public synchronized List<AppBean> queryAll() {
		Cursor cursor = resolver.query(AppLockProvider.getTableUri("tb_applock"),
				null, null, null, null);
		List<AppBean> list = new ArrayList<AppBean>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				AppBean entry = new AppBean();
				fillEntry(cursor, entry);
				list.add(entry);
			}
			cursor.close();
		}
		return list;
	}

	public synchronized List<String> queryPkgNames() {
		Cursor cursor = resolver.query(AppLockProvider.getTableUri("tb_applock"),
				null, null, null, null);
		List<String> list = new ArrayList<String>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String name = "";
				int columnIndex3 = cursor.getColumnIndex("pkgName");
				if (columnIndex3 != -1) {
					name = cursor.getString(columnIndex3);
				}
				// Skips null or empty names and drops repeats with a linear contains check,
				// keeping first-seen order.
				if (!TextUtils.isEmpty(name) && !list.contains(name)) {
					list.add(name);
				}
			}
			cursor.close();
		}
		return list;
	}
}
