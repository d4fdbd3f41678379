/*
 * Receives the alarms set by ReminderScheduler and runs the matching check on a JobIntentService
 * worker. From Android O on, onStartCommand forwards the started intent to the job queue.
 * onHandleWork reads the "reminder" tag: BoostManager.TAG goes to the boost check,
 * "WhatsAppScanManage" goes to the WhatsApp cache check, and other tags are ignored. Each check
 * acts only when enough time has passed since the tag's last stored run.
 */
package com.fentarex.cacheclear.reminder;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import base.util.ChannelUtils;
import base.util.Logger;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.boost.BoostManager;
import com.fentarex.cacheclear.clean.WhatsappCacheScanner;

public class SmartReminderService extends JobIntentService {

    public static final String TAG = SmartReminderService.class.getSimpleName();

    /** Job id of the reminder work queue (JobIntentService.enqueueWork). */
    static final int JOB_ID = 1103;

    public SmartReminderService() {
    }

    public Context getContext() {
        return this.getApplicationContext();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent == null)
            return;
        String tag = intent.getStringExtra("reminder");
        if (TextUtils.isEmpty(tag))
            return;
        if (BoostManager.TAG.equals(tag)) {
            this.checkSmartReminder();
        } else if (tag.equals("WhatsAppScanManage")) {
            this.checkWhatsAppReminder();
        }
    }

    private void checkWhatsAppReminder() {
        // Gap since the last recorded WhatsApp run; the scan proceeds only once it exceeds
        // 86,400,000 ms.
        long lastTime = Math.abs(System.currentTimeMillis() - ReminderScheduler.getInstance(this.getContext()).getLastTime("WhatsAppScanManage"));
        long checkWhatsapp = 1 * 24 * 60 * 60 * 1000; // 每天
        if (lastTime > checkWhatsapp) {
            boolean enabled = true;
            try {
                enabled = ((App) App.getInstance()).getPreferences().getBoolean("sp_key_whatsapp_notifier");
            } catch (Exception e) {
            }
            if (enabled && ChannelUtils.isPackageInstalled(this.getContext(), "com.whatsapp")) {
                WhatsappCacheScanner.getInstance(this.getContext()).checkAndNotify();
            } else {
                ReminderScheduler.getInstance(this.getContext()).cancelReminder("WhatsAppScanManage");
            }
        }
    }

    private void checkSmartReminder() {
        try {
            Logger.debug(TAG, "SR:onHandleIntent ");
            // The period comes from the tag's "_Period" preference, 24 hours unless one is stored;
            // any exception in the check is swallowed.
            long lastTime = Math.abs(System.currentTimeMillis() - ReminderScheduler.getInstance(this.getContext()).getLastTime(BoostManager.TAG));
            long period = ReminderScheduler.getInstance(this.getContext()).getPeriod(BoostManager.TAG);
            Logger.debug(TAG, "SR:onHandleIntent " + lastTime + " > " + period + " Period");
            if (lastTime > period) {
                BoostManager.getInstance(this.getContext()).checkBoost();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && intent != null) {
            // From Android O a started JobIntentService drops the intent: the alarm's work goes to
            // the job queue.
            enqueueWork(this, SmartReminderService.class, JOB_ID, intent);
            stopSelf(startId);
        }
        // Below Android O, or with a null intent, the intent reaches JobIntentService's own
        // handling unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

}
