/*
 * Expandable-list adapter that animates a group opening or closing by showing one drawn container
 * row in place of the children being revealed or hidden. While a group's state is animating,
 * getChildrenCount reports visibleCount plus one and getChildType reports the reserved type 0.
 * getChildView then builds the container, measures the real child views into it and starts an
 * ExpandAnimation over their total height. animateExpand or animateCollapse must set the group's
 * state before the list refreshes, and the animation listeners later call endAnimation and
 * notifyDataSetChanged so the real children return.
 */
package com.fentarex.cacheclear.lockview;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

public abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter
{
    private static final int ANIMATED_TYPE = 0;

    private SparseArray<ExpandGroupState> groupStates = new SparseArray<>();
    /**
     * Must be set through setListView before an animating group's children are built, since
     * getChildView reads the animation duration from it.
     */
    private AnimatedExpandableListView listView;

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getChildType(int groupPosition, int childPosition)
    {
        ExpandGroupState groupState = getGroupState(groupPosition);
        if (groupState.animating)
        {
            return ANIMATED_TYPE;
        }
        // A subclass type 0 is reported as 1, so the reserved container type 0 never collides with
        // a real type.
        return getRealChildType(groupPosition, childPosition) + 1;
    }

    public int getRealChildType(int groupPosition, int childPosition)
    {
        return 0;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final int getChildTypeCount()
    {
        // One extra slot for the container type; with the default childTypeCount of 1 the list
        // sees 2 types.
        return childTypeCount() + 1;
    }

    public int childTypeCount()
    {
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getChildrenCount(int groupPosition)
    {
        ExpandGroupState groupState = getGroupState(groupPosition);
        if (groupState.animating)
        {
            // The first visibleCount rows stay and everything after them becomes one container
            // row; with visibleCount 3 the list asks for 4 children.
            return groupState.visibleCount + 1;
        }
        else
        {
            return getRealChildrenCount(groupPosition);
        }
    }

    public abstract int getRealChildrenCount(int groupPosition);

    /**
     * {@inheritDoc}
     */
    @Override
    public final View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent)
    {
        final ExpandGroupState groupState = getGroupState(groupPosition);
        if (groupState.animating)
        {
            // All animating rows share type 0, so a recycled convertView here is always an earlier
            // container, which the cast further down relies on.
            if (convertView == null)
            {
                convertView = new ExpandableChildContainer(parent.getContext());
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
            }

            // Rows before visibleCount are returned as zero-height placeholders while the group
            // animates.
            if (childPosition < groupState.visibleCount)
            {
                convertView.getLayoutParams().height = 0;
                return convertView;
            }
            else
            {
                final ExpandableListView expandableListView = (ExpandableListView) parent;

                final ExpandableChildContainer intermediate = (ExpandableChildContainer) convertView;
                intermediate.clearViews();
                intermediate.setDivider(expandableListView.getDivider(), parent.getMeasuredWidth(), expandableListView.getDividerHeight());

                // Exact list width but unbounded height, so each child measures at its natural
                // height.
                int parentWidthMeasure = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                int parentHeightMeasure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int parentHeight = parent.getHeight();
                int childrenCount = getRealChildrenCount(groupPosition);
                int totalHeight = 0;
                for (int i = groupState.visibleCount; i < childrenCount; i++)
                {
                    View childView = getRealChildView(groupPosition, i, i == childrenCount - 1, null, parent);
                    childView.measure(parentWidthMeasure, parentHeightMeasure);
                    totalHeight += childView.getMeasuredHeight();
                    // don't add more than the height of the list
                    if (totalHeight >= parentHeight)
                    {
                        intermediate.addChildView(childView);
                        // Children past this point are not built; their height is estimated from
                        // the average so far. With visibleCount 0, a list 1000 high and ten
                        // children 300 high, the fourth child brings the total to 1200, remaining
                        // is 6, the average is 1200 / 4 = 300, and the total becomes 3000.
                        int remaining = childrenCount - i - 1;
                        totalHeight += remaining * (totalHeight / (i + 1));
                        break;
                    }
                    intermediate.addChildView(childView);
                }

                Object tag = intermediate.getTag();
                // Tag 1 marks a running expand and 2 a running collapse on this container, so
                // repeated getChildView calls during the animation do not restart it; null or 0
                // means none, and the listeners set 0 when the animation ends.
                final int previous = tag == null ? 0 : (Integer) tag;

                Integer newTag;
                ExpandAnimation expandAnimation;
                if (groupState.expanding && previous != 1)
                {
                    expandAnimation = new ExpandAnimation(intermediate, 0, totalHeight, groupState);
                    expandAnimation.setDuration(listView.getAnimationDuration());
                    expandAnimation.setAnimationListener(new ExpandAnimationListener(this, groupPosition, intermediate));

                    intermediate.startAnimation(expandAnimation);
                    newTag = 1;
                }
                else if (!groupState.expanding && previous != 2)
                {
                    // -1 means no height is stored; the first measured height is kept until
                    // resetCollapseHeight or the collapse listener sets it back to -1.
                    if (groupState.collapseHeight == -1)
                    {
                        groupState.collapseHeight = totalHeight;
                    }

                    expandAnimation = new ExpandAnimation(intermediate, groupState.collapseHeight, 0, groupState);
                    expandAnimation.setDuration(listView.getAnimationDuration());
                    expandAnimation.setAnimationListener(new CollapseAnimationListener(this, groupPosition, expandableListView, groupState, intermediate));

                    intermediate.startAnimation(expandAnimation);
                    newTag = 2;
                }
                else
                {
                    // An animation in the same direction is already running on this container, so
                    // it is left as it is.
                    return convertView;
                }
                
                intermediate.setTag(newTag);
                
                return convertView;
            }
        }
        else
        {
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }
    }

    /**
     * Gets the actual view that should be displayed if the child is not animating and part of a layout transition
     * the behaviour of this method is exactly the same as the base {@link ExpandableListAdapter#getChildView(int, int, boolean, android.view.View, android.view.ViewGroup)} method
     */
    public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    public void resetCollapseHeight(int groupPosition)
    {
        getGroupState(groupPosition).collapseHeight = -1;
    }

    /**
     * Updates the state that the group is currently in, this information is used internally to determine whether the child view should be animating
     *
     * @param groupPosition the position of the group to update
     * @param visibleCount  the number of currently visible view, used to determine the height of the empty view
     */
    final void animateCollapse(int groupPosition, int visibleCount)
    {
        ExpandGroupState groupState = getGroupState(groupPosition);
        groupState.animating = true;
        groupState.visibleCount = visibleCount;
        groupState.expanding = false;
    }

    /**
     * Only clears the animating flag; visibleCount and expanding keep their last values until the
     * next animateExpand or animateCollapse.
     */
    final void endAnimation(int groupPosition)
    {
        ExpandGroupState groupState = getGroupState(groupPosition);
        groupState.animating = false;
    }

    final void animateExpand(int groupPosition, int visibleCount)
    {
        ExpandGroupState groupState = getGroupState(groupPosition);
        groupState.animating = true;
        groupState.visibleCount = visibleCount;
        groupState.expanding = true;
    }

    /**
     * Creates and stores a fresh state the first time a position is seen, so it never returns
     * null.
     */
    private ExpandGroupState getGroupState(int groupPosition)
    {
        ExpandGroupState groupState = groupStates.get(groupPosition);
        if (groupState == null)
        {
            groupState = new ExpandGroupState();
            groupStates.put(groupPosition, groupState);
        }

        return groupState;
    }

    void setListView(AnimatedExpandableListView listView)
    {
        this.listView = listView;
    }
}
