/*
 * Mutable data for one tool, built by ModuleLoader from a modules.json entry and its ModuleConfig,
 * then read through ToolItem by the adapter, the click listeners and the comparator. Only
 * activityName is set at construction; every other field keeps its Java default until a setter
 * runs.
 */
package com.fentarex.cacheclear.toolbox.model;

import android.graphics.drawable.Drawable;

public class DefaultToolItem implements ToolItem
{
    private int page;
    /**
     * Smaller values sort earlier under ToolItemComparator.
     */
    private int sortOrder;
    private int category;
    private Drawable icon;
    private String title;
    private boolean visible;
    private String packageName;
    private String className;
    private String description;
    /**
     * Fixed at construction. ModuleLoader passes the class name here and uses this value to decide
     * whether the WhatsApp and notification tools are added.
     */
    private String activityName;
    /**
     * A non-empty value makes ToolClickListener download instead of launching the class.
     */
    private String downloadUri;

    public DefaultToolItem(String activityName){
        this.activityName = activityName;
    }

    @Override
    public int getSortOrder() {
        return sortOrder;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setCategory(int category)
    {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public String getPackageName()
    {
        return packageName;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDownloadUri(String downloadUri) {
        this.downloadUri = downloadUri;
    }

    @Override
    public String getDownloadUri() {
        return downloadUri;
    }

    public String getActivityName() {
        return activityName;
    }
}
