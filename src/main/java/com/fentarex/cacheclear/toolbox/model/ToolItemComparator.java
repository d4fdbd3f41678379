/*
 * Orders ToolItems ascending by sortOrder through a raw Comparator, so anything that is not a
 * ToolItem throws ClassCastException.
 */
package com.fentarex.cacheclear.toolbox.model;

import java.util.Comparator;

final class ToolItemComparator implements Comparator {
    public int compareItems(ToolItem a, ToolItem b) {
        // For sort orders 2 and 5 this returns -3, placing the first item before the second.
        return a.getSortOrder() - b.getSortOrder();
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareItems((ToolItem)first, (ToolItem)second);
    }
}
