package com.fentarex.cacheclear.uninstall;

import android.widget.Toast;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.ToastUtil;
import base.util.storage.StorageStats;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

/**
 * Confirmation dialog for removing one system APK. The dialog is built and shown from the
 * constructor, so creating an instance is enough to display it.
 */
class UninstallConfirmListener extends com.afollestad.materialdialogs.j {
    int position;
    String apkPath;

    private com.afollestad.materialdialogs.i builder;
    final ASlimUninstall uninstall;

    UninstallConfirmListener(ASlimUninstall uninstall, int position, String apkPath) {
        this.uninstall = uninstall;
        this.position = position;
        this.apkPath = apkPath;
        this.builder = new com.afollestad.materialdialogs.i(uninstall.getHostActivity());

        // Root users get the removal prompt; others get a message explaining that a single app
        // cannot be removed without root.
        if (AppSettings.isRoot(uninstall.getAppContext())) {
            builder.b(uninstall.getString(R.string.aslim_uninstall_b));
            builder.d(R.string.aslim_uninstall_c);
        } else {
            builder.b(uninstall.getString(R.string.aslim_uninstall_one_title));
            builder.d(R.string.aslim_uninstall_one_title_desc);
        }

        builder.g(R.string.ok);
        builder.a(R.string.cancel);
        // Registers this object as the button callback, so a(MaterialDialog) below runs on the
        // positive button.
        builder.a(this);
        builder.f();
    }

    /**
     * 确认卸载
     *
     * @param dialog dialog
     */
    @Override
    public void a(MaterialDialog dialog) {
        if (AppSettings.isRoot(uninstall.getAppContext())) {
            // A total of zero or less at ROOT_PATH is read as unavailable storage, and removal is
            // refused with a toast instead of starting the task.
            long totalSystem = StorageStats.getTotalBytesAt(ASlimUninstall.ROOT_PATH);

            if (totalSystem > 0) {
                // Passes the list position, not the path; RemoveApkTask looks the item up again,
                // so the list must not change before it runs.
                new RemoveApkTask(uninstall).execute(position);
            } else {
                ToastUtil.makeToast(uninstall.getAppContext(), uninstall.getString(R.string.unmount_appsd), Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            // Without root nothing is removed; the attempt is recorded and the user is told.
            ChannelUtils.recordFailure(uninstall.getHostActivity(), apkPath, 1);
            ToastUtil.makeToast(uninstall.getAppContext(), uninstall.getString(R.string.aslim_uninstall_one_remove_message), Toast.LENGTH_LONG).show();
        }
    }
}
