/*
 * When the dialog is cancelled, sets clickPending on the activity, just as the negative button in
 * ClearDialogCallback does.
 */
package com.fentarex.cacheclear.clean;

import android.content.DialogInterface;

class ListItemCancelListener implements DialogInterface.OnCancelListener {
    final ListItemActivity activity;

    ListItemCancelListener(ListItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.clickPending = true;
    }
}
