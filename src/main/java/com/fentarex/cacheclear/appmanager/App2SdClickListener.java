/*
 * Routes a title-bar action tap to the page at pager position 2, cast to App2SdFragment, which
 * opens its move dialog for the tapped view.
 */
package com.fentarex.cacheclear.appmanager;

import android.view.View;

import com.fentarex.cacheclear.appmanager.view.appmove.App2SdFragment;

class App2SdClickListener implements View.OnClickListener {

    final AppManagerActivity activity;

    App2SdClickListener(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        App2SdFragment fragement = (App2SdFragment) activity.pagerAdapter.findFragment(2);
        fragement.showMoveDialog(v);
    }
}
