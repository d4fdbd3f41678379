/*
 * Runs an app backup as queued background work and reports each stage as a toast. onHandleWork
 * reads the package name from the "extra_package" extra and posts an in-progress message. It then
 * calls BackupHelper.backupApp and posts either a success or a failure text, both ending with the
 * backup directory. Each text is sent as the obj of a Message to the ServiceMessageHandler made in
 * the constructor, which shows it.
 */
package com.fentarex.cacheclear.appmanager.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.BackupHelper;

public class BackupService extends JobIntentService {
    public static final String TAG = "BackupService";
    /** Job id of the backup work queue (JobIntentService.enqueueWork). */
    public static final int JOB_ID = 1101;
    private Handler handler;

    /**
     * The handler is built here, on the thread that constructs the service, so its toasts run on
     * that thread's looper rather than on the work thread.
     */
    public BackupService() {
        handler = new ServiceMessageHandler(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        String packageName = intent.getStringExtra("extra_package");
        // A null or empty package name does no work and posts no message.
        if (!TextUtils.isEmpty(packageName)) {
            Message message = handler.obtainMessage();
            message.obj = getString(R.string.app_manager_backup_inprogress);
            handler.sendMessage(message);

            if (BackupHelper.backupApp(getAppContext(), packageName)) {
                // After a successful backup the package's older backups beyond the kept count are
                // pruned, before the success toast is posted.
                BackupHelper.deleteBackup(getAppContext(), packageName);
                // A fresh message is obtained for each post, because the one already sent now
                // belongs to the handler's queue.
                message = handler.obtainMessage();
                message.obj =
                        getString(R.string.app_manager_backup_success) + BackupHelper.getBackupDir(getAppContext());
                handler.sendMessage(message);
            } else {
                message = handler.obtainMessage();
                message.obj = getString(R.string.app_manager_backup_fail) + " " + BackupHelper.getBackupDir(getAppContext());
                handler.sendMessage(message);
            }
        }
    }

    protected Context getAppContext() {
        return getApplicationContext();
    }
}
