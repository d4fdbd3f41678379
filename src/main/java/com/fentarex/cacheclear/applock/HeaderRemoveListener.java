/*
 * Tracks an animation of a list header in AppListActivity. At start it sets animationRunning. At
 * end it removes the header from appListView, clears animatedView and resets the flag, so the
 * header stays in the list while it animates.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;
import android.view.animation.Animation;

class HeaderRemoveListener implements Animation.AnimationListener {
    final AppListActivity activity;
    final View header;

    HeaderRemoveListener(final AppListActivity activity, final View header) {
        super();
        this.activity = activity;
        this.header = header;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.appListView.removeHeaderView(this.header);
        this.activity.animatedView = null;
        this.activity.animationRunning = false;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        this.activity.animationRunning = true;
    }
}
