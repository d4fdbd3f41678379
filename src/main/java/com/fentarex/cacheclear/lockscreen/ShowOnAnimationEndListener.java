/*
 * Makes SmartChargingActivity's animatedLayout visible once the animation it listens to ends.
 * Start and repeat events do nothing.
 */
package com.fentarex.cacheclear.lockscreen;

import android.view.View;
import android.view.animation.Animation;

class ShowOnAnimationEndListener implements Animation.AnimationListener {

    final SmartChargingActivity activity;

    ShowOnAnimationEndListener(SmartChargingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animatedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
