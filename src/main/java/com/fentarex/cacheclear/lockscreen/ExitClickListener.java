/*
 * Handles the popup's exit entry by showing the exit dialog and then dismissing menuPopup, which
 * exists because the entry lives inside it.
 */
package com.fentarex.cacheclear.lockscreen;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final ChargeLockFragment fragment;

    ExitClickListener(ChargeLockFragment frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View v) {
        fragment.showExitDialog();
        fragment.menuPopup.dismiss();
    }
}
