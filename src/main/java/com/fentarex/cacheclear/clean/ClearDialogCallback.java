/*
 * Button handler for the clear dialog: confirming shows a progress dialog and starts
 * CacheClearThread, declining only sets the activity's clickPending flag.
 */
package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class ClearDialogCallback extends MaterialDialog.ButtonCallback {
    final ListItemActivity activity;

    ClearDialogCallback(ListItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // The user cannot cancel this dialog, and it is kept on the activity so ListItemHandler
        // can dismiss it when the thread reports completion.
        activity.dialog = new MaterialDialog.Builder(activity)
                .content(activity.getString(R.string.cleaning))
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .cancelable(false)
                .build();
        activity.dialog.show();
        (new CacheClearThread(this)).start();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
        activity.clickPending = true;
    }
}
