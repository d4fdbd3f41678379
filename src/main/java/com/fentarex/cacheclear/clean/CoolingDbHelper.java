/*
 * Opens the SQLite file that CoolingProcessDao uses and creates its single table of package names
 * with stored times. onUpgrade is empty, so raising DB_VERSION would leave the existing table as
 * it is.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CoolingDbHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "process_cooling.db";
	private static final int DB_VERSION = 1;
	static final String TABLE_NAME = "cooling_time";
	static final String COOLING_TIME_COLUMN_NAME_PKG = "pkg";
	static final String COOLING_TIME_COLUMN_NAME_TIME = "time";

	public CoolingDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuffer buffer = new StringBuffer();
		// pkg is the primary key, so each package has at most one row and the DAO's replace
		// overwrites that row's time.
		buffer.append("CREATE TABLE IF NOT EXISTS ")
				.append(TABLE_NAME).append("(")
				.append(COOLING_TIME_COLUMN_NAME_PKG + " TEXT PRIMARY KEY,")
				.append(COOLING_TIME_COLUMN_NAME_TIME + " INTEGER").append(")");
		db.execSQL(buffer.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
