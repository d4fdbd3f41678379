/*
 * Lets the list's owner allow or refuse swipes for the whole list, for each row and for each
 * direction, and receive the dismissed positions.
 */
package com.fentarex.cacheclear.notification;

import android.widget.ListView;

public interface SwipeCallbacks {
	boolean isSwipeEnabled();
	
	void onDismiss(ListView listView, int[] reverseSortedPositions);
	
	boolean canSwipeItem(int position);
	
	boolean canSwipeDirection(int direction);
}
