package base.android.view;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom on an ImageViewTouch, around the fingers' focus point.
 */
class TouchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final ImageViewTouch view;

	TouchScaleListener(ImageViewTouch view) {
		this.view = view;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// The factor is relative to the previous onScale call, so it multiplies the current scale:
		// 1.1 at scale 2 gives 2.2.
		view.zoomTo(view.getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
		return true;
	}
}
