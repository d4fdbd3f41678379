/*
 * Adds up the junk sizes that the scan listeners stored in AppSettings, one long per command TAG,
 * and tests the sum against a fixed threshold. After starting their scans, the notifier services
 * call isNotifyNeeded and then, if it is true, call getTotalJunkSize again to show the amount.
 */
package com.fentarex.cacheclear.notifier;

import android.content.Context;

import base.util.AppSettings;

import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ThumbnailCleaner;

public class JunkSizeUtil {
    private static final String TAG = "f";

    // per unit gives a specific number of bytes
    public static long baseUnit = 1;
    public static long kiloUnit = baseUnit * 1024;
    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    public static long megaUnit = kiloUnit * 1024;

    /**
     * 600 * 1,048,576 = 629,145,600 bytes.
     */
    private static final long notifyThreshold = megaUnit * 600;

    private static final long minJunkSize = megaUnit * 100;

    public static long getTotalJunkSize(Context context) {
        long totalJunkSize = 0;

        // A key that was never written reads as 0, so a command that has not finished adds
        // nothing. No listener in this package writes ThumbnailCleaner.TAG, and the size stored
        // under ItemCommand.TAG is not part of the sum.
        totalJunkSize += AppSettings.getLong(context, BackupRestoreCommand.TAG, 0);

        totalJunkSize += AppSettings.getLong(context, ProcessCleaner.TAG, 0);
        totalJunkSize += AppSettings.getLong(context, ThumbnailCleaner.TAG, 0);
        totalJunkSize += AppSettings.getLong(context, ApkCommand.TAG, 0);
        totalJunkSize += AppSettings.getLong(context, FileCommand.TAG, 0);
        totalJunkSize += AppSettings.getLong(context, LeftoverDbScanner.TAG, 0);

        return totalJunkSize;
    }

    public static boolean isNotifyNeeded(Context context) {
        long totalJunkSize = getTotalJunkSize(context);

        // The test is inclusive, so a total of exactly 629,145,600 bytes triggers the notice.
        return totalJunkSize >= notifyThreshold;
    }

}
