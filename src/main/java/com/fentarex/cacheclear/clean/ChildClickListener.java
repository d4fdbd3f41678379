/*
 * Handles a tap on a child row's left area: it reads the group and child positions from the view's
 * tag and opens a CacheItemDialog for that row.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

import base.util.ui.listview.ListPosition;
import com.fentarex.cacheclear.command.ProcessCleaner;

class ChildClickListener implements View.OnClickListener {
    final JunkListAdapter adapter;

    ChildClickListener(JunkListAdapter junkListAdapter) {
        adapter = junkListAdapter;
    }

    @Override
    public void onClick(View view) {
        // Any failure during lookup or dialog setup is printed and the tap is ignored.
        try {
            ListPosition listPosition = (ListPosition) view.getTag();
            if (listPosition == null) {
                return;
            }
            CleanGroupList cleanGroupList = (CleanGroupList) adapter.getGroupItem(listPosition.group);
            if (cleanGroupList == null) {
                return;
            }
            // Rows in the ProcessCleaner group open no dialog; a missing tag or group does nothing
            // either.
            if (!ProcessCleaner.TAG.equals(cleanGroupList.getKey())) {
                new CacheItemDialog(adapter.activity, listPosition.group, listPosition.child).showDialog();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
