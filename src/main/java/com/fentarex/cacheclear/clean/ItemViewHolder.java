/*
 * Holds the activity and the views of one list row; the constructor sets only the activity, so
 * each view field stays null until assigned.
 */
package com.fentarex.cacheclear.clean;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;

class ItemViewHolder {
    final ListItemActivity activity;

    public LinearLayout contentLayout;
    public CheckBox checkBox;
    public IconicsTextView icon;
    public TextView title;
    public LinearLayout expandLayout;
    public TextView summary;

    ItemViewHolder(ListItemActivity activity) {
        this.activity = activity;
    }
}
