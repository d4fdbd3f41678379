/*
 * Opens the action dialog for a tapped boost-list row, reading the row index from the view's tag.
 * The tap is ignored while a delete or scan task runs, after the fragment is detached, or when the
 * tag is missing or outside the adapter's current range.
 */
package com.fentarex.cacheclear.boost;

import android.view.View;

import lanbetra.android.os.ModernAsyncTask;

class ItemClickListener implements View.OnClickListener
{
    final BoostAdapter adapter;

    ItemClickListener(BoostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if ((this.adapter.fragment.emptyTask != null) && (this.adapter.fragment.emptyTask.getStatus() == ModernAsyncTask.Status.RUNNING)) {
            return;
        }

        if (this.adapter.fragment.isTaskRunning()) {
            return;
        }
        if (!this.adapter.fragment.isAdded()) {
            return;
        }
        Integer position = (Integer) view.getTag();
        if (position == null) {
            return;
        }

        // The tag can be stale after rows were removed, so the position is checked against the
        // current count before use.
        if ((this.adapter.fragment.junkAdapter == null) || (position.intValue() < 0) || (position.intValue() >= this.adapter.fragment.junkAdapter.getCount())) {
            return;
        }
        RunningAppInfo item = this.adapter.fragment.junkAdapter.getItemAt(position);
        String appLabel = item.label;
        String appPackage = item.packageName;
        // The constructor shows the dialog itself, so the new instance is not kept.
        new ActionDialogHandler(this.adapter.fragment, position, appLabel, appPackage);
    }
}
