package com.fentarex.cacheclear.toolbox.holder;

import android.view.View;

import util.com.bignerdranch.expandablerecyclerview.e;

/**
 * Row with no bound data; only the item view is held.
 */
public class EmptyHolder extends e {

    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
