/*
 * The constructor builds and shows the menu at once, with this object as its callback. onSelection
 * maps the tapped index to an action on the row captured at construction.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.ChannelUtils;
import base.util.ui.listview.ListPosition;

import java.io.File;

/**
 * Action menu of one APK row: install it, delete it, or copy it to the backup folder. Files that
 * already are backups get no copy entry.
 */
class ApkActionDialog implements MaterialDialog.ListCallback {
    final ApkManagerFragment fragment;
    final ApkInfo info;
    final int groupPosition;
    final int childPosition;

    ApkActionDialog(ApkManagerFragment fragment, int groupPosition, int childPosition) {
        this.fragment = fragment;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        // The row's entry is looked up once here, and every action works on this captured entry.
        this.info = (ApkInfo) fragment.adapter.getChildAt(groupPosition, childPosition);
        String[] options;
        // enabled marks a backup file (see AppManagerHelper.getApkInfo)
        if (info.enabled) {
            options = new String[]{fragment.getString(R.string.install), fragment.getString(R.string.delete)};
        } else {
            // The option order fixes the indices in onSelection: 0 install, 1 delete, 2 backup.
            // Backup files have only two options, so case 2 never runs for them.
            options = new String[]{fragment.getString(R.string.install), fragment.getString(R.string.delete),
                    fragment.getString(R.string.backup)};
        }
        new MaterialDialog.Builder(fragment.getActivity()).title(info.appLabel).items(options).itemsCallback(this).show();
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        switch (which) {
            case 0:
                // The file is checked again because it may have been removed since the scan. A
                // missing file only shows a toast.
                if (new File(info.filePath).exists()) {
                    ChannelUtils.installApk(fragment.getActivity(), info.filePath, ApkManagerFragment.REQUEST_INSTALL);
                } else {
                    Toast.makeText(fragment.getContext(), R.string.file_no_exist, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // Deleting goes through a confirm dialog, which is given this row's position.
                new UninstallConfirmDialog(fragment, new ListPosition(groupPosition, childPosition));
                break;
            case 2:
                // The backup copy is passed as a one-element file array.
                new ClearConfirmDialog(fragment, new File[]{new File(info.filePath)});
                break;
        }
    }
}
