package com.fentarex.cacheclear.notifier;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import base.util.AppSettings;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.MemoryBoostActivity;
import com.fentarex.cacheclear.cooler.CpuCoolerActivity;
import com.fentarex.cacheclear.cooler.CpuCoolerHelper;

import util.os.hardware.MemInfo;

/**
 * Posts the app's reminder notifications (junk 11, RAM 12, CPU 13, WhatsApp 17) and the ongoing
 * status notification that the "notifier" setting switches on. Each opens its screen with
 * "from" 1, so leaving that screen returns to the main screen.
 */
public class NotificationHelper {
    /**
     * Reminders use the channel with sound that App creates; the ongoing status one the silent
     * channel.
     */
    private static final String REMINDER_CHANNEL = "channel_2";
    private static final String STATUS_CHANNEL = "channel_1";
    /**
     * Fixed id of the status notification. The CPU reminder uses 13; other reminders use the id
     * passed to show.
     */
    private static final int STATUS_ID = 10;
    private static NotificationHelper instance;
    private final Context context;

    private NotificationHelper(Context context) {
        // Only the application context is kept, so the long-lived singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public static void cancel(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    public static void dismiss(Context context, int id) {
        cancel(context, id);
    }

    public static void cancelNotification(Context context, int id) {
        cancel(context, id);
    }

    /**
     * A reminder with a title, a text and an action button; tapping either opens target.
     */
    public void show(int id, String title, String content, String button, Class<?> target) {
        Intent intent = new Intent(context, target);
        intent.putExtra("from", 1);
        post(id, REMINDER_CHANNEL, title, content, button, intent, false);
    }

    public void showNotification(int id, String title, String content, String button, Class<?> target) {
        show(id, title, content, button, target);
    }

    /**
     * Tells that appName keeps the CPU busy; the tap opens the cooler on that app (the process
     * CpuCoolerHelper found last).
     */
    public void showCpuCoolerNotification(Context context, String appName) {
        // The passed context is used for the intent and the strings, not the stored one.
        CpuCoolerHelper helper = CpuCoolerHelper.getInstance();
        Intent intent = new Intent(context, CpuCoolerActivity.class);
        intent.putExtra("from", 1);
        // The pid and package are read from CpuCoolerHelper when the notification is posted, not
        // when it is tapped.
        intent.putExtra("key_from_background_scan_pid", helper.getProcessId());
        intent.putExtra("key_from_background_scan_app_name", appName);
        intent.putExtra("key_from_background_scan_pkg_name", helper.getPkgName());
        post(13, REMINDER_CHANNEL, context.getString(R.string.notifier_cpu_remind_title),
                context.getString(R.string.notifier_cpu_remind_message, appName),
                context.getString(R.string.notifier_cpu_remind_button), intent, false);
    }

    /**
     * Follows the "notifier" setting: posts the ongoing status notification when it is on and
     * removes it when it is off.
     */
    public void update() {
        if (AppSettings.getBoolean(context, context.getString(R.string.sp_key_notifier), false)) {
            refresh();
        } else {
            cancel(context, STATUS_ID);
        }
    }

    /**
     * Re-posts the status notification with the memory in use now, if the setting is on.
     */
    public void refresh() {
        // Checked again here because refresh can be called directly, not only from update.
        if (!AppSettings.getBoolean(context, context.getString(R.string.sp_key_notifier), false)) {
            return;
        }
        long total = MemInfo.getTotalMemory();
        long free = MemInfo.getAvailableMemory(context);
        // This is the percent in use: 1000 free of 4000 total gives 100 - 25 = 75. A total of 0
        // shows 0% instead of dividing by zero.
        int percent = total > 0 ? 100 - (int) (free * 100.0F / total) : 0;
        Intent intent = new Intent(context, MemoryBoostActivity.class);
        intent.putExtra("from", 1);
        post(STATUS_ID, STATUS_CHANNEL, context.getString(R.string.notifier_status_title, percent + "%"),
                context.getString(R.string.notifier_status_content), null, intent, true);
    }

    private void post(int id, String channel, String title, String content, String button, Intent intent, boolean ongoing) {
        // The activity may be started from the application context, outside any task, so it needs
        // a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT puts the new extras into an existing PendingIntent, so a re-post
        // carries, for example, the latest scanned pid. FLAG_IMMUTABLE exists only from API 23.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The notification id is the request code, so each notification has its own PendingIntent
        // and two reminders for the same screen don't overwrite each other's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.mipmap.notification)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        if (button != null) {
            // The button fires the same intent as a tap on the body; icon 0 means no icon.
            builder.addAction(0, button, pendingIntent);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, builder.build());
        }
    }
}
