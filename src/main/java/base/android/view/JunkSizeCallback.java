package base.android.view;

/**
 * Told the size a JunkShadowText shows each time it changes.
 */
public interface JunkSizeCallback {
	/**
	 * size is the byte count being shown, which may be an in-between value during the animation.
	 */
	void onSizeChanged(long size);
}
