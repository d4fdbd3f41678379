/*
 * Gathers views of a given class beneath a root, recursing into child groups in child order.
 * Results build up in one list that belongs to the collector, so reusing an instance keeps earlier
 * results.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

class ViewCollector<T extends View> {
    private final ArrayList<T> views;
    private final Class<T> viewClass;

    public ViewCollector(Class<T> klass) {
        views = new ArrayList<T>();
        viewClass = klass;
    }

    public ArrayList<T> collectViews(ViewGroup root) {
        int index = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i + index);
            if (view == null) {
                continue;
            }

            // A matching ViewGroup is added without being searched further, while non-matching
            // groups are searched recursively.
            if (viewClass.isAssignableFrom(view.getClass())) {
                views.add((T) view);
            } else if (view instanceof ViewGroup) {
                collectViews((ViewGroup) view);
            }
        }
        return views;
    }
}
