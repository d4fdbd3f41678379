/*
 * Asks to confirm deleting APK files and on OK starts a DeleteTask. The count constructor leaves
 * item null, so the task deletes every checked row. The ListPosition constructor deletes just that
 * row and shows a count of 1 in the message.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.ui.listview.ListPosition;

class UninstallConfirmDialog extends MaterialDialog.ButtonCallback {
  /**
   * Null marks the bulk case; only the single-row constructor sets it.
   */
  private ListPosition item = null;

  UninstallConfirmDialog(ApkManagerFragment fragment, int count) {
    this.fragment = fragment;
    String message = fragment.getResources().getString(R.string.dlg_confirm_uninstall_apks, count);

    MaterialDialog.Builder builder =
        new MaterialDialog.Builder(fragment.getActivity()).title(R.string.dialog_title_confirm)
            .content(message)
            .positiveText(R.string.str_ok)
            .negativeText(R.string.str_cancel)
            .callback(this);

    builder.show();
  }

  UninstallConfirmDialog(ApkManagerFragment fragment, ListPosition item) {
    this.fragment = fragment;
    this.item = item;
    String message =
        fragment.getResources().getString(R.string.dlg_confirm_uninstall_apks, 1);

    MaterialDialog.Builder builder =
        new MaterialDialog.Builder(fragment.getActivity()).title(R.string.dialog_title_confirm)
            .content(message)
            .positiveText(R.string.str_ok)
            .negativeText(R.string.str_cancel)
            .callback(this);

    builder.show();
  }

  @Override
  public void onPositive(MaterialDialog dialog) {
    // An empty array sends DeleteTask down its path that visits all checked rows.
    if (item == null) {
      new DeleteTask(fragment).execute(new ListPosition[0]);
    } else {
      new DeleteTask(fragment).execute(new ListPosition[] { item });
    }
  }

  final ApkManagerFragment fragment;
}
