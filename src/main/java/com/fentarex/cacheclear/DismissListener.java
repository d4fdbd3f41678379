/*
 * Keeps a MainActivity reference; its onDismiss takes no action when the dialog closes.
 */
package com.fentarex.cacheclear;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {

    final MainActivity activity;

    DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
