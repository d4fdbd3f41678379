/*
 * Handles the buttons of a dialog offering an update or another app. Positive opens the store page
 * for the configured package name, and negative only closes the dialog.
 */
package com.fentarex.cacheclear;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.ads.core.AdConfig;

import util.AppUtils;

class ClearCacheDialogCallback extends MaterialDialog.ButtonCallback {

    final MainActivity activity;
    final AdConfig config;


    ClearCacheDialogCallback(MainActivity activity, AdConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        AppUtils.openStorePage(activity.getAppContext(), config.getPackageName());
        // updateDialog may be unset, so it is checked for null before dismissing; the dialog
        // passed in is not used.
        if (activity.updateDialog != null) {
            activity.updateDialog.dismiss();
        }

    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        if (activity.updateDialog != null) {
            activity.updateDialog.dismiss();
        }
    }

}
