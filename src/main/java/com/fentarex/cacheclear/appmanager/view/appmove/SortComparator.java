package com.fentarex.cacheclear.appmanager.view.appmove;

import base.util.ui.listview.ChildItem;

import java.text.Collator;
import java.util.Comparator;

/**
 * Sorts in descending order: largest cache size first, or labels in reverse collation order.
 */
class SortComparator implements Comparator {

	final AppMoveAdapter adapter;
	final int sortOrder;

	SortComparator(AppMoveAdapter adapter, int sortOrder) {
		this.adapter = adapter;
		this.sortOrder = sortOrder;
	}

	public int compareItems(ChildItem item1, ChildItem item2) {
		// 0 sorts by cache size, anything else by label
		if (sortOrder == 0) {
			// The long sizes are compared directly, so sizes far apart still give the right sign.
			return Long.valueOf(((AppItem) item2).cacheSize).compareTo(((AppItem) item1).cacheSize);
		}

		// Collator uses the default locale, so the label order follows the device language.
		final Collator collator = Collator.getInstance();

		return collator.compare(((AppItem) item2).label, ((AppItem) item1).label);
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		final ChildItem item1 = (ChildItem) obj1;
		final ChildItem item2 = (ChildItem) obj2;

		return compareItems(item1, item2);
	}
}
