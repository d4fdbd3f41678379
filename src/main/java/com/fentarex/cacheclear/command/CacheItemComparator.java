/*
 * Orders CacheItem objects for PackageStatsObserver.sortItems: largest size first, and items of
 * equal size by title using the default locale's Collator.
 */
package com.fentarex.cacheclear.command;

import com.fentarex.cacheclear.clean.CacheItem;

import java.text.Collator;
import java.util.Comparator;

class CacheItemComparator implements Comparator
{
    final PackageStatsObserver owner;

    CacheItemComparator(PackageStatsObserver observer)
    {
        owner = observer;
    }

    /**
     * Example: sizes 5000 and 2000 give a negative result for the 5000 item, so it sorts first;
     * with equal sizes the titles decide.
     */
    public int compareItems(CacheItem i1, CacheItem i2)
    {
        // The long sizes are compared directly, so gaps beyond the int range keep their sign.
        int c = Long.valueOf(i2.size).compareTo(i1.size);
        int c1 = Collator.getInstance().compare(i1.title, i2.title);
        if (c != 0) {
            return c;
        } else {
            return c1;
        }
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareItems((CacheItem) o1, (CacheItem) o2);
    }

}
