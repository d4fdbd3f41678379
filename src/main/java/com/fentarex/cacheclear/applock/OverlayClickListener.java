package com.fentarex.cacheclear.applock;

import android.view.View;

/**
 * A tap on the usage-access hint overlay takes it off the screen.
 */
class OverlayClickListener implements View.OnClickListener {
    final AppListActivity activity;

    OverlayClickListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The close runs right here within the click, not posted for later.
        new CloseListWindowRunnable(activity).run();
    }
}
