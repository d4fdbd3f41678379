/*
 * Copies a backup APK into the system app folder for ASlimRestore while a modal progress dialog is
 * shown. The single Integer argument is the adapter position; after the copy, message 2 asks the
 * handler to remove that row, and onPostExecute redraws the list and, with root, shows a reboot
 * hint toast.
 */
package com.fentarex.cacheclear.uninstall;

import android.os.Message;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.AppSettings;
import base.util.Logger;
import base.util.ToastUtil;

import lanbetra.android.os.ModernAsyncTask;

final class DeleteTask extends ModernAsyncTask<Integer, Void, Void>
{
    private MaterialDialog progressDialog;
    final ASlimRestore restore;

    DeleteTask(ASlimRestore restore)
    {
        this.restore = restore;
    }

    @Override
    protected Void doInBackground(Integer... integerArr)
    {
        // Reads the row from the background thread, so the position must still match the entry
        // when the task runs.
        ApkItem item = restore.adapter.getEntry(integerArr[0]);
        RootFileUtils.copyToSystem(item.filePath, "/system/app", item.fileName);

        Message ms = restore.handler.obtainMessage(2);
        ms.arg1 = integerArr[0];
        restore.handler.sendMessage(ms);

        return null;
    }

    @Override
    protected void onPreExecute()
    {
        try
        {
            progressDialog = new MaterialDialog.Builder(restore.getHostActivity()).progressIndeterminateStyle(false).progress(true, 0).build();
            progressDialog.setContent(restore.getText(R.string.restore_status_success));
            progressDialog.setCancelable(false);
            progressDialog.show();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog; the layout
            // is set after show.
            progressDialog.getWindow().setLayout(-1, -2);
        }
        catch (Exception e)
        {
            Logger.error(ASlimRestore.TAG, e);
        }
    }

    @Override
    protected void onPostExecute(Void voidVal)
    {
        try
        {
            restore.refreshView();
            progressDialog.dismiss();
            if (AppSettings.isRoot(restore.getAppContext()))
                ToastUtil.makeToast(restore.getAppContext(), restore.getString(R.string.root_partition_reboot), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Logger.error(ASlimRestore.TAG, e);
        }
    }


}
