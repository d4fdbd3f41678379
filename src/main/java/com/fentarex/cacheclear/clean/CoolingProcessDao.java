/*
 * Records package names with the time each was stored, and reads back those stored within the last
 * three hours. getInstance builds one shared instance, whose constructor opens a writable database
 * through CoolingDbHelper. insertProcess stamps a package with the current time.
 * getCoolingProcesses returns recent packages and deletes expired rows as it reads them. A single
 * static lock serialises instance creation, the enabled flag and every database call.
 */
package com.fentarex.cacheclear.clean;

import static com.fentarex.cacheclear.clean.CoolingDbHelper.COOLING_TIME_COLUMN_NAME_PKG;
import static com.fentarex.cacheclear.clean.CoolingDbHelper.COOLING_TIME_COLUMN_NAME_TIME;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fentarex.cacheclear.App;

import lanbetra.android.log.LogUtil;

import java.util.ArrayList;

public class CoolingProcessDao {
    private static CoolingProcessDao instance;

    private static Object LOCK=new Object();

    /** Records older than 3 hours are treated as expired. */
    private static final long COOLING_TIME_INTERVAL = 10800000L;

    /**
     * When false, getCoolingProcesses returns an empty list; insert and delete ignore this flag.
     */
    private boolean enabled;
    private SQLiteDatabase database;
    private CoolingProcessDao(Context context){
        enabled = true;
        // The application context is used so the shared instance does not keep the caller's
        // context.
        database = new CoolingDbHelper(context.getApplicationContext()).getWritableDatabase();
    }
    public static CoolingProcessDao getInstance(){
        synchronized (LOCK){
            if (instance==null)
                instance = new CoolingProcessDao(App.getContext());
            return instance;
        }
    }

    public void setEnabled(Boolean b){
        synchronized (LOCK){
            enabled = b;
        }
    }

    /**
     * Returns false for an empty name, a missing database, a failed replace (-1) or any exception.
     * replace inserts or overwrites the package's row, resetting its time.
     */
    public boolean insertProcess(String packageName){
        if(TextUtils.isEmpty(packageName))
            return false;
        try {
            SQLiteDatabase temp = database;

            if(temp!=null)
                synchronized (LOCK){
                long row = temp.replace(CoolingDbHelper.TABLE_NAME, null, buildValues(packageName));
                if(row==-1L){
                    return false;
                }
                LogUtil.info("ProcessCoolingDbDao", "insertCoolingProcess: "+packageName);
                return true;
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isEnabled(){
        return enabled;
    }

    /**
     * Returns true whenever the delete ran without throwing, even if no row matched.
     */
    public boolean deleteProcess(String packageName) {
        if(!TextUtils.isEmpty(packageName))
            try {
                SQLiteDatabase localDB = database;

                if(localDB!=null){
                    synchronized (LOCK){
                        try {
                            localDB.delete(CoolingDbHelper.TABLE_NAME, COOLING_TIME_COLUMN_NAME_PKG + "=?", new String[]{packageName});
                            LogUtil.info("ProcessCoolingDbDao", "deleteProcess :" + packageName);
                        } catch (Exception localException) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }catch (Exception localException){
                return false;
            }
        return false;
    }

    /**
     * Yields null for an empty name; insertProcess rejects such names before calling it.
     */
    protected ContentValues buildValues(String pkgName) {
        ContentValues cv = null;
        if(TextUtils.isEmpty(pkgName)){

        } else {
            cv = new ContentValues();
            cv.put(COOLING_TIME_COLUMN_NAME_PKG, pkgName);
            cv.put(COOLING_TIME_COLUMN_NAME_TIME, Long.valueOf(System.currentTimeMillis()));
        }
        return cv;
    }

    public ArrayList<String> getCoolingProcesses(){
        ArrayList<String> pkgs = new ArrayList<String>();
        Cursor cursor = null;
        synchronized (LOCK) {
            cursor = database.query(CoolingDbHelper.TABLE_NAME, null, null, null, null, null, null);
            // An empty table or a disabled DAO closes the cursor at once, and the method returns
            // an empty list.
            if (cursor != null&&cursor.moveToFirst()&&enabled){
                do{
                    long recordedTime = cursor.getLong(cursor.getColumnIndex(COOLING_TIME_COLUMN_NAME_TIME));
                    String pkg = cursor.getString(cursor.getColumnIndex(COOLING_TIME_COLUMN_NAME_PKG));
                    long now = System.currentTimeMillis();

                    // The comparison is strict: a row stored exactly 10800000 ms ago is still
                    // returned, while one stored 10800001 ms ago is deleted and skipped.
                    if(now-recordedTime>COOLING_TIME_INTERVAL){   // clean expired records
                        // deleteProcess takes LOCK again; Java monitors are reentrant, so this
                        // nested lock on the same thread does not block.
                        deleteProcess(pkg);
                    }
                    else if(!TextUtils.isEmpty(pkg)){
                        pkgs.add(pkg);
                    }
                }
                while (cursor.moveToNext()&&enabled);
            }else if (cursor != null) {
                cursor.close();
                cursor=null;
            }
        }
        // The cursor from the loop path is closed here, after the lock is released.
        if(cursor!=null){
            cursor.close();
            cursor =null;
        }
        return pkgs;
    }

}
