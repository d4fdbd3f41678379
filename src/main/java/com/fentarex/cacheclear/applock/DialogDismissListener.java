/*
 * On a click, closes the settings activity's dialog if one is showing and sets the field to null,
 * so later checks see no open dialog.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final LockSettingActivity activity;

    DialogDismissListener(LockSettingActivity dialog) {
        this.activity = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
            activity.dialog = null;
        }
    }
}
