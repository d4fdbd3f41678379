package base.android.view;

import android.view.View;

/**
 * Adapter side of PinnedHeaderExpandableListView: says how the pinned group header shows for the
 * first visible row, fills the header for a group and takes clicks on it.
 */
public interface PinnedHeaderAdapter {

    /**
     * @return 0 for no header, 1 for a header pinned at the top, 2 for a header being pushed up by
     * the next group's row
     */
    int getHeaderState(int groupPosition, int childPosition);

    int getGroupCount();

    /**
     * groupPosition is a group index, as in getHeaderState, not a flat row position.
     */
    void bindHeader(View header, int groupPosition);

    void onHeaderClick(View header, float x, float y);
}
