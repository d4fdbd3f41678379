/*
 * Opens the junk clean screen when clicked, and does nothing if the host activity is missing or
 * finishing.
 */
package com.fentarex.cacheclear.home;

import android.content.Intent;
import android.view.View;

import com.fentarex.cacheclear.clean.JunkCleanActivity;

class JunkCleanClickListener implements View.OnClickListener {
    final HomeView homeView;

    JunkCleanClickListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onClick(View v) {
        // A click during teardown returns here instead of launching from a null or finishing
        // activity.
        if (null == homeView.activity || homeView.activity.isFinishing()) {
            return;
        }
        Intent mIntent = new Intent(homeView.activity, JunkCleanActivity.class);
        homeView.activity.startActivity(mIntent);
    }
}
