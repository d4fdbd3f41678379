package com.fentarex.cacheclear;

/**
 * Keeps the activity's tab selection in step with the pager's selected page.
 */
class PageChangeListener implements androidx.viewpager.widget.n {

    final MainActivity activity;


    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        activity.selectTab(i);
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void a_(int state) {

    }

}
