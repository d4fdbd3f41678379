package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Positive button starts the clean. Negative button only re-enables clicks.
 */
class DuplicateDialogCallback extends com.afollestad.materialdialogs.j {

    final DuplicatePhotoActivity activity;

    DuplicateDialogCallback(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MaterialDialog dialog) {
        activity.startClean();
    }

    @Override
    public void b(MaterialDialog dialog) {
        super.b(dialog);
        activity.canClick = true;
    }
}
