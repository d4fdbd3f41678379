/*
 * Fills the app list screen once the app list has loaded: it hides the progress indicator, shows
 * the list view, and on the first call builds the adapter with a staggered row animation. Later
 * calls only refresh the existing adapter.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.AppBean;
import com.fentarex.cacheclear.cache.AppListCallback;

import java.util.ArrayList;
import java.util.List;

class AppListLoadCallback implements AppListCallback<AppBean> {
    final AppListActivity activity;

    AppListLoadCallback(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsLoaded(List<AppBean> allApps) {
        // A load that finishes after the screen has begun closing touches no views.
        if (this.activity.isFinishing()) {
            return;
        }

        this.activity.hideProgress();
        this.activity.appListView.setVisibility(View.VISIBLE);

        // On later calls allApps is not handed to the adapter, so the rows come from the list
        // given on the first call.
        if (this.activity.adapter == null) {
            final Animation listItemAnim = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.list_item_anim);
            final LayoutAnimationController layoutAnimation = new LayoutAnimationController(listItemAnim);
            // Order 0 animates rows top to bottom, and each row starts 0.2 of the animation's
            // duration after the one before.
            layoutAnimation.setOrder(0);
            layoutAnimation.setDelay(0.2f);

            // The cast throws ClassCastException unless the loader delivers an ArrayList.
            this.activity.adapter = new AppListAdapter(this.activity.getApplicationContext(), (ArrayList<AppBean>) allApps, new AppListItemActions(this));
            this.activity.appListView.setAdapter(this.activity.adapter);
            this.activity.appListView.setLayoutAnimation(layoutAnimation);
        } else {
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
