/*
 * Orders the rows inside a shown group by the chosen sort mode: by size, largest first, when the
 * mode is 0, and otherwise by label through the platform Collator.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import java.text.Collator;
import java.util.Comparator;

import base.util.ui.listview.ChildItem;

class ChildSortComparator implements Comparator {
    final ApkListAdapter adapter;
    final int sortMode;

    ChildSortComparator(ApkListAdapter apkListAdapter, int sortMode) {
        this.adapter = apkListAdapter;
        this.sortMode = sortMode;
    }

    public int compareChildren(ChildItem a, ChildItem b) {
        if (this.sortMode == 0) {
            // The long sizes are compared directly, so sizes far apart still give the right sign.
            return Long.valueOf(((ApkInfo) b).size).compareTo(((ApkInfo) a).size);
        }
        // Any mode other than 0 lands here. The second label is compared against the first, which
        // reverses the Collator's order.
        return Collator.getInstance().compare(((ApkInfo) b).appLabel, ((ApkInfo) a).appLabel);
    }

    @Override
    public int compare(Object x, Object y) {
        return compareChildren((ChildItem) x, (ChildItem) y);
    }
}
