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
		// The long values are compared directly, newest first.
		return Long.valueOf(item2.lastModified).compareTo(item1.lastModified);
	}//end method
	
	@Override
	public int compare(RecycleFile item1, RecycleFile item2) {
		return compareBySize(item1, item2);
	}//end method
	
}//end class
