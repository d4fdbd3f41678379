/*
 * Supplies the two startup pages and their tab titles to the ViewPager. It also registers each
 * page it instantiates with the owning StartupManager's PanelController as a ListStateListener.
 */
package com.fentarex.cacheclear.startup;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.fragment.ViewPagerAdapter;
import com.fentarex.cacheclear.R;
import lanbetra.scroll.ListStateListener;
import lanbetra.startupmanager.AutoStartFragment;
import lanbetra.startupmanager.UserFragment;

/**
 * 顶部管理页pagerAdapter
 */

class StartupPagerAdapter extends ViewPagerAdapter {
    final StartupManager manager;

    public StartupPagerAdapter(StartupManager startupManager, FragmentManager fm, ViewPager pager) {
        super(fm, pager);
        manager = startupManager;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // Position 0 is UserFragment and position 1 is AutoStartFragment. getCount returns 2, so
        // the pager never reaches the null default.
        switch (position) {
            case 0:
                fragment = UserFragment.newInstance();
                break;
            case 1:
                fragment = AutoStartFragment.newInstance();
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Every page must implement ListStateListener, or this cast throws. The registration runs
        // on every instantiateItem call.
        manager.panelController.addListStateListener((ListStateListener) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        // Position 0 gets the user title, and every other position gets the auto-start tab title.
        return (pos == 0) ? manager.getString(R.string.notify_bar_title_input_user) :
                manager.getString(R.string.tab_auto_start);
    }

}
