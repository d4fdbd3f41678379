/*
 * Opens the info dialog for a tapped row, reading the row position from the view tag that
 * UninstallListAdapter.getView sets on the click area.
 */
package com.fentarex.cacheclear.uninstall;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final UninstallListAdapter adapter;

    ItemClickListener(UninstallListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while a scan is running.
        if (adapter.uninstall.isScanning()) {
            return;
        }

        Integer position = (Integer)v.getTag();

        // A view with no tag opens nothing.
        if (position != null) {
            ApkItem item = adapter.uninstall.adapter.getItemAt(position);
            new ApkInfoDialog(adapter.uninstall, item.appLabel, item.note, item.fileSize, item.packageName);
        }
    }
}
