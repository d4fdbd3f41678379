/*
 * The same flow as NotifierService, as a separate JobIntentService. It starts the scan commands,
 * which report to NotifierServiceJobListener, and then reads the stored total through
 * JunkSizeUtil. If the total reaches the threshold, it posts the clean notification and resets the
 * retry count. Otherwise it schedules an 8-hour retry through NotifierAlarm, allowing at most two
 * retries in a row before the count goes back to 0.
 */
package com.fentarex.cacheclear.notifier;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.JobIntentService;

import base.util.storage.FileSizeFormatter;

import com.fentarex.cacheclear.clean.JunkCleanActivity;
import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.ItemCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;

import lanbetra.android.log.LogUtil;
import com.fentarex.cacheclear.R;

public class NotifierServiceJob extends JobIntentService {
    private static final String logTag = NotifierServiceJob.class.getSimpleName();

    /**
     * Writes each finished command's size into AppSettings under its TAG, the keys that
     * JunkSizeUtil sums.
     */
    private ScanListener commandListener = new NotifierServiceJobListener(this);

    /**
     * Builds the same notification as NotifierService.showNotifier, with id 11, a title holding
     * the formatted size, and a tap target of JunkCleanActivity.
     */
    public static void showNotifier(Context context, long totalJunkSize) {
        LogUtil.debug(logTag, "NW::showNotifier");

        String pushText = context.getString(R.string.notifier_window_clean_title,
                FileSizeFormatter.formatSize(context, totalJunkSize));

        String pushTitle = context.getString(R.string.notifier_window_clean_desc);

        String pushTag = context.getString(R.string.clean);

        NotificationHelper.getInstance(context)
                .show(11, pushText, pushTitle, pushTag, JunkCleanActivity.class);
    }

    private void examineCommands() {
        LogUtil.debug(logTag, "NW::examineCommands ");
        Context context = getAppContext();
        // The process scan runs only on releases before Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ProcessCleaner processCleaner = new ProcessCleaner(context);
            processCleaner.setListener(commandListener);
            processCleaner.start();
        }

        BackupRestoreCommand backupCleaner = new BackupRestoreCommand(context);
        backupCleaner.setListener(commandListener);
        backupCleaner.start();

        // Only the listener is attached here; this command is not started
        ItemCommand itemCleaner = new ItemCommand(context);
        itemCleaner.setListener(commandListener);

        ApkCommand apkCleaner = new ApkCommand(context);
        apkCleaner.setListener(commandListener);
        apkCleaner.start();

        LeftoverDbScanner databaseCleaner = new LeftoverDbScanner(context);
        databaseCleaner.setListener(commandListener);
        databaseCleaner.start();

        FileCommand fileCleaner = new FileCommand(context);
        fileCleaner.setListener(commandListener);
        fileCleaner.start();

        // Checks the total of the stored sizes at this moment against the 600 MiB threshold.
        if (JunkSizeUtil.isNotifyNeeded(context)) {
            long totalJunkSize = JunkSizeUtil.getTotalJunkSize(getAppContext());

            showNotifier(context, totalJunkSize);

            // The retry count starts again from 0 after a notice is shown.
            NotifierPrefs.getInstance(context).saveInt(context, 0);

            LogUtil.debug(logTag, "NW::isDoNotify");
        } else {
            NotifierPrefs prefs = NotifierPrefs.getInstance(context);

            // Snooze maximum 2 times
            int seq = prefs.loadInt(context);
            // Trace: count 0 gives a retry and count 1; count 1 gives a retry and count 2; count 2
            // gives no retry and a reset to 0.
            if (seq < 2) {
                // 28,800,000 ms, that is 8 hours.
                NotifierAlarm.getInstance(context).scheduleDelayed(8 * 3600 * 1000);

                LogUtil.debug(logTag, "startAlarm");
            } else {
                prefs.saveInt(context, 0);
            }
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        LogUtil.debug(logTag, "NW::onHandleIntent");
        examineCommands();
    }

    protected Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
