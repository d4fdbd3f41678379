/*
 * A parent row holder for the expandable list that wraps its view and binds no data.
 */
package com.fentarex.cacheclear.toolbox.holder;

import android.view.View;

import util.com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class EmptyHolder extends ParentViewHolder {

    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
