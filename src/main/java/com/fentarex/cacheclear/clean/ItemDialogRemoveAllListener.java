/*
 * Handles the protect-folder row of CacheItemDialog: it calls removeMatching(true), which stores
 * the item's folder and posts message 9 for every row whose path contains it, then dismisses the
 * dialog.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class ItemDialogRemoveAllListener implements View.OnClickListener {
    final CacheItemDialog itemDialog;
    final MaterialDialog dialog;

    ItemDialogRemoveAllListener(CacheItemDialog cacheItemDialog, MaterialDialog dialog) {
        itemDialog = cacheItemDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        itemDialog.removeMatching(true);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
