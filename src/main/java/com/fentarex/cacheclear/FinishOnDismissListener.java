/*
 * Closes the activity after a dialog is dismissed, but only when the code is "2" or "5".
 */
package com.fentarex.cacheclear;

import android.content.DialogInterface;

class FinishOnDismissListener implements DialogInterface.OnDismissListener {

    final MainActivity activity;
    final String code;


    FinishOnDismissListener(MainActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // code must be non-null, since equals is called on it.
        if (code.equals("2") || code.equals("5")) {
            activity.finish();
        }
    }

}
