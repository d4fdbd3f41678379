package base.android.view;

import android.view.ViewTreeObserver;

/**
 * Places the pinned header again for the first visible row after each layout pass.
 */
class PinnedHeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PinnedHeaderExpandableListView listView;

    PinnedHeaderLayoutListener(PinnedHeaderExpandableListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        // Runs after every layout in the tree and is never removed here, so the update should stay
        // cheap.
        listView.updatePinnedHeader(listView.getFirstVisiblePosition());
    }
}
