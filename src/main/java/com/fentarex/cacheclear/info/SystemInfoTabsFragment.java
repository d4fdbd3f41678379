/*
 * Hosts the system-info ViewPager and its SlidingTabLayout. onCreateView inflates the layout. Once
 * onActivityCreated runs, setupTabs finds the tab strip and the pager in that view, attaches a
 * SystemInfoPagerAdapter built on the child fragment manager, and links the tabs to the pager.
 * TabPageChangeListener forwards page selections.
 */
package com.fentarex.cacheclear.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import base.android.view.SlidingTabLayout;
import base.util.ui.fragment.BaseFragment;

import com.fentarex.cacheclear.R;

/**
 * This is a equipment information interface to provide
 * tab switching.
 *
 * 设备信息选项卡切换界面.
 */
public class SystemInfoTabsFragment extends BaseFragment {
    public static final String TAG19 = "a";

    private ViewPager pager;
    private SlidingTabLayout tabLayout;

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /**
     * Needs getView() to be non-null, so it can only run after onCreateView has returned the
     * layout; calling it from onActivityCreated meets that.
     */
    public void setupTabs() {
        tabLayout = (SlidingTabLayout) getView().findViewById(R.id.tabs);
        tabLayout.setTitleViewColorStateList(R.color.page_tab_indicator);

        // Init the viewpager
        pager = (ViewPager) getView().findViewById(R.id.info_view_pager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        SystemInfoPagerAdapter adapter =
        		new SystemInfoPagerAdapter(this, getChildFragmentManager(), pager);
        pager.setAdapter(adapter);
        pager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        pager.setOffscreenPageLimit(2); // default 1
        pager.setCurrentItem(0);

        tabLayout.setCustomTabView(R.layout.layout_page_tab, android.R.id.text1);
        tabLayout.setDistributeEvenly(true);
        tabLayout.setViewPager(pager);

        // Post the selected page index to the event bus
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupTabs();
    }

    /**
     * set the tab content view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sysinfo, container, false);
    }

}
