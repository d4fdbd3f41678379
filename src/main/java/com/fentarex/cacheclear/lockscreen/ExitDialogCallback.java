/*
 * Handles the exit dialog's buttons. Positive only closes the dialog. Negative closes it, finishes
 * the host activity and logs "turnoff_charge".
 */
package com.fentarex.cacheclear.lockscreen;

import com.afollestad.materialdialogs.MaterialDialog;

import base.util.analytics.AnalyticsHelper;

class ExitDialogCallback extends MaterialDialog.ButtonCallback {

    final ChargeLockFragment fragment;

    ExitDialogCallback(ChargeLockFragment frag) {
        fragment = frag;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
        dialog.dismiss();
        fragment.getActivity().finish();
        AnalyticsHelper.trackEvent(fragment.getContext(),"turnoff_charge");
    }
}
