/*
 * Opens the action dialog for a list row when one of its views is clicked, finding the row from
 * the ListPosition stored as the view's tag.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.view.View;

import base.util.ui.listview.ListPosition;

class TagClickListener implements View.OnClickListener {
    final AppsFragment fragment;

    TagClickListener(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while the scan task runs, and views without a tag are ignored.
        if (fragment.isTaskRunning()) {
            return;
        }
        ListPosition pos = (ListPosition) v.getTag();
        if (pos != null) {
            new AppActionDialog(fragment,  pos.group, pos.child);
        }
    }
}
