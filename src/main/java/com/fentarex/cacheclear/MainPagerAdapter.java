/*
 * Pager adapter for the main screen's three tabs: getItem builds a fresh home, tool or system-info
 * fragment for positions 0 to 2, and getPageTitle gives each tab a fixed brace-wrapped token.
 */
package com.fentarex.cacheclear;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.fragment.BaseFragment;
import base.util.ui.fragment.ViewPagerAdapter;

import com.fentarex.cacheclear.info.SystemInfoTabsFragment;
import com.fentarex.cacheclear.toolbox.ToolFragment;

class MainPagerAdapter extends ViewPagerAdapter {

    final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager fm, ViewPager viewPager) {
        super(fm, viewPager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;

        // Any position outside 0–2 returns null; getCount of 3 keeps the pager from asking for
        // one.
        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new ToolFragment();
                break;
            case 2:
                fragment = new SystemInfoTabsFragment();
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only delegates to the base class; the cast assumes every page is a Fragment.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public int getCount() {        // 3 tabs
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 2 and any other value fall through to the last token.
        if(position == 0) return "{AIO_ICON_HOME}";
        else if(position == 1) return "{AIO_ICON_CLEAN_RESIDUAL_FILES}";
        else return "{AIO_ICON_SIDEBAR_BLOG}";
    }
}
