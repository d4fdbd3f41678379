package com.fentarex.cacheclear.whitelist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.fragment.ViewPagerAdapter;

/**
 * Adapter with exactly one page, the ignore list; any other position gets null, so getCount must
 * stay in step with getItem.
 */
class IgnorelistPagerAdapter extends ViewPagerAdapter {

    final AIgnorelist activity;

    public IgnorelistPagerAdapter(AIgnorelist context, FragmentManager fm, ViewPager pager) {
        super(fm, pager);
        this.activity = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FIgnorelist.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 1;
    }
}
