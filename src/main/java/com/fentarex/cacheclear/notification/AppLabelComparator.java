/*
 * Orders NotificationFilter entries by display name using the default locale's Collator, so labels
 * follow locale rules rather than raw character codes; AppListManager sorts both of its lists with
 * it.
 */
package com.fentarex.cacheclear.notification;

import java.text.Collator;
import java.util.Comparator;

class AppLabelComparator implements Comparator {

    final AppListManager outer;

    AppLabelComparator(AppListManager outerThis) {
        outer = outerThis;
    }

    public int compareLabels(NotificationFilter o1, NotificationFilter o2) {
        Collator collator = Collator.getInstance();
        return collator.compare(o1.getName(), o2.getName());
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareLabels((NotificationFilter) lhs, (NotificationFilter) rhs);
    }
}
