/*
 * Orders the children inside the fragment's mirrored groups by the same rules as
 * ChildSortComparator: by size when the mode is 0, and otherwise by label.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import java.text.Collator;
import java.util.Comparator;

import base.util.ui.listview.ChildItem;

class GroupChildSortComparator implements Comparator {
    final ApkListAdapter adapter;
    final int sortMode;

    GroupChildSortComparator(ApkListAdapter apkListAdapter, int sortMode) {
        this.adapter = apkListAdapter;
        this.sortMode = sortMode;
    }

    public int compareGroupChildren(ChildItem a, ChildItem b) {
        if (this.sortMode == 0) {
            // The long sizes are compared directly, largest first.
            return Long.valueOf(((ApkInfo) b).size).compareTo(((ApkInfo) a).size);
        }
        // The second label is compared against the first, so names come out in reverse Collator
        // order.
        return Collator.getInstance().compare(((ApkInfo) b).appLabel, ((ApkInfo) a).appLabel);
    }

    @Override
    public int compare(Object x, Object y) {
        return compareGroupChildren((ChildItem) x, (ChildItem) y);
    }
}
