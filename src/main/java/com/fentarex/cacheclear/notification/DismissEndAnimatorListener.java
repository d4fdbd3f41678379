/*
 * Second link in the dismissal chain: when the swipe-out slide ends, it passes the same view and
 * position to performDismiss, which collapses the row's height.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class DismissEndAnimatorListener extends AnimatorListenerAdapter {
	final SwipeDismissTouchListener swipeListener;
	final View view;
	final int position;
	DismissEndAnimatorListener (SwipeDismissTouchListener swipeListener, View v, int pos) {
		this.swipeListener = swipeListener;
		this.view = v;
		this.position = pos;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		swipeListener.performDismiss(view, position);
	}
}
