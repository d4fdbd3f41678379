package base.android.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the tab strip's indicator and scroll position in step with the pager, marks the selected
 * tab and forwards every callback to the listener set with setOnPageChangeListener.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SlidingTabLayout layout;
    /**
     * Starts at 0, which equals ViewPager.SCROLL_STATE_IDLE.
     */
    private int scrollState;

    PageChangeListener(SlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int tabStripChildCount = layout.tabStrip.getChildCount();
        // The pager may report a position with no tab, for instance before the tabs are added;
        // nothing moves then.
        if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
            return;
        }

        layout.tabStrip.onPageScrolled(position, positionOffset);

        // The strip scrolls by the same fraction of the tab's width as the pager has moved.
        View selectedTitle = layout.tabStrip.getChildAt(position);
        // Example: a 200 px tab at offset 0.25 moves the strip 50 px past that tab.
        int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
        layout.scrollToTab(position, extraOffset);

        if (layout.pageChangeListener != null) {
            layout.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Kept so onPageSelected can tell a drag from a jump.
        scrollState = state;

        if (layout.pageChangeListener != null) {
            layout.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A page chosen without dragging (tab click, setCurrentItem) gives no scroll callbacks, so
        // the indicator is moved here.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            layout.tabStrip.onPageScrolled(position, 0f);
            layout.scrollToTab(position, 0);
        }
        // Every tab is rewritten so only the tab at position ends up selected.
        for (int i = 0; i < layout.tabStrip.getChildCount(); i++) {
            layout.tabStrip.getChildAt(i).setSelected(position == i);
        }

        if (layout.pageChangeListener != null) {
            layout.pageChangeListener.onPageSelected(position);
        }
    }
}
