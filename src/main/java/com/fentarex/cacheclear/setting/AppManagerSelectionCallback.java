/*
 * Handles a pick in a single-choice list dialog. The chosen index is stored in the screen's
 * selectedCount, then either a backup message is shown at once or the clean confirmation dialog
 * opens.
 */
package com.fentarex.cacheclear.setting;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.appmanager.BackupHelper;

class AppManagerSelectionCallback implements MaterialDialog.ListCallbackSingleChoice {

    final ASettingForAppManager manager;
    final int limit;

    AppManagerSelectionCallback(ASettingForAppManager activity, int limit) {
        this.manager = activity;
        this.limit = limit;
    }

    /**
     * Gives true when the count is 0 and false when limit is 0; otherwise it gives count >= limit.
     * For example, limit 3 with choice 2 gives false, which leads to the confirm dialog.
     */
    private boolean isWithinLimit() {
        if (manager.selectedCount == 0) {
            return true;
        } else if (limit == 0) {
            return false;
        } else {
            return manager.selectedCount >= limit;
        }
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
        // The index is written before the check, so isWithinLimit reads the new choice.
        manager.selectedCount = i;
        if (isWithinLimit()) {
            BackupHelper.showBackupMessage(manager.getAppContext(),
                    String.valueOf(manager.selectedCount));
        } else {
            manager.showCleanConfirmDialog();
        }
        return true;
    }
}
