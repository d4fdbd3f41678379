/*
 * Handles a pick in a single-choice list dialog for the app-manager screen. It stores the chosen
 * index as pendingLevel, shows a status toast for it and posts a sort event with index 0.
 * Returning true accepts the choice.
 */
package com.fentarex.cacheclear.setting;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;
import com.fentarex.cacheclear.baseevent.BaseViewEventPoster;

class SortOrderSelectionCallback implements MaterialDialog.ListCallbackSingleChoice {

    final ASettingForAppManager manager;

    SortOrderSelectionCallback(ASettingForAppManager activity) {
        this.manager = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
        // AppManagerPreferenceListener uses this same field to pick the boost summary label.
        manager.pendingLevel = i;
        AppManagerHelper.showStatusToast(manager.getAppContext(), manager.pendingLevel);
        BaseViewEventPoster.postSortIndex(0);
        return true;
    }
}
