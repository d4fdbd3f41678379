/*
 * Mutable record for one photo file: its path, size, modification time, an original flag, and the
 * selected flag toggled by the UI. Fields are public and read directly by the adapter and the
 * groups.
 */
package com.fentarex.cacheclear.clean;

public final class PhotoItem {

    /**
     * 大小
     */
    public long fileSize;

    /**
     * 标题
     */
    public String title = "";

    /**
     * 路径
     */
    public String path;

    /**
     * 缩略图
     */
    public String thumbnailPath;

    /**
     * 是否选择
     */
    public boolean selected = false;


    private long cacheSize;

    /**
     * 大小 MB
     */
    public double sizeMb;

    public void setCacheSize(long size) {
        this.cacheSize = size;
    }

    /**
     * 是否原图
     */
    public boolean original;
    /**
     * 修改时间
     */
    public long modifiedTime;

    public String mimeType="";

    /**
     * Changes only this item; the owning group's cached ratio has to be refreshed separately with
     * updateSelectionRatio.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getPath() {
        return this.path;
    }

    public void toggleSelected() {
        setSelected(!this.selected);
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public String parentName = "";

    public int position;

}
