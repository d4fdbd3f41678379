package com.fentarex.cacheclear.clean;

import androidx.viewpager.widget.ViewPager;

/**
 * Reacts to pager scroll state; state 0 is the idle state.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

	final PhotoDetailActivity activity;

	PhotoPageChangeListener(PhotoDetailActivity activity) {
		this.activity = activity;
	}//end constructor

	@Override
	public void onPageScrollStateChanged(int state) {
		// When an automatic page move ends, applies the pending selection once and resets the
		// marker to -1.
		if (activity.autoAdvance && state == 0) {
			if (activity.pendingIndex != -1) {
				activity.autoAdvance = false;
				activity.addSelectedAt(activity.pendingIndex);
				activity.pendingIndex = -1;
			}//end if
		}//end if

		// In thumbnail mode, only resyncs the strip after scrolling settles on a new page.
		if (activity.thumbnailMode) {
			if (state == 0 && activity.scrolling) {
				if (activity.thumbnailList != null && activity.currentIndex != activity.lastThumbIndex) {
					activity.scrollThumbnailTo(activity.currentIndex);
				}//end if
			}//end if
		}//end if
	}//end method

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		//nothing to do here.
	}//end method

	@Override
	public void onPageSelected(int index) {
		// Pages reached by auto-advance are not shown here; the idle handler takes them instead.
		if (!activity.autoAdvance) activity.showPhoto(index);
	}//end method

}//end class
