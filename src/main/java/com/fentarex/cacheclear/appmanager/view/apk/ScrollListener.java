/*
 * Passes every scroll-state change of the list to LoaderSettings.defaultOptions.onScroll; scroll
 * position callbacks are ignored.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.widget.AbsListView;

import base.util.ui.loader.LoaderSettings;

class ScrollListener implements AbsListView.OnScrollListener {
  final ApkManagerFragment fragment;

  ScrollListener(ApkManagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    LoaderSettings.defaultOptions.onScroll(view, scrollState);
  }
}
