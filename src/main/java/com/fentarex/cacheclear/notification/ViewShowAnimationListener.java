/*
 * Makes the given view visible once its animation ends; start and repeat events are ignored.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;
import android.view.animation.Animation;

class ViewShowAnimationListener implements Animation.AnimationListener {
	final GuideActivity activity;
	final View view;
	
	ViewShowAnimationListener(GuideActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
