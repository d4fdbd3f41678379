package com.fentarex.cacheclear.notifier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.JobIntentService;

/**
 * Receives the reminder alarm of NotifierAlarm (com.fentarex.cacheclear.notifier.remind) and hands
 * the junk scan to NotifierServiceJob (Android O and later) or NotifierService (older).
 */
public class NotifierReceiver extends BroadcastReceiver {

    public static final String ACTION_REMIND = "com.fentarex.cacheclear.notifier.remind";

    /**
     * JobIntentService needs the same job id each time for a given service class. These two must
     * stay fixed and differ from other job ids in the app.
     */
    static final int JOB_ID_SERVICE = 1101;
    static final int JOB_ID_SERVICE_JOB = 1102;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is dropped without queuing work.
        if (intent == null || !ACTION_REMIND.equals(intent.getAction())) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobIntentService.enqueueWork(context, NotifierServiceJob.class, JOB_ID_SERVICE_JOB, intent);
        } else {
            JobIntentService.enqueueWork(context, NotifierService.class, JOB_ID_SERVICE, intent);
        }
    }
}
