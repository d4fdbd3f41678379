/*
 * Orders whitelist items for the adapter's sortItems by comparing their labels with the
 * default-locale Collator, after each label gets a prefix that StringUtils.firstChar builds from a
 * Boolean checked value.
 */
package com.fentarex.cacheclear.whitelist;

import java.text.Collator;
import java.util.Comparator;

import util.StringUtils;

class WhitelistComparator implements Comparator {
    final WhitelistUserAdapter adapter;

    WhitelistComparator(WhitelistUserAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareItems((WhitelistAppItem)obj, (WhitelistAppItem)obj2);
    }

    public int compareItems(WhitelistAppItem item, WhitelistAppItem item2) {
        // The Collator is fetched on every comparison and follows the device's default locale, so
        // the resulting order can differ between languages.
        Collator collator = Collator.getInstance();
        // Each label is prefixed with the other item's checked state
        String label1 = StringUtils.firstChar(Boolean.valueOf(item2.checked)) + item.getLabel();
        String label2 = StringUtils.firstChar(Boolean.valueOf(item.checked)) + item2.getLabel();
        return collator.compare(label1, label2);
    }
}
