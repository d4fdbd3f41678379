/*
 * Creates the lock database file, version 1, holding one table: an autoincrement _id, the app
 * type, lock time, password and package name.
 */
package com.fentarex.cacheclear.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppLockDbHelper extends SQLiteOpenHelper {
	public AppLockDbHelper(Context context) {
		super(context, "db_applock.db", null, 1);
	}

	public void createTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE tb_applock"
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "appType INTEGER,lockTime INTEGER,password TEXT,"
				+ "pkgName TEXT);");
	}

	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	/**
	 * No upgrade steps exist, so a higher version number would leave the existing table unchanged.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
	}
}
