/*
 * Orders the app rows inside each shown group for AppsListAdapter.sortChildren. The mode comes
 * from the adapter, and the fragment's hasPermission flag picks which set of modes applies. With
 * permission, mode 0 orders by name and any other mode by install date. Without it, mode 0 orders
 * by size, 1 by name, and any other mode by install date.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import java.text.Collator;
import java.util.Comparator;

import base.util.ui.listview.ChildItem;

class AppChildComparator
    implements Comparator<ChildItem>
{
    final AppsListAdapter adapter;
    final int sortMode;

    AppChildComparator(AppsListAdapter paramAppsListAdapter, int paramInt)
    {
        this.adapter = paramAppsListAdapter;
        this.sortMode = paramInt;
    }

    public int compareChildren(ChildItem paramChildItem1, ChildItem paramChildItem2)
    {
        if (this.adapter.fragment.hasPermission)
        {
            if (this.sortMode == 0)
                return Collator.getInstance().compare(((AppItem)paramChildItem2).appName, ((AppItem)paramChildItem1).appName);
            // Install dates are compared as text with the default-locale Collator, so the order
            // follows string collation of the stored date text.
            return Collator.getInstance().compare(((AppItem)paramChildItem1).installDate, ((AppItem)paramChildItem2).installDate);
        }
        if (this.sortMode == 0)
        {
            // largest first, without narrowing the difference to int
            long sizeDiff = ((AppItem)paramChildItem2).size - ((AppItem)paramChildItem1).size;
            return sizeDiff > 0 ? 1 : (sizeDiff < 0 ? -1 : 0);
        }
        if (this.sortMode == 1)
            return Collator.getInstance().compare(((AppItem)paramChildItem2).appName, ((AppItem)paramChildItem1).appName);
        return Collator.getInstance().compare(((AppItem)paramChildItem1).installDate, ((AppItem)paramChildItem2).installDate);
    }

    @Override
    public int compare(ChildItem paramChildItem1, ChildItem paramChildItem2)
    {
        return compareChildren(paramChildItem1, paramChildItem2);
    }
}
