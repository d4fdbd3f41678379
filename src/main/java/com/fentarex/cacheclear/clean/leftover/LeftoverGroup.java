/*
 * Holds one titled group of list children and keeps a running total that each added child raises
 * and each removed child lowers by its getId() value. setChecked pushes the group's checked state
 * down to every child, so each child must be a LeftoverItem.
 */
package com.fentarex.cacheclear.clean.leftover;

import base.util.ui.listview.ChildItem;
import base.util.ui.listview.GroupItem;

import java.util.ArrayList;
import java.util.List;

public final class LeftoverGroup implements GroupItem {
    private List<ChildItem> children;

    public String appName;
    public String pkgName;
    public String title;
    public int count;

    private long totalSize;
    private boolean checked;

    public LeftoverGroup(String title) {
        this.title = title;
        children = new ArrayList();
    }

    @Override
    public void addChild(ChildItem child) {
        // ArrayList.add always returns true, so every added child counts toward totalSize.
        if (children.add(child)) {
            totalSize += child.getId();
        }
    }

    @Override
    public ChildItem removeChild(int i) {
        // A bad index throws before totalSize changes, so the total stays consistent with the
        // list.
        ChildItem remove = children.remove(i);
        totalSize -= remove.getId();
        return remove;
    }

    @Override
    public ChildItem getChildItem(int i) {
        return children.get(i);
    }

    @Override
    public void setExpanded(boolean z) {
    }

    @Override
    public String getKey() {
        return title;
    }


    /**
     * Each child is cast to LeftoverItem, so a child of any other type makes this throw.
     */
    public void setChecked(boolean z) {
        checked = z;
        for (int i = 0; i < getChildCount(); i++) {
            ((LeftoverItem) getChildItem(i)).setSelected(isChecked());
        }
    }

    @Override
    public int getChildCount() {
        return children.size();
    }

    public boolean isChecked() {
        return checked;
    }
}
