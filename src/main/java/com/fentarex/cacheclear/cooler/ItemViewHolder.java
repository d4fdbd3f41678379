/*
 * Caches the subviews of one cooler list row, so CpuItemAdapter looks them up once per inflated
 * view and reuses them on every rebind.
 */
package com.fentarex.cacheclear.cooler;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ItemViewHolder
{
	public ImageView icon;
	public RelativeLayout container;
	public TextView summaryView;
	public TextView titleView;
	public TextView valueView;
	FrameLayout actionContainer;
	
	
	ItemViewHolder(CpuItemAdapter arg1)
	  {
	     adapter=arg1;
	  }
	
	final CpuItemAdapter adapter;
}
