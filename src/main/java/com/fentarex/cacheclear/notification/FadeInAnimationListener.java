/*
 * Shows the guide's skip button once the attached animation ends; start and repeat events are
 * ignored.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;
import android.view.animation.Animation;

class FadeInAnimationListener implements Animation.AnimationListener {
	
	final GuideActivity activity;
	
	FadeInAnimationListener(GuideActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.skipButton.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	
}
