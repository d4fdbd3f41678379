/*
 * Handles the protect-file row of CacheItemDialog: it adds only the tapped item to the ignore list
 * through removeMatching(false), then dismisses the dialog if one was passed.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class ItemDialogDeleteListener implements View.OnClickListener {
    final CacheItemDialog itemDialog;
    final MaterialDialog dialog;

    ItemDialogDeleteListener(CacheItemDialog cacheItemDialog, MaterialDialog dialog) {
        itemDialog = cacheItemDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        itemDialog.removeMatching(false);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
