package base.android.view;

/**
 * Runs one frame of an AbsHListView fling or smooth scroll; the list posts it again until the
 * scroll ends.
 */
class FlingRunnable implements Runnable {
	final AbsHListView listView;

	FlingRunnable(AbsHListView listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		// Holds no scroll state of its own; all of it lives in the list.
		listView.scrollStep();
	}
}
