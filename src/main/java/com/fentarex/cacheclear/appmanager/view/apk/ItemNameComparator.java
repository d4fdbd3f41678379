/*
 * Sorts the adapter's shown groups by key in ascending Collator order, before sortAndIndex records
 * each key's new position in the base class's index.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import java.text.Collator;
import java.util.Comparator;

import base.util.ui.listview.GroupItem;

class ItemNameComparator implements Comparator {
    final ApkListAdapter adapter;

    ItemNameComparator(ApkListAdapter apkListAdapter) {
        this.adapter = apkListAdapter;
    }

    public int compareItemNames(GroupItem group, GroupItem group2) {
        return Collator.getInstance().compare(group.getKey(), group2.getKey());
    }

    @Override
    public int compare(Object x, Object y) {
        return compareItemNames((GroupItem) x, (GroupItem) y);
    }
}
