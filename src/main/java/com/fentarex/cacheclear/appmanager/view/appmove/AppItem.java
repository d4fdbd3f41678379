/*
 * One installed app row: package name, label, cache size and its formatted text, last update time,
 * and the selected, flagged and expanded states.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.content.Context;

import base.util.ChannelUtils;

import base.util.ui.listview.ChildItem;

import base.util.FileSizeFormatter;

public class AppItem implements ChildItem
{
    long cacheSize;
    boolean expanded;
    boolean flagged;
    String label;
    String packageName;
    boolean selected;
    String cacheSizeText;
    long updateTime;
    String uri;

    public AppItem(Context context, String s, long l, String s1)
    {
        packageName = s;
        label = s1;
        cacheSize = l;
        uri = ("package://" + s);
        cacheSizeText = FileSizeFormatter.formatSizeAuto(l);
        updateTime = ChannelUtils.getLastUpdateTime(context, s);
    }

    @Override
    public String getKey()
    {
        return uri;
    }

    public void setExpanded(boolean flag)
    {
        expanded = flag;
    }

    /**
     * Returns the cache size rather than a unique id; AppListAdapter sums these values for the
     * group's size line.
     */
    @Override
    public long getId()
    {
        return cacheSize;
    }

    /**
     * Returns the stored value, so the result always equals flag.
     */
    public boolean setSelected(boolean flag)
    {
        selected = flag;
        return isSelected();
    }

    public void setFlagged(boolean flag)
    {
        flagged = flag;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public boolean isFlagged()
    {
        return flagged;
    }
}
