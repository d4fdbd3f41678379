/*
 * Keeps the activity's tabs in step with the pager by passing each newly selected page index to
 * selectTab. Scroll and state events are ignored.
 */
package com.fentarex.cacheclear;

class PageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    final MainActivity activity;


    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        // Fires for swipes and for programmatic page changes alike.
        activity.selectTab(i);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
