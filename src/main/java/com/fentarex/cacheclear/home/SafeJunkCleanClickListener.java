/*
 * Click handler that opens the junk clean screen through the home view's activity.
 */
package com.fentarex.cacheclear.home;

import android.content.Intent;
import android.view.View;

import com.fentarex.cacheclear.clean.JunkCleanActivity;

class SafeJunkCleanClickListener implements View.OnClickListener {
    final HomeView homeView;

    SafeJunkCleanClickListener(HomeView av) {
        this.homeView = av;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent mIntent = new Intent(homeView.getContext(), JunkCleanActivity.class);
            // Unlike JunkCleanClickListener, it does not check the activity first; any exception,
            // such as a null activity, is caught and the click is ignored.
            homeView.activity.startActivity(mIntent);
        } catch (Exception ignored) {
        }
    }
}
