/*
 * Ends an expand animation: the animating flag is cleared and the adapter refreshed, so the real
 * child views replace the container, and the container's tag returns to 0 so it can animate again.
 */
package com.fentarex.cacheclear.lockview;

import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener
{
    final AnimatedExpandableListAdapter adapter;
	final int groupIndex;
	final ExpandableChildContainer childContainer;
	
	ExpandAnimationListener(AnimatedExpandableListAdapter adapter, int groupIndex, ExpandableChildContainer childContainer)
	{
		this.adapter = adapter;
		this.groupIndex = groupIndex;
		this.childContainer = childContainer;
	}
	
	@Override
	public void onAnimationStart(Animation animation)
	{
	}
	
	@Override
	public void onAnimationEnd(Animation animation)
	{
		adapter.endAnimation(groupIndex);
		adapter.notifyDataSetChanged();
		childContainer.setTag(0);
	}
	
	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}
}
