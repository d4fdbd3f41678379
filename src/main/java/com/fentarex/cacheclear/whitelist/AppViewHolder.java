package com.fentarex.cacheclear.whitelist;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the row views of one list entry so they are not looked up again on each bind.
 */
class AppViewHolder {
    public TextView titleView;
    public ImageView iconView;
    public TextView subtitleView;
    public TextView categoryView;
    public CheckBox checkBox;
    public LinearLayout rowLayout;
    final WhitelistUserFragment fragment;

    AppViewHolder(WhitelistUserFragment fragment) {
        this.fragment = fragment;
    }
}
