/*
 * Shows the activity's bottom bar once the animation it listens to ends; start, repeat and cancel
 * do nothing, and a null bar is skipped.
 */
package com.fentarex.cacheclear.clean;

import android.animation.Animator;
import android.view.View;

class CleanAnimatorListener implements Animator.AnimatorListener {
    final JunkCleanActivity activity;

    CleanAnimatorListener(JunkCleanActivity act) {
        activity = act;
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        if (activity.bottomBar != null) {
            activity.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator arg0) {
    }

    @Override
    public void onAnimationStart(Animator arg0) {
    }
}
