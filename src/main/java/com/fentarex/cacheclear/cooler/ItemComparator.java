/*
 * Base comparator for CpuUsageSample rows. A subclass supplies a float sort key, and compareItems
 * orders rows by that key in descending order, with the package name breaking ties. The raw
 * Comparator methods cast their arguments and delegate, so only CpuUsageSample lists can be sorted
 * with it.
 */
package com.fentarex.cacheclear.cooler;

import java.text.Collator;
import java.util.Comparator;

abstract class ItemComparator implements Comparator {
    final CoolerListAdapter adapter;

    ItemComparator(CoolerListAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract float sortKey(CpuUsageSample v);

    // Higher keys first; equal keys are ordered by name.
    public final int compareItems(CpuUsageSample d1, CpuUsageSample d2) {
        float k1 = this.sortKey(d1);
        float k2 = this.sortKey(d2);
        // Example: keys 80 and 55 give -1, so the sample with 80 comes first.
        if (k1 < k2) {
            return 1;
        } else if (k1 > k2) {
            return -1;
        } else {
            String t1 = d1.getPackageName();
            String t2 = d2.getPackageName();
            // If either package name is null, the pair counts as equal and keeps no defined order.
            if (t1 != null && t2 != null) {
                // Collator uses the default locale's ordering, not plain character code order.
                return Collator.getInstance().compare(t1, t2);
            } else {
                return 0;
            }
        }
    }

    public int compare(Object o1, Object o2) {
        return compareItems((CpuUsageSample) o1, (CpuUsageSample) o2);
    }
}
