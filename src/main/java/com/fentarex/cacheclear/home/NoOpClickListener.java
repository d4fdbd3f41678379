/*
 * Click handler whose onClick does nothing; it replaces any earlier handler on the view it is set
 * on.
 */
package com.fentarex.cacheclear.home;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final HomeView homeView;

    NoOpClickListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onClick(View view) {
    }
}
