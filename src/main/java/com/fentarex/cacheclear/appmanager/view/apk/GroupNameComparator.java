/*
 * Sorts the fragment's mirrored groups by key in ascending order with the default locale's
 * Collator, so sortAndIndex can rebuild indexByKey from the new positions.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import java.text.Collator;
import java.util.Comparator;

import base.util.ui.listview.GroupItem;

class GroupNameComparator implements Comparator {
    final ApkListAdapter adapter;

    GroupNameComparator(ApkListAdapter apkListAdapter) {
        this.adapter = apkListAdapter;
    }

    public int compareGroupNames(GroupItem group, GroupItem group2) {
        return Collator.getInstance().compare(group.getKey(), group2.getKey());
    }

    @Override
    public int compare(Object x, Object y) {
        return compareGroupNames((GroupItem) x, (GroupItem) y);
    }
}
