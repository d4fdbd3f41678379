/*
 * Reads all stored notifications off the UI thread. It then hands the list to the activity's
 * message handler as message code 1, with the list in obj.
 */
package com.fentarex.cacheclear.notification;

import android.os.Message;

import java.util.ArrayList;

class LoadNotificationsThread extends Thread {

    final NotificationListActivity activity;

    LoadNotificationsThread(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        ArrayList<NotificationBean> beans = NotificationDataManager.getInstance(
                activity.getApplicationContext()).getNotifications();

        Message msg = activity.messageHandler.obtainMessage();
        msg.what = 1;
        msg.obj = beans;

        activity.messageHandler.sendMessage(msg);
    }

}
