/*
 * Watches key events on a dialog and toggles activity.adDialogClosed on back presses while
 * activity.adDialog is showing. It never consumes an event.
 */
package com.fentarex.cacheclear;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final MainActivity activity;


    BackKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // A repeat count of 0 filters out auto-repeat events from a held back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (activity.adDialog.isShowing())
                // The first back press dismisses the dialog, the next one only resets the flag
                if (!activity.adDialogClosed) {
                    dialog.dismiss();
                    activity.adDialogClosed = true;
                } else {
                    activity.adDialogClosed = false;
                }
        }
        // Returning false lets the dialog's own back handling still run after the flag changes.
        return false;
    }


}
