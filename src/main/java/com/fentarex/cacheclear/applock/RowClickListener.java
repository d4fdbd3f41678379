package com.fentarex.cacheclear.applock;

import android.view.View;

/**
 * Placeholder listener; clicks on the whole row are ignored.
 */
class RowClickListener implements View.OnClickListener {
    final AppListAdapter adapter;

    RowClickListener(final AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // Row clicks are ignored; toggling is handled by the container's listener.
    }
}
