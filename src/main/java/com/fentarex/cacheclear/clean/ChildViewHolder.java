/*
 * Caches the views of one child row so that getChildView looks them up once per inflated view and
 * reuses them through the view's tag; checkArea and clickArea carry ListPosition tags for the
 * shared click listeners.
 */
package com.fentarex.cacheclear.clean;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;

class ChildViewHolder {
    public IconicsTextView actionIcon;
    public LinearLayout checkArea;
    public CheckBox checkBox;
    public LinearLayout clickArea;
    public ImageView icon;
    public IconicsTextView hintIcon;
    public TextView sizeText;
    public TextView titleText;
    public LinearLayout tagsLayout;
    final JunkCleanActivity activity;

    ChildViewHolder(JunkCleanActivity act) {
        activity = act;
    }
}
