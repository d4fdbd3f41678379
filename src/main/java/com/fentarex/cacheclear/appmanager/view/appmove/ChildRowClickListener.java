/*
 * Opens AppActionDialog for the tapped child row, using the ListPosition that getChildView stores
 * in the tag. Taps do nothing while a scan runs or when the view has no tag.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;

import base.util.ui.listview.ListPosition;

class ChildRowClickListener implements View.OnClickListener {
    final AppMoveAdapter adapter;

    ChildRowClickListener(AppMoveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View paramView) {
        if (this.adapter.activity.isScanning()) {
            return;
        }
        ListPosition localListPosition = (ListPosition) paramView.getTag();
        if (localListPosition != null) {
            new AppActionDialog(this.adapter.activity, localListPosition.group, localListPosition.child);
        }
    }
}
