/*
 * Pairs a row view with its data position while its collapse runs. Natural order is descending by
 * position: positions 2 and 5 sort as 5, 2, because compareTo returns the other's position minus
 * this one's.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;

class PendingDismissData implements Comparable<PendingDismissData> {
	
	final SwipeDismissTouchListener swipeListener;
	public int position;
	public View view;
	
	public PendingDismissData(SwipeDismissTouchListener swipeListener, int position, View view) {
		this.swipeListener = swipeListener;
		this.position = position;
		this.view = view;
	}
	
	public int compareByPosition(PendingDismissData other) {
		// Sort by descending position
		return other.position - position;
	}
	
	@Override
	public int compareTo(PendingDismissData other) {
		// Sort by descending position
		return compareByPosition(other);
	}
}
