/*
 * Holds the title, icon and arrow views of one ignore-list group header; IgnoreChildAdapter stores
 * it in the header's tag so it can be reused.
 */
package com.fentarex.cacheclear.whitelist;

import android.widget.TextView;

import com.iconics.view.IconicsTextView;

class GroupViewHolder {
    final FIgnorelist fragment;

    GroupViewHolder(FIgnorelist ignorelistFragment) {
        this.fragment = ignorelistFragment;
    }

    public TextView titleView;
    public IconicsTextView iconView;
    public IconicsTextView arrowView;
}
