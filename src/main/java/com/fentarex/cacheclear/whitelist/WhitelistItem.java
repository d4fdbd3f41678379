package com.fentarex.cacheclear.whitelist;

import base.util.ui.listview.ChildItem;

/**
 * A path on the ignore list: its description, its group (category, the index of the scanner group
 * in the ignore list) and whether it is still ignored.
 */
public class WhitelistItem implements ChildItem {
    public String path;
    public String description;
    public int category;
    public boolean ignored;

    public WhitelistItem(String path, String description, int category, boolean ignored) {
        this.path = path;
        this.description = description;
        this.category = category;
        this.ignored = ignored;
    }

    @Override
    public long getId() {
        // Every path in one group shares this id, the group's category index.
        return category;
    }

    @Override
    public String getKey() {
        // Items are told apart by path, while group ids repeat across paths.
        return path;
    }
}
