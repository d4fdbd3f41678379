package com.fentarex.cacheclear.startup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

/**
 * Creating an instance shows the confirmation dialog at once; the callback only closes the
 * activity.
 */
class ExitDialog extends MaterialDialog.ButtonCallback {
    final StartupManager manager;

    ExitDialog(StartupManager startupManager) {
        manager = startupManager;
        // Constructing the dialog opens it, so callers never keep the instance.
        new MaterialDialog.Builder(startupManager)
                .a(R.string.exit)
                .c(R.string.cancel)
                .d(R.string.ok)
                .g(R.string.dialog_msg_auto_start_closing)
                .callback(this)
                .f();
    }

    @Override
    public void a(MaterialDialog materialDialog) {
        manager.finish();
    }
}
