/*
 * Shows the given text once the attached animation ends, then passes to the activity's fade-in
 * calls and playSequence, so the rest of the guide animates after the text appears. Start and
 * repeat events are ignored.
 */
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
		activity.fadeInView(activity.frameView, 300L, 0L, 0);
		activity.fadeInView(activity.titleView, 300L, 0L, 0);
		activity.fadeInView(activity.step1Layout, 300L, 0L, 1);
		activity.fadeInView(activity.step2Layout, 300L, 800L, 2);
		activity.fadeInView(activity.step3Layout, 300L, 1300L, 3);
		// Runs only after all five fadeInView calls have been made.
		activity.playSequence();
		
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
