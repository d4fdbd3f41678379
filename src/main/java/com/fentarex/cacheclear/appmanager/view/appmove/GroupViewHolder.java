/*
 * Caches the views of one group row, so AppListAdapter.getGroupView can keep it in the row's tag
 * and restyle and rebind recycled rows without repeated lookups.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsImageView;

public class GroupViewHolder
{
    public TextView nameView;
    public IconicsImageView iconView;
    public TextView sizeView;
    public LinearLayout contentLayout;   
    public CheckBox checkBox; 
    public View divider;
	
	final App2SdFragment fragment;
	
    public GroupViewHolder(App2SdFragment fragment2)
    {
        fragment = fragment2;
    }
}
