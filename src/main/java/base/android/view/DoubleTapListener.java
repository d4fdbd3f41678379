package base.android.view;

/**
 * Told when ImageViewTouch has been double-tapped.
 */
public interface DoubleTapListener {
	/**
	 * No tap position is passed; only the fact of the double tap.
	 */
	void onDoubleTap();
}
