/*
 * Asks the user to confirm removal of one list entry, with wording chosen by whether root is
 * enabled in AppSettings. The constructor builds and shows the dialog at once. On confirm in root
 * mode, RemoveApkTask is started for the stored position if storage at ROOT_PATH reports a
 * positive total size, and the unmount_appsd toast is shown otherwise. Without root, the APK path
 * is passed to ChannelUtils.uninstallAppForResult with request code 1.
 */
package com.fentarex.cacheclear.uninstall;

import android.widget.Toast;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.ToastUtil;
import base.util.storage.StorageStats;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class UninstallConfirmListener extends MaterialDialog.ButtonCallback {
    /**
     * The adapter index at the time the dialog opened. RemoveApkTask looks the item up again by
     * this index when it runs.
     */
    int position;
    /**
     * Used only in non-root mode, where it is passed to uninstallAppForResult.
     */
    String apkPath;

    private MaterialDialog.Builder builder;
    final ASlimUninstall uninstall;

    UninstallConfirmListener(ASlimUninstall uninstall, int position, String apkPath) {
        this.uninstall = uninstall;
        this.position = position;
        this.apkPath = apkPath;
        this.builder = new MaterialDialog.Builder(uninstall.getHostActivity());

        if (AppSettings.isRoot(uninstall.getAppContext())) {
            builder.content(uninstall.getString(R.string.aslim_uninstall_b));
            builder.positiveText(R.string.aslim_uninstall_c);
        } else {
            builder.content(uninstall.getString(R.string.aslim_uninstall_one_title));
            builder.positiveText(R.string.aslim_uninstall_one_title_desc);
        }

        builder.negativeText(R.string.cancel);
        builder.title(R.string.ok);
        builder.callback(this);
        builder.show();
    }

    /**
     * 确认卸载
     *
     * @param dialog dialog
     */
    @Override
    public void onPositive(MaterialDialog dialog) {
        // Root state is read again here, so if the setting changes while the dialog is open, that
        // changes which branch runs.
        if (AppSettings.isRoot(uninstall.getAppContext())) {
            long totalSystem = StorageStats.getTotalBytesAt(ASlimUninstall.ROOT_PATH);

            // A total of zero or less skips the removal task and shows a toast instead.
            if (totalSystem > 0) {
                new RemoveApkTask(uninstall).execute(position);
            } else {
                ToastUtil.makeToast(uninstall.getAppContext(), uninstall.getString(R.string.unmount_appsd), Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            // Without root the system uninstaller is asked to remove the package, and the user is told.
            ChannelUtils.uninstallAppForResult(uninstall.getHostActivity(), apkPath, 1);
            ToastUtil.makeToast(uninstall.getAppContext(), uninstall.getString(R.string.aslim_uninstall_one_remove_message), Toast.LENGTH_LONG).show();
        }
    }
}
