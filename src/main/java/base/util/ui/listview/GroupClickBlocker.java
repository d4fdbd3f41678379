/*
 * Group-click listener that, when built with false, consumes every group click so that tapping a
 * header neither expands nor collapses it; when built with true, the list's default handling runs.
 */
package base.util.ui.listview;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {

    final boolean expandable;

    GroupClickBlocker(boolean enable) {
        this.expandable = enable;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
            int groupPosition, long id) {
        if(!expandable) return true; // prevent auto expand 
        return false;
    }
}
