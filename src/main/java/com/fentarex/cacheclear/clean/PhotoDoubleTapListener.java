/*
 * Double-tap callback set on each pager photo view by PhotoPagerAdapter; onDoubleTap has an empty
 * body, so a double tap triggers nothing here.
 */
package com.fentarex.cacheclear.clean;

import base.android.view.DoubleTapListener;

class PhotoDoubleTapListener implements DoubleTapListener {

	final PhotoPagerAdapter adapter;

	PhotoDoubleTapListener(PhotoPagerAdapter adapter) {
		this.adapter = adapter;
	}//end constructor

	@Override
	public void onDoubleTap() {
	}//end method

}//end class
