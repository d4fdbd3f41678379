/*
 * Update listener for the leftEdge animator: each frame moves leftEdge, the right-side mask and
 * the reel in rightReelBounds, then notifies the observer and redraws.
 */
package com.fentarex.cacheclear;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final PictureScrollView view;

    ProgressUpdateListener(PictureScrollView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float newProgress = (Float)animation.getAnimatedValue();
        view.leftEdge = newProgress;
        view.leftMask.set(view.leftEdge, 0, view.width, view.getMeasuredHeight());
        // Both sides of the reel move together, which keeps its width.
        view.rightReelBounds.left = view.leftEdge;
        view.rightReelBounds.right = view.leftEdge + view.rightReelWidth;
        if(view.observer != null) {
            view.observer.onScrollChanged(view.leftEdge);
        }
        view.invalidate();
    }
}
