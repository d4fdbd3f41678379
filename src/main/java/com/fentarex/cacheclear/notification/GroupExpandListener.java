/*
 * Marks a group checked when the list expands it, by casting the adapter's group at that position
 * to NotificationGroup.
 */
package com.fentarex.cacheclear.notification;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final ExpandableListAdapter adapter;

    GroupExpandListener(ExpandableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        ((NotificationGroup) adapter.getGroup(groupPosition)).setChecked(true);
    }
}
