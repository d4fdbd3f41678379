package base.android.view;

/**
 * Told when ImageViewTouch has been tapped once (a tap not followed by a second one).
 */
public interface SingleTapListener {
	/**
	 * Called from TouchGestureListener.onSingleTapConfirmed, so only once no second tap followed.
	 */
	void onSingleTap();
}
