package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.i;
import com.afollestad.materialdialogs.j;
import com.fentarex.cacheclear.R;

class ClearDialogCallback extends j {
    final ListItemActivity activity;

    ClearDialogCallback(ListItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MaterialDialog dialog) {
        activity.dialog = new i(activity)
                .b(activity.getString(R.string.cleaning))
                .a(true, 0)
                .a(false)
                .b(false)
                .e();
        activity.dialog.show();
        (new CacheClearThread(this)).start();
    }

    @Override
    public void b(MaterialDialog dialog) {
        // The negative choice also makes the button clickable again.
        super.b(dialog);
        activity.clickPending = true;
    }
}
