/*
 * Caches the views of one group row so AppMoveAdapter.getGroupView can rebind a recycled row
 * through its view tag; the adapter fills the fields once, on inflation.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsImageView;

public class AppMoveGroupViewHolder {
    public CheckBox checkBox;
    public LinearLayout container;
    public View divider;
    public IconicsImageView icon;
    final Sd2PhoneActivity activity;
    public TextView sizeText;
    public TextView title;

    public AppMoveGroupViewHolder(Sd2PhoneActivity activity) {
        this.activity = activity;
    }
}
