/*
 * Orders running-app entries by a size taken from getSize, largest first, and breaks ties
 * alphabetically by label using the default-locale Collator. Subclasses supply only getSize.
 */
package com.fentarex.cacheclear.boost;

import java.text.Collator;
import java.util.Comparator;

abstract class BaseSizeComparator implements Comparator
{
    final BoostAdapter adapter;

    BaseSizeComparator(BoostAdapter item) {
        super();
        adapter = item;
    }

    public abstract float getSize(RunningAppInfo info);

    /**
     * Sizes 200 and 100 give -1, so the larger entry sorts first. With equal sizes the labels
     * decide, but a null label on either side counts as equal.
     */
    public final int compareItems(RunningAppInfo info1, RunningAppInfo info2) {
        float size1 = getSize(info1);
        float size2 = getSize(info2);
        if (size1 < size2) {
            return 1;
        }
        if (size1 > size2) {
            return -1;
        }
        String label1 = info1.getLabel();
        String label2 = info2.getLabel();
        if ((label1 == null) || (label2 == null)) {
            return 0;
        }
        return Collator.getInstance().compare(label1, label2);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((RunningAppInfo) o1, (RunningAppInfo) o2);
    }
}
