/*
 * Click handler for the activity's ad dialog: it dismisses the dialog if it is showing and, when
 * isExitAd is set, also finishes the activity.
 */
package com.fentarex.cacheclear;

import android.view.View;

class DialogExitListener implements View.OnClickListener {
    final MainActivity activity;
    DialogExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The exit case finishes the activity even when the dialog is already gone.
        if (activity.isExitAd) {
            if(activity.adDialog != null && activity.adDialog.isShowing()) {
                activity.adDialog.dismiss();
            }
            activity.finish();
        } else {
            if(activity.adDialog != null && activity.adDialog.isShowing()) {
                activity.adDialog.dismiss();
            }
        }
    }
}
