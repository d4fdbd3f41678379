/*
 * Handles the two buttons of the clean confirmation dialog. Positive shows the backup message for
 * the current selectedCount and starts a new ClearCacheTask. Negative restores the selection index
 * saved before the dialog opened.
 */
package com.fentarex.cacheclear.setting;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.appmanager.BackupHelper;

class ClearConfirmCallback extends MaterialDialog.ButtonCallback {

    final ASettingForAppManager manager;
    final int savedIndex;

    ClearConfirmCallback(ASettingForAppManager activity, int prevIndex) {
        this.manager = activity;
        this.savedIndex = prevIndex;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        BackupHelper.showBackupMessage(manager.getAppContext(),
                String.valueOf(manager.selectedCount));
        new ClearCacheTask(manager).execute(new Void[0]);
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
        manager.selectedCount = savedIndex;
    }
}
