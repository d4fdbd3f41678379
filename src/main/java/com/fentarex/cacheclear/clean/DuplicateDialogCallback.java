/*
 * Handles the clean confirmation dialog: positive starts the clean, and negative allows clicks on
 * the screen again.
 */
package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;

class DuplicateDialogCallback extends MaterialDialog.ButtonCallback {

    final DuplicatePhotoActivity activity;

    DuplicateDialogCallback(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        activity.startClean();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
        // Clicks are allowed again once the user declines.
        activity.canClick = true;
    }
}
