/*
 * Moves one listed APK into ASlimUninstall.BACKUP_PATH in the background. onPreExecute shows a
 * spinner that cannot be cancelled. doInBackground copies the file through
 * RootFileUtils.copyToSdcard and posts handler message 2 with the list position. onPostExecute
 * closes the spinner and refreshes the list. Only the first execute argument is read, and it is
 * used as an adapter index.
 */
package com.fentarex.cacheclear.uninstall;

import android.os.Message;
import android.view.ViewGroup.LayoutParams;

import base.util.Logger;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import lanbetra.android.os.ModernAsyncTask;

/**
 * 卸载APK
 */
final class RemoveApkTask extends ModernAsyncTask<Integer, Integer, Void> {
    private MaterialDialog progressDialog;

    final ASlimUninstall uninstall;

    RemoveApkTask(ASlimUninstall uninstall) {
        this.uninstall = uninstall;
    }

    @Override
    protected Void doInBackground(Integer ... location) {
        try {
            int position = location[0];
            ApkItem item = uninstall.adapter.getItemAt(position);

            // The result of this call is not checked: message 2 is sent whenever the call returns
            // without throwing.
            RootFileUtils.copyToSdcard(item.filePath, ASlimUninstall.BACKUP_PATH, item.fileName);

            // The position goes in arg1, so the handler receives the index this task was started
            // with.
            Message msg3 = uninstall.handler.obtainMessage(2);
            msg3.arg1 = position;
            uninstall.handler.sendMessage(msg3);
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            progressDialog = new MaterialDialog.Builder(uninstall.getHostActivity())
                    .progressIndeterminateStyle(false)
                    .progress(true, 0)
                    .build();

            progressDialog.setContent(uninstall.getText(R.string.aslim_uninstall_deleting));
            // The spinner cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Widens the shown dialog to the full width of the screen.
            progressDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        try {
            progressDialog.dismiss();
            uninstall.refreshList();
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }
    }
}
