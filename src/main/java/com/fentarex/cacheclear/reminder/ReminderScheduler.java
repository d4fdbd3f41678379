/*
 * Schedules repeating wake-up alarms that start SmartReminderService with a tag in the "reminder"
 * extra, and keeps per-tag timing in ReminderPrefs: the last run time under the tag itself, a
 * period under tag + "_Period" (default 24 hours) and an interval under tag + "_Interval" (default
 * 3 hours). checkAndStart and checkWhatsApp compare the time since the last run with a threshold
 * and register the alarm once it is exceeded. cancelAlarm rebuilds the same PendingIntent to
 * remove it. The single instance keeps the first Context passed to getInstance.
 */
package com.fentarex.cacheclear.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.Logger;

import com.fentarex.cacheclear.App;

public class ReminderScheduler {

    public static final String TAG = "a";
    private static ReminderScheduler instance = null;
    private Context context;

    private ReminderScheduler(Context context) {
        this.context = context;
    }

    public static ReminderScheduler getInstance(Context ctx) {
        if (null == instance) {
            instance = new ReminderScheduler(ctx);
        }
        return instance;
    }

    /**
     * Extras do not affect PendingIntent identity, so the request code, taken from the tag, gives
     * each tag its own intent.
     */
    private PendingIntent createPendingIntent(String tag) {
        Intent intent = new Intent(getContext(), SmartReminderService.class);
        intent.putExtra("reminder", tag);
        return PendingIntent.getService(getContext(), tag.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String periodKey(String tag) {
        return tag + "_Period";
    }

    private String intervalKey(String tag) {
        return tag + "_Interval";
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Any exception from AlarmManager is swallowed, so a failed schedule leaves no alarm and
     * raises no error.
     */
    public void startRepeating(int type, long triggerAtTime, long interval, PendingIntent operation) {
        Logger.debug(TAG, "SR:startRepeating ");
        try {
            getAlarmManager().setRepeating(type, triggerAtTime, interval, operation);
        } catch (Exception ignored) {
        }
    }

    public void startRepeatingRtc(long triggerAtTime, long interval, PendingIntent operation) {
        this.startRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime, interval, operation);
    }

    public void checkAndStart(String tag) {
        Logger.debug(TAG, "SR:check ");
        if (AppSettings.getProcessRemindThreshold(this.getContext()) > -1) {
            // Math.abs keeps the gap positive if the stored time lies in the future. A tag that
            // never ran has 0 stored, so the gap is the whole clock value and exceeds any
            // interval.
            long lastTime = Math.abs(System.currentTimeMillis() - getLastTime(tag));
            long interval = getInterval(tag);

            if (lastTime > interval) {
                start(tag);
            }
        }
    }

    public AlarmManager getAlarmManager() {
        return (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
    }

    public void start(String tag) {
        Logger.debug(TAG, "SR:start ");
        PendingIntent operation = createPendingIntent(tag);
        long interval = getInterval(tag);
        // The first fire is two hours from now, then one every interval; registering the same
        // PendingIntent again replaces the earlier alarm for the tag.
        long start = System.currentTimeMillis() + 2 * 60 * 60 * 1000L;
        this.startRepeatingRtc(start, interval, operation);
    }

    public void checkWhatsApp(String tag) {
        boolean enabled = true;
        try {
            // A failed preference read leaves the notifier treated as enabled.
            enabled = ((App) App.getInstance()).getPreferences().getBoolean("sp_key_whatsapp_notifier");
        } catch (Exception e) {
        }
        if (!enabled || !ChannelUtils.isPackageInstalled(this.getContext(), "com.whatsapp")) {
            return;
        }
        long now = System.currentTimeMillis();
        long lastTime = getLastTime(tag);
        long lastTimeGap = Math.abs(now - lastTime);

        // Schedules when the tag never ran or more than eight hours have passed; the alarm then
        // fires three hours later and every eight hours after that.
        if (lastTime == 0 || lastTimeGap > 8 * 60 * 60 * 1000) {
            this.startWhatsapp(tag);
        }
    }

    public void startWhatsapp(String tag) {
        Logger.debug(TAG, "SR:startWhatsapp");
        PendingIntent operation = createPendingIntent(tag);
        long start = System.currentTimeMillis() + 3 * 60 * 60 * 1000L;
        long interval = 8 * 60 * 60 * 1000L;
        startRepeatingRtc(start, interval, operation);
    }

    public void cancelReminder(String tag) {
        cancelAlarm(tag);
    }

    public long getPeriod(String tag) {
        String periodKey = periodKey(tag);
        return ReminderPrefs.getLong(getContext(), periodKey, 24 * 60 * 60 * 1000L);
    }

    public long getInterval(String tag) {
        String intervalKey = intervalKey(tag);
        return ReminderPrefs.getLong(getContext(), intervalKey, 3 * 60 * 60 * 1000L);
    }

    /**
     * Cancels the alarm of this tag only.
     */
    public void cancelAlarm(String tag) {
        AlarmManager alarmManager = getAlarmManager();
        PendingIntent operation = createPendingIntent(tag);
        alarmManager.cancel(operation);
    }

    public long getLastTime(String tag) {
        return ReminderPrefs.getLong(getContext(), tag, 0);
    }

    /**
     * This timestamp is what the elapsed-time checks here and in SmartReminderService compare
     * against.
     */
    public void updateLastTime(String tag) {
        long now = System.currentTimeMillis();
        ReminderPrefs.putLong(getContext(), tag, now);
    }
}
