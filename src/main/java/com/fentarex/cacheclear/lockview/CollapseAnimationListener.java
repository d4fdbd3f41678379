/*
 * Finishes a collapse started by the adapter: when the animation ends it clears the group's
 * animating flag, collapses the group in the list, refreshes the adapter, forgets the stored
 * collapse height and resets the container's tag to 0 so a later collapse can start again.
 */
package com.fentarex.cacheclear.lockview;

import android.view.animation.Animation;
import android.widget.ExpandableListView;

class CollapseAnimationListener implements Animation.AnimationListener
{
    final AnimatedExpandableListAdapter adapter;
    final int groupIndex;
    final ExpandableListView listView;
    final ExpandGroupState groupState;
    final ExpandableChildContainer childContainer;
    
    CollapseAnimationListener(AnimatedExpandableListAdapter adapter, int groupIndex, ExpandableListView listView, ExpandGroupState groupState, ExpandableChildContainer childContainer)
    {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.listView = listView;
        this.groupState = groupState;
        this.childContainer = childContainer;
    }
    
    @Override
    public void onAnimationStart(Animation animation)
    {
    }
    
    @Override
    public void onAnimationEnd(Animation animation)
    {
        // endAnimation runs first so the refresh that follows sees the real child count.
        adapter.endAnimation(groupIndex);
        listView.collapseGroup(groupIndex);
        adapter.notifyDataSetChanged();
        groupState.collapseHeight = -1;
        childContainer.setTag(0);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
