/*
 * Collapse listener that looks up the collapsed group in the adapter, casts it to GroupItem and
 * marks it as not expanded; a group of any other type throws ClassCastException.
 */
package base.util.ui.listview;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    final ExpandableListAdapter adapter;

    GroupCollapseListener(ExpandableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        GroupItem group = (GroupItem) adapter.getGroup(groupPosition);
        group.setExpanded(false);
    }
}
