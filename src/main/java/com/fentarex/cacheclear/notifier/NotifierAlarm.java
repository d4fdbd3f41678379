/*
 * Schedules the broadcast that wakes the junk reminder. It sets either a repeating alarm at 08:00,
 * with a period taken from the user's remind setting, or a single delayed retry. Both paths build
 * the same PendingIntent, so each call replaces the alarm set by the other. Each path also records
 * its work in NotifierPrefs.
 */
package com.fentarex.cacheclear.notifier;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import base.util.AppSettings;

import java.util.Date;

public class NotifierAlarm {
    public static final String logTag = "c";

    private static NotifierAlarm instance;

    /**
     * Indexed by AppSettings.getTrashRemindThreshold. Slot 0 is never read, because
     * scheduleRepeating skips 0. Slots 1 to 4 are 1, 3, 7 and 15 days in milliseconds; for
     * example, 3 * 86,400,000 = 259,200,000.
     */
    public final static long repeatIntervals[] = {
            -1L,
            24 * 3600 * 1000L,
            3 * 24 * 3600 * 1000L,
            7 * 24 * 3600 * 1000L,
            15 * 24 * 3600 * 1000L
    };

    private NotifierAlarm(Context context) {
        this.context = context;
    }

    /**
     * Keeps the first Context it is given for the life of the process and ignores any later
     * argument.
     */
    public static NotifierAlarm getInstance(Context context) {
        if (instance == null) {
            instance = new NotifierAlarm(context);
        }

        return instance;
    }

    private Context context;

    private void scheduleDaily(
            int hourOfDay, int minute, int second,
            long interval /* in millisecond */
    ) {
        // Takes today's date at the given clock time in the default time zone, keeping the current
        // milliseconds, then adds one interval. With a one-day interval, a call at 06:00 or at
        // 14:00 both give a first alarm at 08:00 tomorrow.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        date.setHours(hourOfDay);
        date.setMinutes(minute);
        date.setSeconds(second);

        now = date.getTime();
        now += interval; // start next interval

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, now, interval, buildPendingIntent());

        // Stores the first trigger time.
        NotifierPrefs.getInstance(context).saveLong(context, now);
    }

    private PendingIntent buildPendingIntent() {
        Intent intent = new Intent("com.fentarex.cacheclear.notifier.remind");
        // Addressed to this app: an implicit broadcast no longer reaches a manifest receiver (Android O+).
        intent.setPackage(context.getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every call, so
        // AlarmManager keeps only one such alarm.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void scheduleNext() {
        scheduleRepeating();
    }

    public void scheduleDelayed(long delayTime) {
        long now = System.currentTimeMillis();

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A one-shot alarm set to fire delayTime milliseconds from now.
        am.set(AlarmManager.RTC_WAKEUP, now + delayTime, buildPendingIntent());

        // Raises the stored retry count by one; the notifier services compare this count with 2.
        NotifierPrefs.getInstance(context).saveInt(context, NotifierPrefs.getInstance(context).loadInt(context) + 1);
    }

    public void scheduleRepeating() {
        int selectedThreshold = AppSettings.getTrashRemindThreshold(context);
        // A value of 0 means the reminder is off. A value above 4 would index past the end of
        // repeatIntervals.
        if (selectedThreshold != 0) {
            scheduleDaily(8, 0, 0, repeatIntervals[selectedThreshold]);
        }
    }
}
