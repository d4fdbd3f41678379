/*
 * Updates the row on each frame of the height collapse started by performDismiss. It writes the
 * animated integer into the layout height and reapplies the params so the row is laid out again.
 * The animator must produce Integer values, which ofInt does.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ValueAnimator;

class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final SwipeDismissTouchListener swipeListener;
	final ViewGroup.LayoutParams params;
	final View view;
	
	HeightAnimatorUpdateListener(SwipeDismissTouchListener swipeListener, ViewGroup.LayoutParams lp, View v) {
		this.swipeListener = swipeListener;
		this.params = lp;
		this.view = v;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		params.height = (Integer) valueAnimator.getAnimatedValue();
		view.setLayoutParams(params);
	}
}
