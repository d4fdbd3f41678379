/*
 * Forwards each scroll state change of the app list to LoaderSettings.defaultOptions; per-frame
 * scroll positions are ignored.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.widget.AbsListView;

import base.util.ui.loader.LoaderSettings;

class ScrollListener implements AbsListView.OnScrollListener {
    final AppsFragment fragment;

    ScrollListener(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {
        LoaderSettings.defaultOptions.onScroll(absListView, state);
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }
}
