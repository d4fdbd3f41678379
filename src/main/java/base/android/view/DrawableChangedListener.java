package base.android.view;

import android.graphics.drawable.Drawable;

/**
 * Told when ImageViewTouchBase gets a new drawable (null when it is cleared).
 */
public interface DrawableChangedListener {
	/**
	 * Called after the matrix has been refitted, and not while the view is still being
	 * constructed.
	 */
	void onDrawableChanged(Drawable drawable);
}
