/*
 * Keeps one lazily created instance that holds the application context. show maps a notice id to
 * its texts and its target screen, then hands the work to NotificationHelper.
 */
package com.fentarex.cacheclear.notifier;

import android.content.Context;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.batterysaver.BatterySaverActivity;

/**
 * Shows the app's notices by their notification id. 10084 is the low-battery notice, which opens
 * the battery saver.
 */
public class NotifierManager {
    public static final int ID_LOW_BATTERY = 10084;

    private static NotifierManager instance;
    private final Context context;

    private NotifierManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NotifierManager getInstance(Context context) {
        if (instance == null) {
            instance = new NotifierManager(context);
        }
        return instance;
    }

    public void show(int id) {
        // Any other id is ignored, and nothing is posted. The notice keeps its own id, so posting
        // it again replaces the earlier one.
        if (id == ID_LOW_BATTERY) {
            NotificationHelper.getInstance(context).show(id,
                    context.getString(R.string.low_battery_notification_title),
                    context.getString(R.string.low_battery_notification_summary),
                    context.getString(R.string.low_battery_notification_action),
                    BatterySaverActivity.class);
        }
    }
}
