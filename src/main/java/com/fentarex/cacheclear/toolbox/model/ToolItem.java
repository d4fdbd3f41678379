/*
 * What the adapter, click listeners and comparator read from a tool: icon, title, launch target,
 * sort order and download URI.
 */
package com.fentarex.cacheclear.toolbox.model;

import android.graphics.drawable.Drawable;

public interface ToolItem
{
    public Drawable getIcon();

    public String getTitle();

    public String getPackageName();

    public String getClassName();

    public int getSortOrder();

    public String getDownloadUri();
}
