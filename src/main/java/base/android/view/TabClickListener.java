/*
 * Finds the clicked view's index among the tab strip's children and shows that pager page,
 * animated when smoothScrollEnabled is set; a view outside the strip changes nothing.
 */
package base.android.view;

import android.view.View;

/**
 * Selects the pager page of the tab that was clicked.
 */
class TabClickListener implements View.OnClickListener {
    final SlidingTabLayout layout;

    TabClickListener(SlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < layout.tabStrip.getChildCount(); i++) {
            if (v == layout.tabStrip.getChildAt(i)) {
                layout.viewPager.setCurrentItem(i, layout.smoothScrollEnabled);
                return;
            }
        }
    }
}
