/*
 * Forwards list scroll-state changes to LoaderSettings.defaultOptions.onScroll; per-frame scroll
 * position callbacks are left empty.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.widget.AbsListView;

import base.util.ui.loader.LoaderSettings;

class ListScrollListener implements AbsListView.OnScrollListener {
    final Sd2PhoneActivity activity;

    ListScrollListener(Sd2PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
        LoaderSettings.defaultOptions.onScroll(paramAbsListView, paramInt);
    }
}
