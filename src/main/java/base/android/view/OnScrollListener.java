package base.android.view;

/**
 * Told when an AbsHListView scrolls, and when its scroll state changes.
 */
public interface OnScrollListener {

	/**
	 * The view is not scrolling.
	 */
	int SCROLL_STATE_IDLE = 0;

	/**
	 * The user is scrolling with a finger on the screen.
	 */
	int SCROLL_STATE_TOUCH_SCROLL = 1;

	/**
	 * The view keeps moving after the finger has left it, or scrolls smoothly to a position.
	 */
	int SCROLL_STATE_FLING = 2;

	/**
	 * scrollState is one of the three SCROLL_STATE values above.
	 */
	void onScrollStateChanged(AbsHListView view, int scrollState);

	/**
	 * Called after each scroll step and layout.
	 */
	void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
