/*
 * Asks the user to confirm removing the given files, with the file count shown in the message, and
 * on OK starts an ApkCacheTask over the same array.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import java.io.File;

class ClearConfirmDialog extends MaterialDialog.ButtonCallback {
  final ApkManagerFragment fragment;
  File[] files;

  ClearConfirmDialog(ApkManagerFragment fragment, File[] files) {
    this.fragment = fragment;
    // Any failure while building or showing the dialog, such as a null array or a fragment without
    // an activity, is printed and no dialog appears, so nothing is removed.
    try {
      this.files = files;
      String message = fragment.getString(R.string.dlg_confirm_remove_apk, this.files.length);
      MaterialDialog.Builder builder =
          new MaterialDialog.Builder(fragment.getActivity()).title(R.string.dialog_title_confirm)
              .content(message)
              .positiveText(R.string.str_ok)
              .negativeText(R.string.str_cancel)
              .callback(this);
      builder.show();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onPositive(MaterialDialog dialog) {
    new ApkCacheTask(fragment, fragment.getContext(), files).execute(new Void[0]);
  }
}
