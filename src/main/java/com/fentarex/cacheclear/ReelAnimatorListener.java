/*
 * Tracks the release animation for PictureScrollView: start sets the animating flag that blocks
 * touches, and end clears it along with both drag flags. Both end and cancel tell the observer the
 * scroll finished.
 */
package com.fentarex.cacheclear;

import android.animation.Animator;

class ReelAnimatorListener implements Animator.AnimatorListener {
    final PictureScrollView view;

    ReelAnimatorListener(PictureScrollView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.animating = false;
        view.rightDragging = false;
        view.leftDragging = false;
        if(view.observer != null) {
            view.observer.onScrollFinished();
        }
    }

    /**
     * Cancel resets only the drag flags; animating is not touched here.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        view.rightDragging = false;
        view.leftDragging = false;
        if(view.observer != null) {
            view.observer.onScrollFinished();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
