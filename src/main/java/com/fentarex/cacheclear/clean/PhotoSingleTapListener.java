/*
 * Single-tap callback for pager photos that toggles the photo detail screen's bars.
 */
package com.fentarex.cacheclear.clean;

import base.android.view.SingleTapListener;

class PhotoSingleTapListener implements SingleTapListener {

	final PhotoPagerAdapter adapter;

	PhotoSingleTapListener(PhotoPagerAdapter adapter) {
		this.adapter = adapter;
	}//end constructor

	@Override
	public void onSingleTap() {
		// Reaches the activity through the adapter that created this listener.
		adapter.activity.toggleBars();
	}//end method

}//end class
