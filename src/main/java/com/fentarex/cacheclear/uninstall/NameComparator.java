/*
 * Orders ApkItems by app label with the default-locale Collator, so sorting follows language rules
 * rather than raw character codes.
 */
package com.fentarex.cacheclear.uninstall;

import java.text.Collator;
import java.util.Comparator;

class NameComparator implements Comparator {
    final RestoreAdapter adapter;

    NameComparator(RestoreAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareNames(ApkItem item1, ApkItem item2) {
        Comparator cmp = Collator.getInstance();
        return cmp.compare(item1.appLabel, item2.appLabel);
    }

    @Override
    public int compare(Object item1, Object item2) {
        // Any element that is not an ApkItem throws ClassCastException.
        return compareNames((ApkItem)item1, (ApkItem)item2);
    }
}
