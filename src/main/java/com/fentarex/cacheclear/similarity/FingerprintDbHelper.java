/*
 * Owns the SQLite file behind the fingerprint cache. A lazily created singleton opens the file at
 * version 1 and creates the SimiarPicFinger table when the file is new. It also hands out one
 * shared FingerprintDao. FingerprintDao calls this singleton's getWritableDatabase, which recovers
 * from an open failure by deleting the file and starting empty.
 */
package com.fentarex.cacheclear.similarity;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fentarex.cacheclear.App;

public class FingerprintDbHelper extends SQLiteOpenHelper {

    /** database name  */
    private static final String DB_NAME = "simiar_pic_finger_cache.db";

    private FingerprintDao dao;

    /**
     * Created once by getInstance; the Context passed on that first call is the one kept for the
     * helper's lifetime.
     */
    private static FingerprintDbHelper instance;

    private FingerprintDbHelper(final Context cx) {
        super(cx, DB_NAME, null, 1);
    }

    public static FingerprintDbHelper getInstance(Context cxt) {
        // Double-checked locking. The outer test skips the lock once the instance exists, and the
        // inner one stops two threads that both saw null from creating two helpers.
        if (instance == null) {
            synchronized (FingerprintDbHelper.class) {
                if (instance == null) {
                    instance = new FingerprintDbHelper(cxt);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }

    private void createTables(SQLiteDatabase db) {
        StringBuffer buffer = new StringBuffer();

        // Column order matters, because FingerprintDao.loadAll reads values by index, from
        // media_id at 1 to finger_ave at 7. onCreate runs only for a new file, so edits here do
        // not reach existing databases.
        buffer.append("CREATE TABLE IF NOT EXISTS ").append("SimiarPicFinger").append(" (")
            .append("_id").append(" integer primary key autoincrement, ")
            .append("media_id").append(" integer, ")
            .append("last_modified").append(" integer, ")
            .append("is_simiar").append(" integer, ")
            .append("file_name").append(" text, ")
            .append("definition").append(" double, ")
            .append("finger").append(" varchar(255), ")
            .append("finger_ave").append(" varchar(256))");

        db.execSQL(buffer.toString());
    }

    /**
     * Builds the shared dao on the first call while holding the class lock; later calls return
     * that same object.
     */
    public FingerprintDao getDao() {
        synchronized (FingerprintDbHelper.class) {
            if (dao == null) {
                synchronized (FingerprintDbHelper.class) {
                    if (dao == null) {
                        dao = new FingerprintDao();
                    }
                }
            }
        }
        return dao;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase readableDb = null;
        Context cxt = App.getContext();
        // Without an application Context there is nothing to delete the file with, so null is
        // returned without trying to open.
        if (cxt != null) {
            try {
                try {
                    readableDb = super.getWritableDatabase();
                } catch (SQLException e) {
                    // A second SQLException is swallowed, leaving the result null.
                    // FingerprintDao's next call on that null database then fails inside its own
                    // catch block.
                    try {
                        //事件数据库出错了，删除后重建一个，丢弃原始数据并且重建一下
                        cxt.deleteDatabase(DB_NAME);
                        readableDb = super.getWritableDatabase();
                    } catch (SQLException e1) {
                    }
                }
            } catch (Exception e) {
            }
            // Null is returned here when both open attempts fail or when any other exception
            // escapes.
            return readableDb;
        } else {
            return null;
        }
    }
}
