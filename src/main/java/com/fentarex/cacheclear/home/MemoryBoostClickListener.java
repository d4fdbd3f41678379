/*
 * Click handler that opens the memory boost screen through the home view's activity.
 */
package com.fentarex.cacheclear.home;

import android.content.Intent;
import android.view.View;

import com.fentarex.cacheclear.boost.MemoryBoostActivity;

class MemoryBoostClickListener implements View.OnClickListener {
    final HomeView homeView;

    MemoryBoostClickListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent mIntent = new Intent(homeView.getContext(), MemoryBoostActivity.class);
            // Any failure to start it, including a null activity, is caught and ignored, so the
            // click does nothing.
            homeView.activity.startActivity(mIntent);
        } catch (Exception ignored) {
        }
    }
}
