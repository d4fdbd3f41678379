/*
 * When its dialog is cancelled, undoes the pending list choice by copying the index saved at
 * construction back into the screen's selectedCount.
 */
package com.fentarex.cacheclear.setting;

import android.content.DialogInterface;

class CancelRestoreListener implements DialogInterface.OnCancelListener {

    final ASettingForAppManager manager;
    final int savedIndex;

    CancelRestoreListener(ASettingForAppManager activity, int prevIndex) {
        this.manager = activity;
        this.savedIndex = prevIndex;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        manager.selectedCount = savedIndex;
    }
}
