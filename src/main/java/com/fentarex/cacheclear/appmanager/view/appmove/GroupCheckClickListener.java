/*
 * Handles taps on a group's checkbox: it toggles the whole group, then syncs every child's
 * selected flag and refreshes the list and the move button. Taps during a scan or on a view
 * without an Integer tag are ignored, and any exception is printed.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;

class GroupCheckClickListener implements View.OnClickListener {
    final AppMoveAdapter adapter;

    GroupCheckClickListener(AppMoveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View paramView) {
        try {
            if (this.adapter.activity.isScanning()) {
                return;
            }
            Integer localInteger = (Integer) paramView.getTag();
            if (localInteger != null) {
                AppGroup localAppGroup = (AppGroup) this.adapter.getGroupItem(localInteger.intValue());
                // The group's own toggle runs first; the loop below then writes the outcome onto
                // each AppItem.
                localAppGroup.toggleSelectAll();
                this.adapter.notifyDataSetChanged();
                int i = 0;
                for (; ; ) {
                    if (i >= localAppGroup.getChildCount()) {
                        // The list is refreshed again after the loop so rows show the updated
                        // flags before the move button count is updated.
                        this.adapter.notifyDataSetChanged();
                        this.adapter.activity.updateMoveButton();
                        return;
                    }
                    AppItem localAppItem = (AppItem) localAppGroup.getChildItem(i);
                    boolean bool = false;
                    // The ratio is re-read for every child, and a child is marked selected only
                    // when that ratio is exactly 1.0.
                    if (localAppGroup.getSelectedRatio() == 1.0F) {
                        bool = true;
                    }
                    localAppItem.selected = bool;
                    i++;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
