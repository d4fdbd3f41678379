/*
 * Child row holder whose item view must itself be a RelativeLayout, which the constructor casts
 * and keeps.
 */
package com.fentarex.cacheclear.toolbox.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import util.com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class LayoutHolder extends ChildViewHolder {

    private final RelativeLayout root;

    public LayoutHolder(View itemView) {
        super(itemView);
        // A root view of any other type throws ClassCastException here.
        root = (RelativeLayout) itemView;
    }

    public void bind(Context context) {
        RelativeLayout layout = root;
    }


}
