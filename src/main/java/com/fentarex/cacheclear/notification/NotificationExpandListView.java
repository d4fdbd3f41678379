/*
 * An ExpandableListView that hands any adapter to the list inside ExpandableAdapterWrapper and
 * attaches expand and collapse listeners built from the original adapter. Its static helpers apply
 * the same listener wiring, or a group-click policy, to any ExpandableListView.
 */
package com.fentarex.cacheclear.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.widget.list.adapter.ExpandableAdapterWrapper;

public class NotificationExpandListView extends ExpandableListView
{

	public NotificationExpandListView(Context context)
	{
		super(context);
	}

	public NotificationExpandListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NotificationExpandListView(Context context, AttributeSet attrs,
									  int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public static void setExpandable(ExpandableListView view, boolean expandable)
	{
		// Replaces any group-click listener already set on the view.
		view.setOnGroupClickListener(new GroupClickListener(expandable));
	}

	public static void setOnGroupListener(ExpandableListView view,
										  ExpandableListAdapter adapter)
	{
		// Each call replaces the view's earlier expand and collapse listeners, so every setAdapter
		// call re-attaches them for the new adapter.
		view.setOnGroupExpandListener(new GroupExpandListener(adapter));
		view.setOnGroupCollapseListener(new GroupCollapseListener(adapter));
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter)
	{
		// The list receives the adapter wrapped in ExpandableAdapterWrapper, while the expand and
		// collapse listeners get the unwrapped adapter.
		super.setAdapter(new ExpandableAdapterWrapper(adapter));
		NotificationExpandListView.setOnGroupListener(this, adapter);
	}

	public void setExpandable(boolean expandable)
	{
		setExpandable(this, expandable);
	}
}
