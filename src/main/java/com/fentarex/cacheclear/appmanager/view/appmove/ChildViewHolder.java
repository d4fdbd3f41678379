/*
 * Caches the views of one child row, so AppListAdapter.getChildView can store it as the row's tag
 * and rebind recycled rows without looking the views up again.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ChildViewHolder
{
    public ImageView icon;
    public LinearLayout rootLayout;
    public TextView title;
    public TextView summary;
    public LinearLayout contentLayout;
    public TextView sizeView;
    public CheckBox checkBox;
    final App2SdFragment fragment;

    ChildViewHolder(App2SdFragment fragment2)
    {
        fragment = fragment2;
    }
}
