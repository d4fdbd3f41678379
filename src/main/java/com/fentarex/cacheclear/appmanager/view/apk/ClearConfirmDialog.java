package com.fentarex.cacheclear.appmanager.view.apk;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import java.io.File;

/**
 * Asks for confirmation before clearing the given APK files, and starts the clear task on OK.
 */
class ClearConfirmDialog extends com.afollestad.materialdialogs.j {
  final ApkManagerFragment fragment;
  File[] files;

  ClearConfirmDialog(ApkManagerFragment fragment, File[] files) {
    this.fragment = fragment;
    try {
      this.files = files;
      // The message is filled with the file count. A null array throws here and is only logged, so
      // the dialog never shows.
      String message = fragment.getString(R.string.dlg_confirm_remove_apk, this.files.length);
      com.afollestad.materialdialogs.i builder =
          new com.afollestad.materialdialogs.i(fragment.getActivity()).a(R.string.dialog_title_confirm)
              .b(message)
              .d(R.string.str_ok)
              .g(R.string.str_cancel)
              .a(this);
      builder.f();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void a(MaterialDialog dialog) {
    // Runs only after the user confirms, and uses the file array captured at construction.
    new ApkCacheTask(fragment, fragment.getContext(), files).execute(new Void[0]);
  }
}
