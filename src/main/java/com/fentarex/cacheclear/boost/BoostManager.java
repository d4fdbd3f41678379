/*
 * Holds device memory and storage figures for the app and runs the work that changes them: cache
 * clearing, refreshes and memory-pressure reminders. It is a lazy singleton bound to the
 * application context. startBoost runs a CacheCleanTask that clears caches and then refreshes the
 * figures, reporting to the AssistCallback. startRefresh runs a MemoryRefreshTask that reports to
 * the BoostStateListener. checkBoost compares memory use with a user threshold and posts at most
 * one notification per reminder period.
 */
package com.fentarex.cacheclear.boost;

import android.app.ActivityManager;
import android.content.Context;

import base.util.AppSettings;
import base.util.Logger;
import base.util.storage.StorageStats;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.command.ServiceCleaner;
import com.fentarex.cacheclear.notifier.NotificationHelper;
import com.fentarex.cacheclear.reminder.ReminderScheduler;

import lanbetra.android.os.ModernAsyncTask;
import util.os.hardware.MemInfo;

import java.util.List;

public class BoostManager
{

    public static final String TAG = "g";
    /**
     * Created on first use; getInstance has no locking, so it assumes calls come from one thread.
     */
    private static BoostManager instance;

    public long cacheSize;
    public long appCacheSize;

    public long storageTotal;
    public long storageFree;

    public long freeMemory; //可用内存
    public long totalMemory; // 总内存
    private Context appContext;
    private AssistCallback listener;
    private BoostStateListener callback;
    private CacheCleanTask boostTask;

    private BoostManager(Context context) {
        super();
        // Only the application context is kept, so the singleton does not hold on to the Activity
        // that first asked for it.
        appContext = context.getApplicationContext();
    }

    public static BoostManager getInstance(Context context) {
        if (instance == null) {
            instance = new BoostManager(context);
        }
        return instance;
    }

    private String getTopPackageName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is asked for; with no tasks returned this yields an empty string,
        // which never equals the app's own package.
        List runningTaskInfoList = am.getRunningTasks(1);
        if (runningTaskInfoList.size() > 0) {
            return ((ActivityManager.RunningTaskInfo) runningTaskInfoList.get(0)).topActivity.getPackageName();
        }
        return "";
    }

    private Context getContext() {
        return appContext;
    }

    final void clearAppCaches() {
        // start must run before deleteFiles, which deletes what the cleaner found.
        ServiceCleaner cleaner = new ServiceCleaner(this.getContext());
        cleaner.start();
        cleaner.deleteFiles();
    }

    /**
     * Fills memory and storage fields from MemInfo and StorageStats. CacheCleanTask and
     * MemoryRefreshTask call it off the main thread, so readers may see fields from two different
     * refreshes.
     */
    final void refreshMemoryInfo() {
        this.freeMemory = MemInfo.getAvailableMemory(this.getContext());
        this.totalMemory = MemInfo.getTotalMemory();
        this.storageTotal = StorageStats.getTotalDataBytes();
        this.storageFree = StorageStats.getFreeDataBytes();

        this.cacheSize = StorageStats.getFreeBytes(this.getContext());
        this.appCacheSize = StorageStats.getTotalBytes(this.getContext());
    }

    public void startBoost() {
        // A second startBoost while a clean is running is ignored; a finished or never-run task is
        // replaced.
        if (this.boostTask != null && this.boostTask.getStatus() == ModernAsyncTask.Status.RUNNING) {
            return;
        }
        this.boostTask = new CacheCleanTask(this);
        this.boostTask.execute();
    }

    public void setListener(AssistCallback assistCallback) {
        listener = assistCallback;
    }

    public void setCallback(BoostStateListener stateListener)
    {
        callback = stateListener;
    }

    public void startRefresh() {
        new MemoryRefreshTask(this).execute();
    }
    public AssistCallback getListener() {
        return listener;
    }
    public BoostStateListener getCallback() {
        return callback;
    }

    public void checkBoost() {
        Logger.log(TAG, "SR:checkBoost ");

        int threshold = AppSettings.getProcessRemindThreshold(this.appContext);
        // A threshold of -1 turns reminders off.
        if (threshold == -1) {
            return;
        }

        long free = MemInfo.getAvailableMemory(this.appContext);
        long total = MemInfo.getTotalMemory();
        if (total == 0L) {
            return;
        }

        // Used percent equals 100 minus free percent. For example, 300 free of 1000 total gives
        // 100 - 30 = 70, which notifies when the threshold is 60.
        int percent = 100 - (int) (free * 100.0F / total);
        if (percent > threshold) {
            Logger.log(TAG, "SR:onHandleIntent ");

            // Math.abs makes a clock moved backwards still count as elapsed time, instead of
            // giving a negative gap.
            long createdTime = Math.abs(System.currentTimeMillis() - ReminderScheduler.getInstance(
                    this.getContext()).getLastTime(TAG));
            long frequency = ReminderScheduler.getInstance(this.getContext()).getPeriod(TAG);

            Logger.log(TAG, "SR:onHandleIntent " + createdTime + " > " + frequency + " Period");

            if ((createdTime > frequency)) {
                // The last time is stored before the foreground check. A reminder skipped because
                // the app is open still waits out a full period.
                ReminderScheduler.getInstance(this.getContext()).updateLastTime(TAG);

                if (!this.getContext().getPackageName().equals(this.getTopPackageName(this.getContext()))) {
                    String title = appContext.getString(R.string.notification_title, percent + "%");
                    String content = appContext.getString(R.string.notification_content);
                    String button = appContext.getString(R.string.boost_button);

                    NotificationHelper.getInstance(this.getContext()).showNotification(
                            12,
                            title.toString(),
                            content.toString(),
                            button,
                            MemoryBoostActivity.class
                    );
                }
            }
        }
    }

}
