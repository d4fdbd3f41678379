/*
 * Forwards list scroll events. Each scroll passes the first visible position to the fragment's
 * list helper, with the hosting activity as the ScrollLoader. Each scroll state change goes to the
 * shared default loader options.
 */
package lanbetra.startupmanager;

import android.widget.AbsListView;

import base.util.ui.loader.LoaderSettings;
import lanbetra.scroll.ScrollLoader;

class ListScrollListener implements AbsListView.OnScrollListener {
    final UserFragment fragment;

    ListScrollListener(final UserFragment parent) {
        this.fragment = parent;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Needs the fragment's activity to implement ScrollLoader; otherwise the cast throws a
        // ClassCastException.
        fragment.listHelper.notifyPositionChanged(firstVisibleItem, (ScrollLoader) fragment.getActivity());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        LoaderSettings.defaultOptions.onScroll(view, scrollState);
    }
}
