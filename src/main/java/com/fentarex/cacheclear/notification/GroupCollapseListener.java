/*
 * Keeps each group's checked flag in step with collapsing: the adapter's group at that position is
 * cast to NotificationGroup and unchecked.
 */
package com.fentarex.cacheclear.notification;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final ExpandableListAdapter adapter;

    GroupCollapseListener(ExpandableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        ((NotificationGroup) adapter.getGroup(groupPosition))
                .setChecked(false);
    }
}
