/*
 * Click handler that opens the CPU cooler screen through the home view's activity.
 */
package com.fentarex.cacheclear.home;

import android.content.Intent;
import android.view.View;

import com.fentarex.cacheclear.cooler.CpuCoolerActivity;

class CpuCoolerClickListener implements View.OnClickListener {
    final HomeView homeView;

    CpuCoolerClickListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent mIntent = new Intent(homeView.getContext(), CpuCoolerActivity.class);
            // Any exception, including a null activity after clearActivity, is caught, and the
            // click then does nothing.
            homeView.activity.startActivity(mIntent);
        } catch (Exception ignored) {
        }
    }
}
