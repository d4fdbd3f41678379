/*
 * Background thread that fills the app lists through AppListManager, then posts a message with
 * what set to 10 to the activity's appLoader handler once loading ends.
 */
package com.fentarex.cacheclear.notification;

import android.os.Message;

class AppLoadThread extends Thread {

    final AppSettingActivity activity;

    AppLoadThread(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();

        AppListManager.getInstance(activity).loadApps();

        Message message = Message.obtain();
        message.what = 10;
        activity.appLoader.sendMessage(message);
    }
}
