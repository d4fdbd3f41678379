package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Zoomable image: pinch to zoom, double tap to zoom in or back out, drag to pan the zoomed image.
 * Single and double taps are also reported to their listeners.
 */
public class ImageViewTouch extends ImageViewTouchBase {

	/**
	 * Zoom a double tap goes to from the fitted size.
	 */
	static final float DOUBLE_TAP_ZOOM = 2f;

	private GestureDetector gestureDetector;
	private ScaleGestureDetector scaleDetector;
	SingleTapListener singleTapListener;
	DoubleTapListener doubleTapListener;

	public ImageViewTouch(Context context) {
		super(context);
		init(context);
	}

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
		scaleDetector = new ScaleGestureDetector(context, new TouchScaleListener(this));
	}

	public void setSingleTapListener(SingleTapListener listener) {
		singleTapListener = listener;
	}

	public void setDoubleTapListener(DoubleTapListener listener) {
		doubleTapListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A pinch stays with the image; the pager must not take it as a page drag.
		if (event.getPointerCount() > 1 && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		// The scale detector sees every event so it can follow pointers going down and up.
		scaleDetector.onTouchEvent(event);
		// Taps and drags are ignored while a pinch runs, so a pinch does not also pan.
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Always true, so the view keeps the whole gesture from the down event on and later moves
		// reach it.
		return true;
	}
}
