package com.fentarex.cacheclear.clean;

import com.fentarex.cacheclear.recycle.RecycleFile;

import java.util.Comparator;

/**
 * Orders files newest first by lastModified, despite the name.
 */
class SizeComparator implements Comparator<RecycleFile> {

	final PhotoRestoreAdapter adapter;

	SizeComparator(PhotoRestoreAdapter adapter) {
		this.adapter = adapter;
	}//end constructor
	
	public int compareBySize(RecycleFile item1, RecycleFile item2) {
		// The long difference is cast to int, so gaps too large for an int can wrap and flip the
		// order.
		return (int)(item2.lastModified - item1.lastModified);
	}//end method
	
	@Override
	public int compare(RecycleFile item1, RecycleFile item2) {
		return compareBySize(item1, item2);
	}//end method
	
}//end class
