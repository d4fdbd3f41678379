/*
 * Opens the action dialog for the row whose ListPosition tag was set in getChildView. Taps made in
 * editing mode, or on a view without a tag, do nothing.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.view.View;

import base.util.ui.listview.ListPosition;

class ChildClickListener implements View.OnClickListener {
    final ApkListAdapter adapter;

    ChildClickListener(ApkListAdapter apkListAdapter) {
        this.adapter = apkListAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.fragment.isEditing()) {
            return;
        }
        ListPosition pos = (ListPosition) v.getTag();
        if (pos != null) {
            new ApkActionDialog(this.adapter.fragment, pos.group, pos.child);
        }
    }
}
