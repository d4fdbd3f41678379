/*
 * Orders NotificationBean objects by post time for NotificationDataManager's initial sort.
 */
package com.fentarex.cacheclear.notification;

import java.text.Collator;
import java.util.Comparator;

class PostTimeComparator implements Comparator {

    final NotificationDataManager outer;

    PostTimeComparator(NotificationDataManager outerThis) {
        outer = outerThis;
    }

    public int compareBeans(NotificationBean o1, NotificationBean o2) {
        Collator collator = Collator.getInstance();
        // Compares the post times as decimal text through the default Collator, with the arguments
        // swapped so the collator's order is reversed.
        return collator.compare("" + o2.getPostTime(), "" + o1.getPostTime());
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareBeans((NotificationBean) lhs, (NotificationBean) rhs);
    }
}
