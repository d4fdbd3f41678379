/*
 * Asks to confirm force-stopping a number of apps and on OK runs ForceStopTask with no positions,
 * so every selected row is handled.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.ui.listview.ListPosition;

class ForceStopConfirmDialog extends MaterialDialog.ButtonCallback {
  final ApkManagerFragment fragment;

  ForceStopConfirmDialog(ApkManagerFragment fragment, int count) {
    this.fragment = fragment;
    // The count is put directly in front of the text with no separator, so 3 gives "3" followed by
    // the string.
    String message =
        count + fragment.getString(R.string.string_num_foce_stop_app);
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
    new ForceStopTask(fragment).execute(new ListPosition[0]);
  }
}
