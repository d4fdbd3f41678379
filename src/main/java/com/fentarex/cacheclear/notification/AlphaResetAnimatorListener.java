/*
 * Runs when a slide-back animation ends and snaps the view to translation 0 and alpha 1, so a row
 * that was swiped but not dismissed ends fully at rest.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

class AlphaResetAnimatorListener extends AnimatorListenerAdapter {
	final SwipeDismissTouchListener swipeListener;
	final View view;
	AlphaResetAnimatorListener (SwipeDismissTouchListener swipeListener, View view) {
		this.swipeListener = swipeListener;
		this.view = view;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		ViewHelper.setTranslationX(view, 0.0F);
		ViewHelper.setAlpha(view, 1.0F);
	}
}
