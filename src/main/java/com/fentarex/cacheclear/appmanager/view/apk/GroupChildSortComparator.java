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

    /**
     * Same rules as ChildSortComparator, used for the children of the mirrored groups.
     */
    public int compareGroupChildren(ChildItem a, ChildItem b) {
        if (this.sortMode == 0) {
            // Sizes are compared as a long difference cut to int; for example, sizes 5 and 3 give
            // -2, so 5 sorts first.
            return (int) (((ApkInfo) b).size - ((ApkInfo) a).size);
        }
        return Collator.getInstance().compare(((ApkInfo) b).appLabel, ((ApkInfo) a).appLabel);
    }

    @Override
    public int compare(Object x, Object y) {
        return compareGroupChildren((ChildItem) x, (ChildItem) y);
    }
}
