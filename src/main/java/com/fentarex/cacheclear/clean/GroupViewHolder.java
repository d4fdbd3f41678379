/*
 * Caches a group header's title, container and checkbox, so getGroupView can rebind recycled rows
 * without repeated findViewById calls.
 */
package com.fentarex.cacheclear.clean;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GroupViewHolder {

    final GridItemActivity activity;

    GroupViewHolder(GridItemActivity act) {
        activity = act;
    }

    public TextView title;
    public RelativeLayout container;
    public CheckBox checkBox;

}
