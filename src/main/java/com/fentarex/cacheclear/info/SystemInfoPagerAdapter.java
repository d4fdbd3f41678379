package com.fentarex.cacheclear.info;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.fragment.ViewPagerAdapter;

import com.fentarex.cacheclear.R;

class SystemInfoPagerAdapter extends ViewPagerAdapter {
	final SystemInfoTabsFragment fragment;
    
    public SystemInfoPagerAdapter(SystemInfoTabsFragment fragment, FragmentManager fm, ViewPager pager) {
        super(fm, pager);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Only one page is exposed, so position 0 is the only one getItem(int) is ever asked for.
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields null.
        Fragment theFragment = null;
        switch (position) {
            case 0:
                theFragment = new SystemInfoStatusFragment();
                break;
        }
        return theFragment;
    }
    
    @Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
		case 0:
			return fragment.getContext().getString(R.string.status);
		default:
			// Positions other than 0 get the detail title, even though getItem(int) builds no page for
			// them.
			return fragment.getContext().getString(R.string.detail);
		}
	}
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }
}
