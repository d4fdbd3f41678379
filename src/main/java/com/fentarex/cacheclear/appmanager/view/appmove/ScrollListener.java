/*
 * Forwards the list's scroll state changes to the shared image loader options in LoaderSettings;
 * per-frame scroll events are ignored.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.widget.AbsListView;

import base.util.ui.loader.LoaderSettings;

class ScrollListener implements AbsListView.OnScrollListener
{
    final App2SdFragment fragment;

    ScrollListener(App2SdFragment fragment2)
    {
        fragment = fragment2;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstItem, int itemCount, int totalCount)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // Only state changes reach the loader, for example when scrolling starts or stops.
        LoaderSettings.defaultOptions.onScroll(view, scrollState);
    }
}
