package com.fentarex.cacheclear.notification;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

class TextRevealAnimationListener implements Animation.AnimationListener {
	
	final GuideActivity activity;
	final TextView textView;
	
	TextRevealAnimationListener(GuideActivity activity, TextView textView) {
		this.activity = activity;
		this.textView = textView;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// show the text, then animate the remaining views in with staggered delays
		textView.setVisibility(View.VISIBLE);
		// The last argument orders the items, and the later items wait 800 and 1300 ms so they
		// appear in sequence.
		activity.animateIn(activity.frameView, 300L, 0L, 0);
		activity.animateIn(activity.titleView, 300L, 0L, 0);
		activity.animateIn(activity.firstItemView, 300L, 0L, 1);
		activity.animateIn(activity.secondItemView, 300L, 800L, 2);
		activity.animateIn(activity.thirdItemView, 300L, 1300L, 3);
		activity.showNextStep();
		
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
