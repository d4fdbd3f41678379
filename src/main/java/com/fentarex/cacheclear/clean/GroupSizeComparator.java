/*
 * Orders children for sortChildren by their getId values, in the order compareSize gives;
 * Long.compareTo avoids the overflow that subtracting two longs could hit.
 */
package com.fentarex.cacheclear.clean;

import base.util.ui.listview.ChildItem;

import java.util.Comparator;

class GroupSizeComparator implements Comparator {
    final JunkListAdapter adapter;

    GroupSizeComparator(JunkListAdapter junkListAdapter) {
        adapter = junkListAdapter;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareSize((ChildItem) obj, (ChildItem) obj2);
    }

    /**
     * Orders by id, descending: for ids 5 and 9, 9 sorts before 5.
     */
    public int compareSize(ChildItem childItem, ChildItem childItem2) {
        return Long.valueOf(childItem2.getId()).compareTo(childItem.getId());
    }
}
