/*
 * When the guide icon animation ends, it swaps usageIcon to the lock drawable and then starts the
 * arrow fade-out, in that order.
 */
package com.fentarex.cacheclear.applock;

import android.animation.Animator;
import com.fentarex.cacheclear.R;

class GuideIconAnimListener implements Animator.AnimatorListener {
    final AppLockGuideActivity activity;

    GuideIconAnimListener(AppLockGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        this.activity.usageIcon.setImageResource(R.drawable.btn_l_lock);
        this.activity.fadeArrowOut();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
