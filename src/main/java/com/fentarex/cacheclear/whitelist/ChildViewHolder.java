/*
 * Holds the views of one ignore-list row; IgnoreChildAdapter stores it in the row's tag so that a
 * recycled row can skip the findViewById lookups.
 */
package com.fentarex.cacheclear.whitelist;

import android.widget.ImageView;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;

class ChildViewHolder {
    final FIgnorelist fragment;

    ChildViewHolder(FIgnorelist ignorelistFragment) {
        this.fragment = ignorelistFragment;
    }

    public TextView nameView;
    public TextView pathView;
    public ImageView checkView;
    public IconicsTextView iconView;
    public TextView summaryView;
}
