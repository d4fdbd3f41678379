/*
 * Keeps one shared connection to the notification database and changes it in two ways. Direct
 * methods run SQL on the caller's thread under a static lock. Queue methods post messages to a
 * worker thread, whose DatabaseHandler calls back into the direct insert, delete and clear
 * methods. Queue methods block, polling every 50 ms, until the worker has published its handler.
 * Reads build fresh lists from cursors, and close drops the singleton so that the next getInstance
 * opens a new connection and worker.
 */
package com.fentarex.cacheclear.notification;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.text.TextUtils;

import base.util.ChannelUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationDatabase {
    private static NotificationDatabase instance;
    private SQLiteDatabase database;
    /**
     * A static lock guards the instance field and the SQL calls, so direct calls and worker-thread
     * calls never run statements at the same time.
     */
    private static Object lock = new Object();
    /**
     * The worker thread sets this once its looper is ready. Until then it is null, and the queue
     * methods wait on it.
     */
    DatabaseHandler handler;

    /**
     * Deletes rows whose named column equals value, with value bound as an argument. The result is
     * true only for exactly one deleted row: removing a package with 3 rows deletes all 3 but
     * returns false. Any exception also gives false.
     */
    boolean deleteRows(String table, String key, String value) {
        synchronized (lock) {
            String where = key + "=?";
            String[] args = new String[]{value};

            try {
                return (database.delete(table, where, args) == 1);
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Empties the table with raw SQL. A null connection makes this a no-op, and errors are
     * swallowed, so the caller gets no signal of failure.
     */
    void clearTable(String table) {
        synchronized (lock) {
            try {
                if (database != null) {
                    String sql = "delete from " + table;
                    database.execSQL(sql);
                }
            } catch (Exception e) {

            }
        }
    }

    private void startWorker() {
        Thread thread = new DatabaseThread(this);
        thread.start();
    }

    /**
     * Sleeps in 50 ms steps while handler is null and swallows interrupts, so the caller blocks
     * until the worker has started. The other queue methods wait the same way.
     */
    public void requestClear() {
        while (handler == null) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        Message msg = handler.obtainMessage();
        msg.what = DatabaseHandler.MSG_REQ_CLEAR;
        handler.sendMessage(msg);
    }

    /**
     * Inserts a muted_app row synchronously for each resolved activity that is not excluded. A
     * package with several launchable activities gets one row per activity, because existing rows
     * are not checked.
     */
    public void muteLaunchableApps(Context context,
                                   List<ResolveInfo> resolves) {
        // Mute launchable apps by default, but excluded packages are skipped.
        for (ResolveInfo info : resolves) {
            if (AppListManager.ignoredPackages.contains(info.activityInfo.packageName)
                    || ChannelUtils.isSystemApp(context, info.activityInfo.packageName)
                    || AppListManager.getInstance(context).isAlarmApp(info.activityInfo.packageName)) {
                continue;
            }
            NotificationFilter item = new NotificationFilter();
            item.setEnabled(true);
            item.setValue(info.activityInfo.packageName);
            item.setName(info.activityInfo.name);
            insertMutedApp(item);
        }
    }

    /**
     * The worker inserts the bean through insertNotification, and the result is not reported back.
     * A bean whose key is already stored is rejected by the primary key rather than updating the
     * row.
     */
    public void queueSave(NotificationBean bean) {
        while (handler == null) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        Message msg = handler.obtainMessage();
        msg.what = DatabaseHandler.MSG_SAVE;
        msg.obj = bean;
        handler.sendMessage(msg);
    }

    public void queueRemoveByKey(String key) {
        while (handler == null) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        Message msg = handler.obtainMessage();
        msg.what = DatabaseHandler.MSG_REMOVE_BY_KEY;
        msg.obj = key;
        handler.sendMessage(msg);
    }

    /**
     * Returns false for a null item, when no connection is open, or when insert returns -1.
     */
    public boolean insertMutedApp(NotificationFilter item) {
        boolean ret = false;
        if (item == null)
            return false;

        try {
            if (database != null) {
                synchronized (lock) {
                    ret = database.insert("muted_app", null,
                            toMutedValues(item)) != -1;
                }
            }

            return ret;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stamps the current wall-clock time in milliseconds. The enabled state is not stored.
     */
    protected ContentValues toMutedValues(NotificationFilter item) {
        if (item == null)
            return null;

        ContentValues values = new ContentValues();
        values.put("pkg_name", item.getValue());
        values.put("app_name", item.getName());
        values.put("time", System.currentTimeMillis());

        return values;
    }

    @SuppressWarnings("resource")
    public ArrayList<NotificationBean> getNotifications() {
        ArrayList<NotificationBean> beans = new ArrayList<NotificationBean>();

        Cursor cursor = null;
        try {

            synchronized (lock) {
                cursor = database.query("notifications", null, null, null,
                        null, null, null);

                if (cursor != null) {
                    // An empty result closes the cursor and returns the empty list. Setting cursor
                    // to null keeps the finally block from closing it a second time.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        cursor = null;
                        return beans;
                    }

                    if (cursor.moveToFirst()) {
                        do {

                            NotificationBean bean = new NotificationBean();

                            int id = cursor.getInt(cursor
                                    .getColumnIndex("notification_id"));

                            long time = cursor.getLong(cursor
                                    .getColumnIndex("time"));

                            String pkg = cursor.getString(cursor
                                    .getColumnIndex("pkg_name"));
                            String tag = cursor.getString(cursor
                                    .getColumnIndex("tag"));

                            String ticker = cursor.getString(cursor
                                    .getColumnIndex("ticker"));
                            String title = cursor.getString(cursor
                                    .getColumnIndex("title"));
                            String content = cursor.getString(cursor
                                    .getColumnIndex("content"));
                            String key = cursor.getString(cursor
                                    .getColumnIndex("key"));

                            bean.setId(id);
                            bean.setKey(key);
                            bean.setPkg(pkg);
                            bean.setTicker(ticker);
                            bean.setTitle(title);
                            bean.setPostTime(time);
                            bean.setTag(tag);
                            bean.setContent(content);

                            if (!TextUtils.isEmpty(pkg))
                                beans.add(bean);

                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return beans;
    }

    /**
     * A repeated key makes insert return -1, so the method returns false.
     */
    public boolean insertNotification(NotificationBean bean) {
        if (bean == null)
            return false;

        ContentValues values = new ContentValues();
        values.put("notification_id", bean.getId());
        values.put("key", bean.getKey());
        values.put("pkg_name", bean.getPkg());
        values.put("ticker", bean.getTicker());
        values.put("title", bean.getTitle());
        values.put("content", bean.getContent());

        values.put("tag", bean.getTag());
        values.put("time", bean.getPostTime());

        synchronized (lock) {

            return database.insert("notifications", null, values) != -1;
        }
    }

    /**
     * True means the delete ran without error, even if no row matched. An empty package, no open
     * connection or an exception gives false.
     */
    public boolean removeMutedApp(String pkg) {
        boolean ret = true;
        if (!TextUtils.isEmpty(pkg)) {

            try {
                if (database != null) {

                    synchronized (lock) {

                        try {

                            database.delete("muted_app", "pkg_name" + "=?",
                                    new String[]{pkg});

                        } catch (Exception e) {
                            ret = false;
                        }
                    }
                } else {
                    ret = false;
                }
            } catch (Exception e) {
                ret = false;
            }
        } else
            ret = false;

        return ret;
    }

    /**
     * Returns non-empty package names, duplicates included. An empty table gives null rather than
     * an empty list. An exception gives null if it happens before the list is created, or the
     * partly filled list if it happens after.
     */
    public ArrayList<String> getMutedApps() {
        ArrayList<String> packages = null;
        Cursor cursor = null;
        try {

            synchronized (lock) {

                cursor = database.query("muted_app", new String[]{"pkg_name"},
                        null, null, null, null, null);

                if (cursor != null) {

                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        cursor = null;
                        return null;
                    }

                    packages = new ArrayList<String>();
                    String pkg;
                    if (cursor.moveToFirst()) {

                        do {
                            pkg = cursor.getString(cursor
                                    .getColumnIndex("pkg_name"));
                            if (!TextUtils.isEmpty(pkg)) {
                                packages.add(pkg);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            }

        } catch (Exception e) {

        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }
        return packages;
    }

    /**
     * The singleton is cleared only when an open connection is closed. The next getInstance then
     * builds a new instance with its own worker and connection.
     */
    public void close() {
        synchronized (lock) {
            if (database != null && database.isOpen()) {
                database.close();
                instance = null;
            }
        }
    }

    public static NotificationDatabase getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new NotificationDatabase(context);
            }
            return instance;
        }
    }

    /**
     * The helper gets the application context, so the singleton keeps no reference to the caller's
     * Context.
     */
    private NotificationDatabase(Context context) {
        startWorker();
        DatabaseHelper helper = new DatabaseHelper(
                context.getApplicationContext());
        database = helper.getWritableDatabase();
    }

}
