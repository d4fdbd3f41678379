/*
 * One group of the ignore list. It holds a key naming the scan category, a display title, an
 * expanded flag that IgnoreChildAdapter reads to choose the arrow, and a list of children filled
 * and emptied through the GroupItem methods.
 */
package com.fentarex.cacheclear.whitelist;

import android.content.Context;

import base.util.Logger;
import base.util.ui.listview.ChildItem;
import base.util.ui.listview.GroupItem;

import java.util.ArrayList;
import java.util.List;

final class IgnoreGroup implements GroupItem {

    final FIgnorelist fragment;

    boolean expanded;

    String key;
    String title;

    private List<ChildItem> children;


    public IgnoreGroup(FIgnorelist fragment, Context context, String key, String title) {
        this.fragment = fragment;
        this.expanded = false;
        this.key = key;
        this.title = title;
        children = new ArrayList<ChildItem>();
    }

    @Override
    public ChildItem getChildItem(int childPosition) {
        // Throws IndexOutOfBoundsException for a position out of range, unlike removeChild.
        return children.get(childPosition);
    }

    @Override
    public String getKey() {
        return key;
    }


    @Override
    public void addChild(ChildItem item) {
        children.add(item);
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getChildCount() {
        return children.size();
    }


    @Override
    public ChildItem removeChild(int childPosition) {
        ChildItem item = null;
        // A position out of range is logged and gives null instead of throwing, so callers must
        // handle null.
        try {
            item = children.remove(childPosition);
        } catch (Exception e) {
            Logger.error(FIgnorelist.TAG, e);
        }
        return item;
    }


}
