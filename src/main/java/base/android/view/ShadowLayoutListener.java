package base.android.view;

import android.view.ViewTreeObserver;

/**
 * Records the view's measured size after each layout pass.
 */
class ShadowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ShadowText view;

	/**
	 * Runs after every layout pass, so the stored size follows each re-layout and not only the
	 * first.
	 */
	ShadowLayoutListener(ShadowText view) {
		this.view = view;
	}

	@Override
	public void onGlobalLayout() {
		view.measuredWidth = view.getMeasuredWidth();
		view.measuredHeight = view.getMeasuredHeight();
	}
}
