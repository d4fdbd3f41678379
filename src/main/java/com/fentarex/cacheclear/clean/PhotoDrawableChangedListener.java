/*
 * Drawable-change callback set on each pager photo view by PhotoPagerAdapter; onDrawableChanged
 * has an empty body, so a new drawable triggers no extra work here.
 */
package com.fentarex.cacheclear.clean;

import android.graphics.drawable.Drawable;

import base.android.view.DrawableChangedListener;

class PhotoDrawableChangedListener implements DrawableChangedListener {

	final PhotoPagerAdapter adapter;

	PhotoDrawableChangedListener(PhotoPagerAdapter adapter) {
		this.adapter = adapter;
	}//end constructor

	@Override
	public void onDrawableChanged(Drawable drawable) {
	}//end method

}//end class
