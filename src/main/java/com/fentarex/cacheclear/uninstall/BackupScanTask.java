/*
 * Scans the backup folder for APK files on behalf of ASlimRestore. doInBackground first counts the
 * APKs to get a total, then walks the folder with this task as listener. Each APK found is
 * reported to the activity's handler as a progress message and as an ApkItem message. The pre,
 * post and cancel callbacks reset the list, toggle the progress UI and set the empty view.
 */
package com.fentarex.cacheclear.uninstall;

import android.os.Message;
import android.util.Log;

import base.util.Logger;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CleanProgressUi;
import com.fentarex.cacheclear.scan.CacheCleaner;
import com.fentarex.cacheclear.scan.FileFoundListener;
import com.fentarex.cacheclear.scan.FileScanner;

import lanbetra.android.os.ModernAsyncTask;

import util.ui.ViewUtils;

import java.io.File;

final class BackupScanTask extends ModernAsyncTask<Void, String, Void> implements FileFoundListener {
    /**
     * Number of APKs counted before the walk, sent as the progress maximum.
     */
    int total;
    int index;

    final ASlimRestore restore;

    BackupScanTask(ASlimRestore restore) {
        this.restore = restore;
    }

    @Override
    public void onFileFound(File file) {
        try {
            if (isCancelled())
                return;
            String filename = file.getName().toLowerCase();
            // The name is lowercased so .APK also matches; message 3 carries a zero-based index,
            // e.g. the third file of 5 gives arg1 2 and arg2 5, and then message 1 carries the
            // item.
            if (filename.endsWith(".apk")) {
                Message msg = restore.handler.obtainMessage(3);
                msg.arg1 = index++;
                msg.arg2 = total;
                msg.obj = file.getName();
                restore.handler.sendMessage(msg);
                msg = restore.handler.obtainMessage(1);
                msg.obj = new ApkItem(restore.getAppContext(), file, "", "", false);
                restore.handler.sendMessage(msg);
            }
        }
        catch (Exception e)
        {
            Logger.error(ASlimRestore.TAG, e);
        }
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        FileScanner scan = new FileScanner(restore.getAppContext());
        total = scan.countApks(new File(ASlimUninstall.BACKUP_PATH));
        scan.setListener(this).scan(ASlimUninstall.BACKUP_PATH);
        return null;
    }

    @Override
    protected void onPreExecute() {
        restore.resetList();
        CleanProgressUi.setProgressVisible(restore.getHostActivity(), true);
    }

    @Override
    protected void onPostExecute(Void voidVal)
    {
        try
        {
            restore.refreshView();
            CleanProgressUi.setProgressVisible(restore.getHostActivity(), false);
            ViewUtils.addEmptyViewRes(restore.getAppContext(), restore.list, R.string.already_added);
        }
        catch (Throwable e)
        {
            Log.d(ASlimRestore.TAG, "onPostExecute(): " + e.getMessage());
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Also cancels the shared CacheCleaner, then redraws the list and hides progress as
        // onPostExecute does.
        cancel(true);
        CacheCleaner.getInstance(restore.getAppContext()).cancel();
        restore.refreshView();
        CleanProgressUi.setProgressVisible(restore.getHostActivity(), false);
        ViewUtils.addEmptyViewRes(restore.getAppContext(), restore.list, R.string.already_added);
    }
}
