/*
 * Pairs a View with an integer index; both fields are public and mutable.
 */
package com.fentarex.cacheclear;

import android.view.View;

public class IndexedView {
    public int index;
    public View view;

    public IndexedView(int index, View view) {
        this.index = index;
        this.view = view;
    }
}
