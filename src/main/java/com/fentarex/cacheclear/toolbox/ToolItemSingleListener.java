/*
 * List callback for the single-item dialog from showConfirmDialog. Selecting position 0, the only
 * item, creates the shortcut through the holder's executeAction.
 */
package com.fentarex.cacheclear.toolbox;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class ToolItemSingleListener implements MaterialDialog.ListCallback {
    final ToolItemHolder holder;

    ToolItemSingleListener(ToolItemHolder toolItem) {
        super();
        holder = toolItem;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        if (i == 0) {
            holder.executeAction();
        }
    }
}
