/*
 * Orders AppItem rows for sortGroups: mode 0 puts the largest cache first, and any other mode
 * sorts labels in reverse locale order with Collator.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import base.util.ui.listview.ChildItem;

import java.text.Collator;
import java.util.Comparator;

class ItemComparator implements Comparator
{
    final int sortMode;
    final AppListAdapter adapter;

    ItemComparator(AppListAdapter arrayListAdapter, int sort)
    {
    	super();
        adapter = arrayListAdapter;
        sortMode = sort;
    }

    public int compareItems(ChildItem childitem1, ChildItem childitem2)
    {
        if (sortMode == 0)
        {
            long size1 = ((AppItem)childitem1).cacheSize;
            long size2 = ((AppItem)childitem2).cacheSize;
            // Compares the longs instead of subtracting them; sizes 10 and 20 return 1, so the
            // item with 20 comes first.
            return size2 > size1 ? 1 : (size2 < size1 ? -1 : 0);
        } else
        {
            // The arguments are swapped, so labels A and B sort with B before A.
            return Collator.getInstance().compare(((AppItem)childitem2).label, ((AppItem)childitem1).label);
        }
    }

    @Override
    public int compare(Object obj1, Object obj)
    {
        return compareItems((ChildItem)obj1, (ChildItem)obj);
    }
}
