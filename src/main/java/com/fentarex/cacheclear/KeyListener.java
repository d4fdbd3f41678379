/*
 * Back-key handler for MainActivity's ad dialog that alternates on adDialogClosed: a press
 * dismisses the dialog and sets the flag, the next one only clears it. Returning false lets
 * default key handling continue.
 */
package com.fentarex.cacheclear;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KeyListener implements DialogInterface.OnKeyListener {

    final MainActivity activity;

    KeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the repeat events sent while the key is held.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && this.activity.adDialog.isShowing()) {
            if (!this.activity.adDialogClosed) {
                dialog.dismiss();
                this.activity.adDialogClosed = true;
            } else {
                this.activity.adDialogClosed = false;
            }
        }
        return false;
    }
}
