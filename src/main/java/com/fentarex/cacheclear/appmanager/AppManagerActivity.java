/*
 * Hosts a three-page ViewPager (AppsFragment, ApkManagerFragment, App2SdFragment) under a title
 * bar whose single action button is rewired by setupActionButton on every page change. The
 * title-bar action opens search mode. onScanFinished looks up the first two pages, clears the
 * checked items or progress on the visible one, and swaps the normal title layout for a search
 * box. Text typed there reaches that page through AppSearchWatcher. Closing search with the close
 * button or Back runs onRecentAppsKey, which repeats the reset using the cached pages and restores
 * the normal layout.
 */
package com.fentarex.cacheclear.appmanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import base.android.view.CleanBoost;
import base.android.view.SlidingTabLayout;
import base.util.analytics.AnalyticsHelper;

import com.iconics.view.IconicsImageView;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.CommonClearEditText;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.view.apk.ApkGroupItem;
import com.fentarex.cacheclear.appmanager.view.apk.ApkManagerFragment;
import com.fentarex.cacheclear.appmanager.view.uninstall.AppsFragment;
import com.fentarex.cacheclear.baseevent.BaseViewEventPoster;
import com.fentarex.cacheclear.permission.PermissionBaseTitlebarFragmentActivity;

import util.DeviceInfo;

public class AppManagerActivity extends PermissionBaseTitlebarFragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Read by the action-button listeners, which fetch pages by position through findFragment; it
     * is assigned in onCreate after initViews has run.
     */
    public AppManagerPagerAdapter pagerAdapter;
    private CommonClearEditText searchEditText;
    private InputMethodManager inputMethodManager;
    /**
     * Built during field initialization with this activity; it reads appsFragment and apkFragment,
     * so typing filters nothing until onScanFinished has set them.
     */
    private TextWatcher searchWatcher = new AppSearchWatcher(this);
    /**
     * Shown only in search mode, alternating with normalLayout; onBackPressed checks its
     * visibility to decide whether Back closes the search or the screen.
     */
    public LinearLayout searchLayout;
    private LinearLayout normalLayout;
    /**
     * Cached page references, refreshed by onScanFinished and read by onRecentAppsKey and
     * AppSearchWatcher; both start as null.
     */
    AppsFragment appsFragment;
    ApkManagerFragment apkFragment;
    private SlidingTabLayout tabLayout3;

    private IconicsImageView actionIcon;
    private View actionButton;
    /**
     * Search action container; setupActionButton hides it on page 2 and shows it on pages 0 and 1.
     */
    private View actionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        this.permissionType = 1;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);
        setTitle(R.string.title_app_manager);
        // Runs before the pager exists and ends with setupActionButton(0), so the first page's
        // button is wired before any page change.
        initViews();

        this.viewPager = ((ViewPager)findViewById(R.id.pager));
        // With three pages, a limit of 2 keeps every page alive once created, so findFragment can
        // return pages that are currently off screen.
        this.viewPager.setOffscreenPageLimit(2);
        this.tabLayout3 = ((SlidingTabLayout)findViewById(R.id.indicator));
        this.normalLayout = ((LinearLayout)findViewById(R.id.normal_title_layout));

        this.pagerAdapter = new AppManagerPagerAdapter(this, getSupportFragmentManager(), this.viewPager);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Registers this activity as the page listener so onPageSelected(int) runs on each page change.
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setCurrentItem(0);

        initTabs();
        AnalyticsHelper.trackEvent(getAppContext(), "app_manager");
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        setActionVisibility(View.VISIBLE);
    }
    @Override
    public void onPageSelected(int position) {
        // An exception while rewiring the button is printed and swallowed, so it does not
        // propagate out of the page change.
        try {
            setupActionButton(position);
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("AppManagerActivity", "RES::onActivityResult, requestCode, resultCode = " + requestCode  + ", " + resultCode);
        // Only request code 11117 is acted on: it posts an index update of 1 whatever the result
        // code is. Other codes are only logged.
        switch(requestCode) {
            case 11117:
                Log.i("AppManagerActivity", "RES::onActivityResult, onEventMainThread, handleRefresh");
                BaseViewEventPoster.postUpdateIndex(1);
                break;
        }
        return;
    }

    @Override
    public void onBackPressed() {
        // While search is open, Back closes the search instead of leaving the activity.
        if(this.searchLayout.getVisibility() == View.VISIBLE) {
            onRecentAppsKey();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initTabs() {
        // The tab strip is optional in the layout, so tab setup is skipped when it is absent.
        if(tabLayout3 != null) {
            this.tabLayout3.setSelectedIndicatorColors(ThemeManager.getInstance().getColor(R.color.white));
            this.tabLayout3.setCustomTabView(R.layout.simple_app_manager_tab_itemview, android.R.id.text1);
            this.tabLayout3.setDistributeEvenly(true);
            this.tabLayout3.setViewPager(this.viewPager);
        }
    }

    /**
     * Binds the search box and the title-bar widgets; the watcher is attached here, so every text
     * change reaches AppSearchWatcher from the start.
     */
    private void initViews() {
        this.searchLayout = ((LinearLayout)findViewById(R.id.search_layout));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        this.searchEditText = ((CommonClearEditText)findViewById(R.id.search_box_input));
        this.searchEditText.addTextChangedListener(this.searchWatcher);

        final IconicsTextView textViewCloseSearch = (IconicsTextView)findViewById(R.id.search_close_btn);
        textViewCloseSearch.setOnClickListener(this);

        // Made visible here; setupActionButton hides it again while page 2 is shown.
        actionView = findViewById(R.id.common_main_titlebar_action_search_container);
        actionView.setVisibility(View.VISIBLE);

        IconicsImageView actionSearchIcon = ((IconicsImageView) findViewById(R.id.common_main_titlebar_action_search_icon));
        actionSearchIcon.setIcon(CleanBoost.Icon.AIO_ICON_SEARCH);
        actionButton = findViewById(R.id.common_main_titlebar_action_container);
        actionIcon = (IconicsImageView) findViewById(R.id.common_main_titlebar_action_icon);
        actionIcon.setIcon(CleanBoost.Icon.AIO_ICON_QUICK_SETTINGS);
        actionIcon.setColor(getResources().getColor(R.color.white));
        // Needs actionView, actionIcon and actionButton assigned above; calling it any earlier
        // would dereference null fields.
        setupActionButton(0);
    }

    /**
     * Rewires the one shared action button for the given page. Each case installs a new listener
     * that replaces the previous one. Indexes other than 0 to 2 leave the button untouched.
     */
    private void setupActionButton(int index) {
        switch (index) {
            default:
                return;
            case 0:
                actionView.setVisibility(View.VISIBLE);
                actionIcon.setIcon(CleanBoost.Icon.AIO_ICON_QUICK_SETTINGS);
                actionIcon.setVisibility(View.VISIBLE);
                actionButton.setOnClickListener(new OpenSettingListener(this));
                break;
            case 1:
                actionView.setVisibility(View.VISIBLE);
                actionIcon.setIcon(CleanBoost.Icon.AIO_ICON_MENU);
                actionIcon.setVisibility(View.VISIBLE);
                actionButton.setOnClickListener(new ApkFragmentClickListener(this));
                break;
            case 2: {
                // Page 2 hides the search container. The icon is hidden too when
                // DeviceInfo.isLimited() is true, but the listener is still set.
                actionView.setVisibility(View.GONE);
                if (DeviceInfo.isLimited()) {
                    actionIcon.setVisibility(View.GONE);
                }
                else {
                    actionIcon.setVisibility(View.VISIBLE);
                    actionIcon.setIcon(CleanBoost.Icon.AIO_ICON_MENU);
                }
                actionButton.setOnClickListener(new App2SdClickListener(this));
                break;
            }
        }
    }

    /**
     * Leaves search mode without resetting any page state; clearing the text fires
     * AppSearchWatcher, which filters the visible page with an empty string.
     */
    public void resetSearch(){
        try {
            this.searchEditText.setText("");
            this.inputMethodManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
            this.searchLayout.setVisibility(View.GONE);
            this.normalLayout.setVisibility(View.VISIBLE);
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public void onTitlebarActionClick(View view) {
        super.onTitlebarActionClick(view);
        // The title-bar action opens search mode through onScanFinished.
        onScanFinished();
    }
    /**
     * Fetches the first two pages again on every call and resets the visible one: on the apps page
     * every item is unchecked, otherwise every APK group's progress goes back to 0. If the apps
     * page is not yet created, or the chosen page's adapter is null, it returns before the search
     * box opens.
     */
    public void onScanFinished() {
        appsFragment = (AppsFragment) this.pagerAdapter.findFragment(0);
        apkFragment = (ApkManagerFragment) this.pagerAdapter.findFragment(1);
        if(appsFragment == null) {
            return;
        }
        if(appsFragment.userVisible) {
            if(appsFragment.adapter == null) {
                return;
            }
            appsFragment.adapter.setAllChecked(false);
            appsFragment.adapter.notifyDataSetChanged();
            appsFragment.updateButtons();
        } else {
            if(apkFragment.adapter == null) {
                return;
            }
            int count = apkFragment.adapter.getGroupCount();
            for (int i = 0; i < count; i++) {
                ApkGroupItem groupItem = (ApkGroupItem) apkFragment.adapter.getGroupItem(i);
                groupItem.setProgress(0.0F);
            }
            apkFragment.adapter.notifyDataSetChanged();
            apkFragment.updateButtons();
        }
        // The text is cleared before the search layout appears, so the watcher runs its filter
        // with an empty query.
        this.searchEditText.setText("");
        this.searchLayout.setVisibility(View.VISIBLE);
        this.normalLayout.setVisibility(View.GONE);
        // The box is made focusable in touch mode before focus is requested, and the keyboard is
        // then toggled so it shows for the box.
        this.searchEditText.setFocusable(true);
        this.searchEditText.setFocusableInTouchMode(true);
        this.searchEditText.requestFocus();
        this.inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * Closes search mode and undoes the same checked or progress state as onScanFinished, but it
     * uses the fragments cached there instead of fetching them again. It does nothing until both
     * are cached.
     */
    public void onRecentAppsKey() {
        if(appsFragment == null || apkFragment == null) {
            return;
        }
        if(appsFragment.userVisible) {
            if(appsFragment.adapter == null) {
                return;
            }
            appsFragment.adapter.setAllChecked(false);
            appsFragment.adapter.notifyDataSetChanged();
            appsFragment.updateButtons();
        } else {
            if(apkFragment.adapter == null) {
                return;
            }
            int count = apkFragment.adapter.getGroupCount();
            for (int i = 0; i < count; i++) {
                ApkGroupItem groupItem = (ApkGroupItem) apkFragment.adapter.getGroupItem(i);
                groupItem.setProgress(0.0F);
            }
            apkFragment.adapter.notifyDataSetChanged();
            apkFragment.updateButtons();
        }
        this.searchEditText.setText("");
        // The keyboard is hidden using the box's window token before the box's layout is hidden.
        this.inputMethodManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
        this.searchLayout.setVisibility(View.GONE);
        this.normalLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Only the search close button is routed here; taps on other views do nothing.
        if (view.getId() == R.id.search_close_btn) {
            onRecentAppsKey();
        }
    }
}
