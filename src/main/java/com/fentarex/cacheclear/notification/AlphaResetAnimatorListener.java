package com.fentarex.cacheclear.notification;

import android.view.View;

import com.b.c.a_2;

/**
 * Returns a row to its resting offset and full alpha when the slide-back animation ends.
 */
class AlphaResetAnimatorListener extends com.b.a.c {
	final SwipeDismissTouchListener swipeListener;
	final View view;
	AlphaResetAnimatorListener (SwipeDismissTouchListener swipeListener, View view) {
		this.swipeListener = swipeListener;
		this.view = view;
	}
	
	@Override
	public void b(com.b.a.a animation) {
		a_2.f(view, 0.0F);
		a_2.a(view, 1.0F);
	}
}
