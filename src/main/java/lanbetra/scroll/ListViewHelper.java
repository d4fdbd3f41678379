/*
 * Estimates a ListView's vertical scroll distance and reports the scroll direction to a
 * ScrollLoader. Each row's height is cached when that row becomes the first visible one.
 * notifyPositionChanged compares the new position with the last one to choose the direction.
 */
package lanbetra.scroll;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListView;

import java.util.Dictionary;
import java.util.Hashtable;

public class ListViewHelper {

	private ListView mListView;
	private android.view.animation.Interpolator mInterpolator = new DecelerateInterpolator();
	private int mLastPosition=0;
	/**
	 * Row heights keyed by adapter position; a height is stored only while that row is the first
	 * visible child.
	 */
	private Dictionary<Integer, Integer> mItemHeights = new Hashtable<Integer, Integer>();


	/**
	 * Leaves mListView null; getScrollY dereferences it, so callers need the ListView constructor
	 * before using the scroll methods.
	 */
	public ListViewHelper() {
	}

	public ListViewHelper(ListView listView) {
		mListView = listView;
	}

	/**
	 * Adds how far the first visible row is scrolled off to the cached heights of all rows above
	 * it. Example: first visible position 2 with top -30, a cached height of 100 for position 0
	 * and none for position 1 gives 30 + 100 = 130. Rows never cached count as zero.
	 */
	public int getScrollY() {

		View child = mListView.getChildAt(0);
		if (child == null) return 0;
		int scroll = -child.getTop();
		mItemHeights.put(mListView.getFirstVisiblePosition(),child.getHeight());

		for (int i = 0; i < mListView.getFirstVisiblePosition(); i++) {
			if (mItemHeights.get(i)!=null) {
				scroll += mItemHeights.get(i);
			}
		}
		return scroll;
	}

	public void notifyPositionChanged(int position,ScrollLoader motioner){

		if (motioner==null) {
			return;
		}
		// Example: last position 3 and new position 5 report down = true with the current
		// estimate, then store 5.
		if (position > mLastPosition) {
			motioner.onScrollChanged(true, getScrollY());
		}else if (position < mLastPosition) {
			motioner.onScrollChanged(false, getScrollY());
		}else{
			// Same position: no callback is made and mLastPosition stays as it was.
			return;
		}

		mLastPosition = position;
	}



}
