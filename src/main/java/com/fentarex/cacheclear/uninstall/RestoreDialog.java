/*
 * Asks whether to restore one backup APK and acts on the answer. The constructor builds and shows
 * the dialog at once, naming the app at the given position. With root, the positive button copies
 * the APK into the system folder through DeleteTask and the neutral button deletes the backup
 * file; without root, positive starts the package installer.
 */
package com.fentarex.cacheclear.uninstall;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.FileUtils;
import base.util.ToastUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class RestoreDialog extends MaterialDialog.ButtonCallback {

    private MaterialDialog.Builder dialog;
    int position;
    /**
     * Holds the package name of the row, which ASlimRestore checks when the installer returns.
     */
    String path;
    final ASlimRestore restore;

    RestoreDialog(ASlimRestore restore, int position, String path) {
        this.restore = restore;

        this.position = position;
        this.path = path;
        dialog = new MaterialDialog.Builder(restore.getHostActivity());
        String infoText = String.format(restore.getString(R.string.restore_question),
                restore.adapter.getEntry(position).appLabel);
        this.dialog.content(infoText);
        if (AppSettings.isRoot(restore.getAppContext())) {
            this.dialog.positiveText(R.string.restore_from_system);
            this.dialog.neutralText(R.string.button_ok);
        } else {
            this.dialog.positiveText(R.string.system_app_title);
        }

        this.dialog.negativeText(R.string.button_cancel);
        this.dialog.title(R.string.info_title);
        this.dialog.callback(this);
        this.dialog.show();
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        if (AppSettings.isRoot(restore.getAppContext())) {
            new DeleteTask(restore).execute(new Integer[] { position });
            // RESULT_OK makes ASlimUninstall rescan when this screen closes.
            restore.setResult(Activity.RESULT_OK, new Intent());
        } else {
            // Request code 1 brings the result to ASlimRestore.onActivityResult, which removes the
            // row if the package is then installed.
            ChannelUtils.installApk(restore.getHostActivity(), restore.adapter.getEntry(position).filePath, 1);
            ToastUtil.makeToast(restore.getAppContext(), restore.getString(R.string.install_confirm_title), Toast.LENGTH_LONG).show();
            restore.setResult(Activity.RESULT_OK, new Intent());
        }
    }

    @Override
    public void onNeutral(MaterialDialog materialDialog) {
        // The row is removed through message 2 only when the file was actually deleted.
        if (FileUtils.deleteFile(restore.adapter.getEntry(position).filePath)) {
            Message msg = restore.handler.obtainMessage(2);
            msg.arg1 = position;
            restore.handler.sendMessage(msg);
        }
    }
}
