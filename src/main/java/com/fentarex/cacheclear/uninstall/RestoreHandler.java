/*
 * Turns messages from tasks, dialogs and the activity into changes on the ASlimRestore list: 0
 * starts a scan unless one is running, 1 adds an item, 2 removes the row at arg1, and 3 updates
 * the progress text and bar. Every message that gets past the adapter check ends with refreshView.
 */
package com.fentarex.cacheclear.uninstall;

import android.os.Handler;
import android.os.Message;

import com.fentarex.cacheclear.clean.CleanProgressUi;

import lanbetra.android.os.ModernAsyncTask;

class RestoreHandler extends Handler {

    final ASlimRestore restore;

    RestoreHandler(ASlimRestore restore) {
        this.restore = restore;
    }

    @Override
    public void handleMessage(Message msg) {
        // Until the adapter exists, messages are dropped, including the one that starts the scan.
        if (this.restore.adapter == null)
            return;

        switch (msg.what) {
            case 0: {
                if (restore.scanTask != null && restore.scanTask.getStatus() == ModernAsyncTask.Status.RUNNING)
                    break;
                restore.startScan();
                break;
            }
            case 1:
                restore.adapter.addItem((ApkItem) msg.obj);
                break;
            case 2:
                restore.adapter.removeItem(msg.arg1);
                break;
            case 3:
                CleanProgressUi.setProgressText(restore.getHostActivity(), " " + msg.obj);
                CleanProgressUi.setProgress(restore.getHostActivity(), msg.arg1, msg.arg2);
                break;
            default:
                break;
        }

        // Refresh.
        restore.refreshView();
    }
}
