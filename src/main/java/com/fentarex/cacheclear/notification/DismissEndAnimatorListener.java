package com.fentarex.cacheclear.notification;

import android.view.View;

/**
 * Starts the collapse animation after the slide-out animation finishes.
 */
class DismissEndAnimatorListener extends com.b.a.c {
	final SwipeDismissTouchListener swipeListener;
	final View view;
	final int position;
	DismissEndAnimatorListener (SwipeDismissTouchListener swipeListener, View v, int pos) {
		this.swipeListener = swipeListener;
		this.view = v;
		this.position = pos;
	}
	
	@Override
	public void b(com.b.a.a animation) {
		swipeListener.performDismiss(view, position);
	}
}
