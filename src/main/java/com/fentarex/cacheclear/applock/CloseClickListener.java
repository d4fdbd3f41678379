/*
 * Finishes the activity it was built with when the view is clicked, and holds the owning
 * PasswordDialogHelper alongside it.
 */
package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final PasswordDialogHelper owner;
    final Activity activity;

    CloseClickListener(PasswordDialogHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
