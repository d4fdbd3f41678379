/*
 * Returns true, which consumes the group click, when built with expanded false, so groups cannot
 * be toggled by tapping. With true it lets the default expand and collapse run.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final boolean expanded;

    GroupClickListener(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean onGroupClick(ExpandableListView l, View v,
                                int groupPosition, long id) {
        return (!expanded);
    }
}
