/*
 * Feeds the widget panel's ViewPager. Position 0 gets a new FWidgetTools page titled detail_tools;
 * any other position gets a null fragment and the detail_cleanup title.
 */
package com.fentarex.cacheclear.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.fragment.ViewPagerAdapter;

import com.fentarex.cacheclear.R;

class WidgetPagerAdapter extends ViewPagerAdapter {
    final AWidget widget;

    public WidgetPagerAdapter(AWidget widget, FragmentManager fragmentManager, ViewPager pager) {
        super(fragmentManager, pager);
        this.widget = widget;
    }

    @Override
    public Fragment getItem(int i) {
        // A fresh FWidgetTools is created on every call for position 0, and every other position
        // returns null.
        switch (i) {
            case 0:
                return FWidgetTools.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        // One tab: the second (Cleanup) page is not in the tree, and its null page crashes the pager.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (i == 0) {
            return widget.getString(R.string.detail_tools);
        } else {
            return widget.getString(R.string.detail_cleanup);
        }
    }

}
