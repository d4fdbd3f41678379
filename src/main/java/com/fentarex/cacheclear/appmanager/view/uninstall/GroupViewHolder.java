/*
 * Holds the views of one group header. getGroupView stores the holder in the view's tag, so a
 * recycled header can skip the lookups.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsImageView;

class GroupViewHolder
{
    final AppsFragment fragment;
    public LinearLayout container;
    public TextView titleView;
    public IconicsImageView iconView;
    public CheckBox checkBox;
    public TextView sizeView;
    public View divider;

    GroupViewHolder(AppsFragment paramAppsFragment)
    {
        this.fragment = paramAppsFragment;
    }
}
