/*
 * Scroll listener that acts only when scrolling stops (state 0): on the device models matched by
 * DeviceInfo2 it requests a new layout of the activity's list. onScroll does nothing.
 */
package com.fentarex.cacheclear.clean;

import android.widget.AbsListView;

class ListScrollListener implements android.widget.AbsListView.OnScrollListener {

    final DuplicatePhotoActivity activity;

    ListScrollListener(DuplicatePhotoActivity dpa) {
        super();
        activity = dpa;
    }

    @Override
    public void onScroll(AbsListView src, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView src, int scrollState) {
        // 停止滚动后在部分设备上重新布局
        if (scrollState == 0 && (util.DeviceInfo2.isMeizuM351Or353() || util.DeviceInfo2.isMeizuM040())) {
            activity.listView.requestLayout();
        }
    }
}
