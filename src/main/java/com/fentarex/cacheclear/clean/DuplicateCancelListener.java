/*
 * Allows clicks on the duplicate-photo screen again when the confirm dialog is cancelled, for
 * example by back press.
 */
package com.fentarex.cacheclear.clean;

import android.content.DialogInterface;

class DuplicateCancelListener implements DialogInterface.OnCancelListener {

    final DuplicatePhotoActivity activity;

    DuplicateCancelListener(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }

    //允许点击
    @Override
    public void onCancel(DialogInterface dialog) {
        activity.canClick = true;
    }
}
