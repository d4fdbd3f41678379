/*
 * Update listener for the rightEdge animator: each frame moves rightEdge, the left-side mask and
 * the reel in leftReelBounds, then notifies the observer and redraws.
 */
package com.fentarex.cacheclear;

import android.animation.ValueAnimator;

class ReelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PictureScrollView view;

    ReelUpdateListener(PictureScrollView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float newProgress = (Float)animation.getAnimatedValue();
        view.rightEdge = newProgress;
        view.rightMask.set(0, 0, view.rightEdge, view.getMeasuredHeight());
        view.leftReelBounds.left = view.rightEdge - view.leftReelWidth;
        view.leftReelBounds.right = view.rightEdge;
        // The observer is passed leftEdge, not the rightEdge this listener moves.
        if(view.observer != null) {
            view.observer.onScrollChanged(view.leftEdge);
        }
        view.invalidate();
    }
}
