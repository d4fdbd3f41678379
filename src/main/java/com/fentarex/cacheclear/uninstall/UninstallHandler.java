/*
 * Main-thread handler for ASlimUninstall: 0 starts a ScanApkTask unless one is running, 1 adds an
 * item, 2 removes the row at arg1, 5 updates the progress text and bar, and other codes change
 * nothing. After every message the status line shows the row count on the left and the total size
 * on the right.
 */
package com.fentarex.cacheclear.uninstall;

import android.os.Handler;
import android.os.Message;

import com.fentarex.cacheclear.clean.CleanProgressUi;
import base.util.FileSizeFormatter;

class UninstallHandler extends Handler {

    final ASlimUninstall activity;

    UninstallHandler(ASlimUninstall activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive before the adapter exists are dropped.
        if (this.activity.adapter == null)
            return;

        switch (msg.what) {
            case 0: {
                if (activity.isScanning())
                    break;
                activity.scanTask = new ScanApkTask(activity);
                activity.scanTask.execute(new Void[0]);
                break;
            }
            case 1:
                activity.adapter.addItem((ApkItem) msg.obj);
                break;
            case 2:
                activity.adapter.removeItem(msg.arg1);
                break;
            case 5:
                CleanProgressUi.setProgressText(activity.getHostActivity(), " " + msg.obj);
                CleanProgressUi.setProgress(activity.getHostActivity(), msg.arg1, msg.arg2);
                break;
        }

        // Refresh.
        if (activity.getHostActivity() != null) {
            CleanProgressUi.setStatusLeft(activity.getHostActivity(), " " + activity.adapter.getCount());
            CleanProgressUi.setStatusRight(activity.getHostActivity(), " " + FileSizeFormatter.formatSizeAuto(activity.adapter.totalSize()));
        }
    }
}
