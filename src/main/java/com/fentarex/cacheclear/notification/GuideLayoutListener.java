/*
 * Runs once after one guide view is laid out, stores an offset derived from its height in the
 * activity field for that view, then unregisters itself. For a 90-pixel view, the title gives
 * titleOffset 90/3*2 = 60 and step1 gives itemOffset -270/4 = -67 after integer division. Step2
 * and step3 store minus the height minus the guide_text_margin_top dimension.
 */
package com.fentarex.cacheclear.notification;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fentarex.cacheclear.R;

class GuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final GuideActivity activity;
	final View view;
	
	GuideLayoutListener(GuideActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}
	
	@Override
	public void onGlobalLayout() {
		GuideActivity.getLocationInWindow(view);
		view.getWidth();
		if (view == activity.titleView) {
			activity.titleOffset = view.getHeight() / 3 * 2;
		} else if (view == activity.step1Layout) {
			activity.itemOffset = -view.getHeight() * 3 / 4;
		} else if (view == activity.step2Layout) {
			activity.firstDelay = (-view.getHeight() - activity.getResources().getDimension(R.dimen.guide_text_margin_top));
		} else if (view == activity.step3Layout) {
			activity.stepOffset = (-view.getHeight() - activity.getResources().getDimension(R.dimen.guide_text_margin_top));
		}
		
		if (Build.VERSION.SDK_INT > 15) {
			// On API > 15, there is a new method.
			view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
			view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	}
}
