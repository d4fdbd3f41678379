/*
 * Completes a hide animation on the activity. It hides the tip text and the list, sends message 3
 * to the activity's handler and clears its layoutAnimating flag.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;
import android.view.animation.Animation;

class ListAnimationListener implements Animation.AnimationListener {
    final NotificationListActivity activity;

    ListAnimationListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animationFinished flag ensures that repeated end callbacks do this work only once.
        if (!activity.animationFinished) {
            activity.animationFinished = true;
            activity.tipText
                    .setVisibility(View.INVISIBLE);
            activity.listView.setVisibility(View.GONE);
            activity.messageHandler
                    .sendEmptyMessage(3);
            activity.layoutAnimating = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
