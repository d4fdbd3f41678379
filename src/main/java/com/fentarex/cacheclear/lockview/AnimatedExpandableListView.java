/*
 * Opens and closes groups of an expandable list through an AnimatedExpandableListAdapter, which
 * setAdapter requires and hands a back-reference to this view. Each animated call converts the
 * group index to a flat row, checks whether that header row is attached and where its bottom edge
 * lies, then either asks the adapter to animate or falls back to the base class's plain expand or
 * collapse.
 */
package com.fentarex.cacheclear.lockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class AnimatedExpandableListView extends ExpandableListView {

    private final static String logTag = AnimatedExpandableListAdapter.class.getSimpleName();

    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }


    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    final int getAnimationDuration() {
        return 400;
    }

    public boolean expandGroupAnimated(int groupPos) {
        // Flat row of the group header; subtracting the first visible position turns it into an
        // index among the attached child views.
        int childPos = getFlatListPosition(getPackedPositionForGroup(groupPos));
        int groupPosition;
        // A group header sitting at or below the list's bottom edge is expanded without animation
        if (childPos != AdapterView.INVALID_POSITION
                && (groupPosition = childPos - getFirstVisiblePosition()) >= 0
                && groupPosition < getChildCount()
                && getChildAt(groupPosition).getBottom() >= getBottom()) {
            adapter.resetCollapseHeight(groupPos);
        } else {
            adapter.animateExpand(groupPos, 0);
        }
        // The base expand runs whichever adapter call was made, and its result is returned.
        return expandGroup(groupPos);
    }

    public boolean collapseGroupAnimated(int groupPos) {
        int childPos = getFlatListPosition(getPackedPositionForGroup(groupPos));
        // An invalid flat position skips both early returns and goes straight to the animated
        // path.
        if (childPos != AdapterView.INVALID_POSITION) {
            int groupPosition = childPos - getFirstVisiblePosition();
            if (groupPosition >= 0 && groupPosition < getChildCount()) {
                if (getChildAt(groupPosition).getBottom() >= getBottom()) {
                    return collapseGroup(groupPos);
                }
            } else {
                // The header lies outside the attached rows, so the group collapses at once.
                return collapseGroup(groupPos);
            }
        }

        // If the top visible row is a child of the group being collapsed, its child index becomes
        // the start, e.g. top row is child 3 of group 2 and groupPos is 2, so animateCollapse(2,
        // 3); otherwise 0.
        long expandableViewPosition = getExpandableListPosition(getFirstVisiblePosition());
        int currentFirstVisibleChildPos = getPackedPositionChild(expandableViewPosition);
        int currentFirstVisibleGroupPos = getPackedPositionGroup(expandableViewPosition);

        if (currentFirstVisibleChildPos != AdapterView.INVALID_POSITION && currentFirstVisibleGroupPos == groupPos) {
            adapter.animateCollapse(groupPos, currentFirstVisibleChildPos);
        } else {
            adapter.animateCollapse(groupPos, 0);
        }

        // The returned value is the group's expanded state read after the refresh, not a flag
        // saying a collapse happened.
        adapter.notifyDataSetChanged();
        return isGroupExpanded(groupPos);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);

        if (!(adapter instanceof AnimatedExpandableListAdapter)) {
            throw new ClassCastException(adapter.toString() + " must implement AnimatedExpandableListAdapter");
        }

        this.adapter = (AnimatedExpandableListAdapter) adapter;
        this.adapter.setListView(this);
    }
}
