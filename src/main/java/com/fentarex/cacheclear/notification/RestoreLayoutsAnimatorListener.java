/*
 * Finishes a batch of dismissals when a collapse animation ends. It reports every pending position
 * to the callbacks, undoes the swipe's alpha, translation and height changes on each view, and
 * empties the shared pending list. Whichever collapse ends first handles all entries waiting at
 * that moment.
 */
package com.fentarex.cacheclear.notification;

import android.view.ViewGroup;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

import java.util.Collections;

class RestoreLayoutsAnimatorListener extends AnimatorListenerAdapter {
	final SwipeDismissTouchListener swipeListener;
	
	RestoreLayoutsAnimatorListener(SwipeDismissTouchListener swipeListener) {
		this.swipeListener = swipeListener;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		// Sorting uses PendingDismissData's descending order, so the array reaches onDismiss
		// highest position first.
		Collections.sort(swipeListener.pendingDismisses);

		int[] dismissPositions = new int[swipeListener.pendingDismisses.size()];
		for (int i = swipeListener.pendingDismisses.size() - 1; i >= 0; i--) {
			dismissPositions[i] = swipeListener.pendingDismisses.get(i).position;
		}
		swipeListener.callbacks.onDismiss(swipeListener.listView, dismissPositions);
		
		ViewGroup.LayoutParams lp;
		for (PendingDismissData pendingDismiss : swipeListener.pendingDismisses) {
			if (pendingDismiss.view != null) {
				ViewHelper.setAlpha(pendingDismiss.view, 1.0F);
				ViewHelper.setTranslationX(pendingDismiss.view, 0.0F);
				lp = pendingDismiss.view.getLayoutParams();
				// WRAP_CONTENT replaces the 1-pixel height the collapse left behind.
				lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				pendingDismiss.view.setLayoutParams(lp);
			}
		}
		
		swipeListener.pendingDismisses.clear();
	}
}
