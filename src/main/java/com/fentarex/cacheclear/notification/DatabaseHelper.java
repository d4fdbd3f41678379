/*
 * Opens the SQLite file that holds stored notifications and muted apps, and creates both tables
 * when the database is first created at schema version 1. If opening a writable database throws,
 * the file is deleted and opened again.
 */
package com.fentarex.cacheclear.notification;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase database;
    private Context context;

    public DatabaseHelper(Context context) {
        super(context, "notification_db.db", null, 1);
        this.context = context;
    }

    public void createNotificationTable(SQLiteDatabase db) {
        // key is the primary key, so inserting a second row with the same key fails;
        // SQLiteDatabase.insert then returns -1 and the old row stays.
        String sql = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ")
                .append("notifications").append("(").append("notification_id INTEGER,")// integer
                .append("pkg_name TEXT,").append("key TEXT PRIMARY KEY,")// String
                .append("app_name TEXT,").append("tag TEXT,")
                .append("ticker TEXT,").append("title TEXT,")
                .append("content TEXT,").append("time INTEGER") // long
                .append(")").toString();

        db.execSQL(sql);
    }

    public void createMutedAppTable(SQLiteDatabase db) {
        String sql = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ")
                .append("muted_app").append("(")
                .append("_id INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("pkg_name TEXT,").append("app_name TEXT,")
                .append("time INTEGER").append(")").toString();

        db.execSQL(sql);
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        // Any failure to open wipes the whole file, muted apps included. If the retry also throws,
        // the exception reaches the caller.
        try {
            database = super.getWritableDatabase();
        } catch (Exception e) {
            context.deleteDatabase("notification_db.db");
            database = super.getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.createNotificationTable(db);
        this.createMutedAppTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
