/*
 * Prepares a looper on a new thread and publishes a DatabaseHandler bound to it in the owner's
 * handler field. It then processes queued messages.
 */
package com.fentarex.cacheclear.notification;

import android.os.Looper;

class DatabaseThread extends Thread {
    final NotificationDatabase owner;

    DatabaseThread(NotificationDatabase database) {
        owner = database;
    }

    @Override
    public void run() {
        Looper.prepare();
        owner.handler = new DatabaseHandler(owner);
        Looper.loop();
    }

}
