/*
 * Runs database writes on the worker thread's looper. Each message's what code selects an insert,
 * a delete by key or by package name, or emptying the notifications table. The payload in obj is
 * cast to the type that operation expects, and unknown codes are ignored.
 */
package com.fentarex.cacheclear.notification;

import android.os.Handler;
import android.os.Message;

class DatabaseHandler extends Handler {
    final NotificationDatabase owner;

    public static final int MSG_SAVE = 1;
    public static final int MSG_REMOVE_BY_KEY = 2;
    public static final int MSG_REQ_CLEAR = 3;
    public static final int MSG_REMOVE_BY_PKG = 4;

    DatabaseHandler(NotificationDatabase database) {
        owner = database;
    }

    @Override
    public void handleMessage(Message msg) {
        String key;
        switch (msg.what) {
            case MSG_SAVE:
                owner.insertNotification((NotificationBean) msg.obj);
                break;

            case MSG_REMOVE_BY_KEY:
                key = (String) msg.obj;
                // deleteRows reports true only when exactly one row was deleted, and that result
                // is dropped here.
                owner.deleteRows("notifications", "key", key);
                break;
            case MSG_REMOVE_BY_PKG:
                key = (String) msg.obj;
                owner.deleteRows("notifications", "pkg_name", key);
                break;
            case MSG_REQ_CLEAR:
                owner.clearTable("notifications");
                break;
            default:
                break;
        }
    }

}
