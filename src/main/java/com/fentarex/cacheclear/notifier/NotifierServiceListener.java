/*
 * Saves scan results for NotifierService. Each known command that finishes has its total size
 * written to AppSettings under its TAG, and JunkSizeUtil adds these values when deciding whether
 * to notify. Progress and item callbacks do nothing.
 */
package com.fentarex.cacheclear.notifier;

import android.content.Context;

import base.util.AppSettings;

import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.ItemCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.command.ScanResult;
import com.fentarex.cacheclear.command.ScanTask;

class NotifierServiceListener implements ScanListener {
    final NotifierService service;

    NotifierServiceListener(NotifierService service) {
        this.service = service;
    }

    /**
     * Picks the key by testing the task's class in a fixed order and then stores totalSize under
     * that key.
     */
    @Override
    public void onFinished(Context context, ScanTask task, long totalItemsChecked, long totalSize) {
        // Save last command size
        String preferenceName;

        if (task instanceof BackupRestoreCommand) {
            preferenceName = BackupRestoreCommand.TAG;
        } else if (task instanceof ItemCommand) {
            preferenceName = ItemCommand.TAG;
        } else if (task instanceof ApkCommand) {
            preferenceName = ApkCommand.TAG;
        } else if (task instanceof LeftoverDbScanner) {
            preferenceName = LeftoverDbScanner.TAG;
        } else if (task instanceof FileCommand) {
            preferenceName = FileCommand.TAG;
        } else if (task instanceof ProcessCleaner) {
            preferenceName = ProcessCleaner.TAG;
        } else {
            // An unknown task type leaves AppSettings unchanged.
            return;
        }

        // Replaces the earlier value rather than adding to it, so repeated runs do not pile up.
        AppSettings.setLong(context, preferenceName, totalSize);
    }

    /**
     * No progress tracking is needed here.
     */
    @Override
    public void onProgress(Context context, ScanTask task,
                           long elapsedTime, long filesProcessed) {
    }

    @Override
    public void onItemFound(ScanResult result) {
    }

    @Override
    public void onItemUpdated(ScanResult result) {
    }
}
