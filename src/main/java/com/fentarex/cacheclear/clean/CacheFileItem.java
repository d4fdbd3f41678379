/*
 * Carries one scanned file's name, path, size, modification time and category code, plus a
 * selection flag that starts false.
 */
package com.fentarex.cacheclear.clean;

public final class CacheFileItem {
    public String name;
    public String path;
    public long size;
    public long lastModified;
    public int type;
    public boolean selected = false;

    public void setSelected(boolean isSelect) {
        selected = isSelect;
    }

    public boolean isSelected() {
        return selected;
    }

    public void toggleSelected() {
        setSelected(!selected);
    }
}
