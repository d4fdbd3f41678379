/*
 * Click handler for MainActivity's ad dialog: in the exit-ad case, a non-dismissable click closes
 * the dialog if it is showing and finishes the activity, while a dismissable click does nothing;
 * otherwise the click only closes the dialog.
 */
package com.fentarex.cacheclear;

import android.view.View;

class DialogClickListener implements View.OnClickListener {

    final MainActivity activity;
    final boolean dismissable;

    DialogClickListener(MainActivity activity, boolean dismissable) {
        this.activity = activity;
        this.dismissable = dismissable;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.isExitAd) {
            if (!dismissable) {
                if (this.activity.adDialog != null && this.activity.adDialog.isShowing()) {
                    this.activity.adDialog.dismiss();
                }
                this.activity.finish();
            }
        } else if (this.activity.adDialog != null && this.activity.adDialog.isShowing()) {
            this.activity.adDialog.dismiss();
        }
    }

}
