/*
 * Orders RunningAppInfo items by a score that subclasses supply, highest first, breaking ties with
 * a locale-aware comparison of labels.
 */
package com.fentarex.cacheclear.batterysaver;

import com.fentarex.cacheclear.boost.RunningAppInfo;

import java.text.Collator;
import java.util.Comparator;

abstract class BaseScoreComparator implements Comparator {

    final AppListAdapter adapter;

    BaseScoreComparator(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract float getScore(RunningAppInfo obj);

    /**
     * A higher score returns -1, so larger scores sort first. On equal scores with a null label
     * the pair counts as equal, which the stable Collections.sort leaves in its existing order.
     */
    public final int compareItems(RunningAppInfo item1, RunningAppInfo item2) {
        float score1 = getScore(item1);
        float score2 = getScore(item2);

        int result = 0;
        if (score1 < score2) {
            result = 1;
        } else if (score1 > score2) {
            result = -1;
        } else {
            String name1 = item1.getLabel();
            String name2 = item2.getLabel();
            if (name1 == null || name2 == null) {
                result = 0;
            } else {
                result = Collator.getInstance().compare(name1, name2);
            }
        }

        return result;
    }

    /**
     * Raw Comparator: any argument that is not a RunningAppInfo throws ClassCastException.
     */
    public int compare(Object obj1, Object obj2) {
        return compareItems((RunningAppInfo) obj1, (RunningAppInfo) obj2);
    }
}
