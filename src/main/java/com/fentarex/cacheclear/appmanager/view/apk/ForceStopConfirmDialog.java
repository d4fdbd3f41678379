package com.fentarex.cacheclear.appmanager.view.apk;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.ui.listview.ListPosition;

/**
 * Confirms a force stop and runs ForceStopTask over all checked items.
 */
class ForceStopConfirmDialog extends com.afollestad.materialdialogs.j {
  final ApkManagerFragment fragment;

  ForceStopConfirmDialog(ApkManagerFragment fragment, int count) {
    this.fragment = fragment;
    // The count is placed before the string with no separator.
    String message =
        count + fragment.getString(R.string.string_num_foce_stop_app);
    com.afollestad.materialdialogs.i builder =
        new com.afollestad.materialdialogs.i(fragment.getActivity()).a(R.string.dialog_title_confirm)
            .b(message)
            .d(R.string.str_ok)
            .g(R.string.str_cancel)
            .a(this);
    builder.f();
  }

  @Override
  public void a(MaterialDialog dialog) {
    new ForceStopTask(fragment).execute(new ListPosition[0]);
  }
}
