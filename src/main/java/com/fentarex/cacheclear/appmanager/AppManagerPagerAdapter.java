/*
 * Supplies the three pages of the app manager pager and their tab titles. The position order is
 * relied on by the activity and its click listeners, which cast findFragment results by position:
 * 0 AppsFragment, 1 ApkManagerFragment, 2 App2SdFragment. findFragment reads pages through the
 * base class's getFragment.
 */
package com.fentarex.cacheclear.appmanager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.fragment.ViewPagerAdapter;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.view.apk.ApkManagerFragment;
import com.fentarex.cacheclear.appmanager.view.appmove.App2SdFragment;
import com.fentarex.cacheclear.appmanager.view.uninstall.AppsFragment;

class AppManagerPagerAdapter extends ViewPagerAdapter {

    final AppManagerActivity activity;

    public AppManagerPagerAdapter(AppManagerActivity activity, FragmentManager fm, ViewPager viewPager) {
        super(fm, viewPager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int paramInt) {
        // Creates a new fragment on each call; positions outside 0 to 2 yield null, and a count of
        // 3 keeps the pager from asking for them.
        switch (paramInt){
            case 0:
                return new AppsFragment();
            case 1:
                return new ApkManagerFragment();
            case 2:
                return new App2SdFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem and getPageTitle.
        return 3;
    }


    @Override
    public CharSequence getPageTitle(int paramInt) {
        // Titles come from the activity's string resources; an unknown position gets an empty
        // title.
        switch (paramInt) {
            default:
                return "";
            case 0:
                return this.activity.getString(R.string.app_manager_title_uninstall);
            case 1:
                return this.activity.getString(R.string.app_manager_title_apk);
            case 2:
                return this.activity.getString(R.string.app_manager_title_a2sd);
        }
    }

    /**
     * The page already created at this position, or null before the pager has made it.
     */
    Fragment findFragment(int position) {
        return getFragment(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }
}
