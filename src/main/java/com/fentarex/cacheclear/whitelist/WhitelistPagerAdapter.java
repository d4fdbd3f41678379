/*
 * Pager adapter with one page, a new WhitelistUserFragment at position 0. Any other position gives
 * null, so getCount must stay at 1 to match getItem.
 */
package com.fentarex.cacheclear.whitelist;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.fragment.ViewPagerAdapter;

class WhitelistPagerAdapter extends ViewPagerAdapter {

    final AWhitelist2 activity;

    public WhitelistPagerAdapter(AWhitelist2 context, FragmentManager fm, ViewPager pager) {
        super(fm, pager);
        this.activity = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new WhitelistUserFragment();
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the fragment that the base adapter creates or restores for the position,
        // unchanged.
        Fragment fragment = (Fragment) super.instantiateItem(container,
                position);
        return fragment;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
