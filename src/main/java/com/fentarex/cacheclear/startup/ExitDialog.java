/*
 * Shows a confirmation dialog as soon as it is constructed and serves as that dialog's button
 * callback. The positive button finishes the StartupManager activity. The negative button has no
 * handler here, so it only closes the dialog.
 */
package com.fentarex.cacheclear.startup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class ExitDialog extends MaterialDialog.ButtonCallback {
    final StartupManager manager;

    ExitDialog(StartupManager startupManager) {
        manager = startupManager;
        new MaterialDialog.Builder(startupManager)
                .title(R.string.exit)
                .content(R.string.cancel)
                .positiveText(R.string.ok)
                .negativeText(R.string.dialog_msg_auto_start_closing)
                .callback(this)
                .show();
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        manager.finish();
    }
}
