/*
 * Restarts the splash icon's rotation animation, then schedules activity.showAdRunnable on
 * adHandler for 15 seconds later. Any failure is printed, and the next run is then not scheduled.
 */
package com.fentarex.cacheclear;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class AnimationRunnable implements Runnable {

    final MainActivity activity;

    AnimationRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Animation animationSplash = AnimationUtils.loadAnimation(activity, R.anim.anim_luckad_rotate);
            // Stops any rotation still running so the fresh one starts from the beginning.
            activity.splashIcon.clearAnimation();
            activity.splashIcon.startAnimation(animationSplash);
            // Repeat the animation every 15 seconds
            activity.adHandler.postDelayed(activity.showAdRunnable, 1000 * 15);
        } catch (Throwable th) {
            // If loading or starting the animation throws, postDelayed is skipped, so nothing new
            // is queued.
            th.printStackTrace();
        }
    }

}
