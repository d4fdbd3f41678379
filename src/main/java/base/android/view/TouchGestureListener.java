/*
 * Turns detected gestures into actions on an ImageViewTouch: a confirmed single tap goes to its
 * listener, a double tap toggles zoom before telling its listener, and a drag pans only while the
 * image is scaled above fit.
 */
package base.android.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Taps and drags on an ImageViewTouch.
 */
class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch view;

	TouchGestureListener(ImageViewTouch view) {
		this.view = view;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true for the down event claims the gesture, so the later taps and scrolls of
		// it can be reported.
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (view.singleTapListener != null) {
			view.singleTapListener.onSingleTap();
		}
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// Zoomed in goes back to the fitted size; otherwise zooms in on the tapped point.
		if (view.getScale() > 1.01f) {
			view.zoomTo(ImageViewTouchBase.MIN_ZOOM, view.getWidth() / 2f, view.getHeight() / 2f);
		} else {
			view.zoomTo(ImageViewTouch.DOUBLE_TAP_ZOOM, e.getX(), e.getY());
		}
		if (view.doubleTapListener != null) {
			view.doubleTapListener.onDoubleTap();
		}
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// At fitted size or smaller there is nothing to pan, so the scroll is left unhandled.
		if (view.getScale() <= 1f) {
			return false;
		}
		// The distances are the previous position minus the new one, so they are negated to move
		// the image with the finger.
		view.panBy(-distanceX, -distanceY);
		return true;
	}
}
