/*
 * Tree node for one leftover file or folder in a list, keyed by its absolute path and carrying a
 * byte size, a selection flag and optional child items.
 */
package com.fentarex.cacheclear.clean.leftover;

import base.util.ui.listview.ChildItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LeftoverItem implements ChildItem {
    private List<LeftoverItem> children;
    private long size;
    public int categoryId;
    public String description;
    public File file;
    public String name;
    public boolean selected;

    public LeftoverItem(File f) {
        this.file = f;
        // The starting size is the file's length; addSize adds to it later.
        this.size = f.length();
    }

    @Override
    public String getKey() {
        return this.file.getAbsolutePath();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Returns the byte size rather than a separate id, so items with equal sizes share an id.
     */
    @Override
    public long getId() {
        return this.size;
    }

    public List<LeftoverItem> getChildren() {
        return this.children;
    }

    public void addChild(LeftoverItem child) {
        // Children are created lazily, so getChildren returns null until the first addChild.
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.add(child);
    }

    public void addSize(long size) {
        // Adds to the current size: 100 bytes plus 50 gives 150.
        setSize(getId() + size);
    }
}
