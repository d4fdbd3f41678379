/*
 * Expand listener that looks up the expanded group in the adapter, casts it to GroupItem and marks
 * it as expanded; a group of any other type throws ClassCastException.
 */
package base.util.ui.listview;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    
    final ExpandableListAdapter adapter;

    GroupExpandListener(ExpandableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        GroupItem group = (GroupItem) adapter.getGroup(groupPosition);
        group.setExpanded(true);
    }
}
