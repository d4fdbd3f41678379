/*
 * Hosts a two-page pager, with UserFragment and AutoStartFragment, under a header the
 * PanelController can show or hide. Scroll signals reach the controller from two sides:
 * ScrollListenerAdapter on the root layout, and onScrollChanged from the pages. The controller
 * learns the header and tab heights on the first global layout pass. panelController must exist
 * before the pager adapter is set, because the adapter registers each page with it. Back
 * navigation depends on whether AutoStartManager is busy and on the "from" extra.
 */
package com.fentarex.cacheclear.startup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import base.android.view.SlidingTabLayout;
import base.android.view.ScrollInterceptionListener;
import base.android.view.TouchInterceptionRelativeLayout;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.manager.loader.ThemeManager;
import com.statusbar.util.StatusBarHelper;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;

import lanbetra.scroll.PanelController;
import lanbetra.scroll.ScrollLoader;
import lanbetra.startupmanager.autostart.AutoStartManager;

public class StartupManager extends BaseTitlebarFragmentActivity
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener , ScrollLoader
{

    public static final String TAG = "StartupManager";
    /**
     * Holds the "from" intent extra, read in onCreate and onNewIntent. A value of 2 makes back
     * perform the default back navigation.
     */
    private int fromType = 0;
    public StartupPagerAdapter pagerAdapter;
    private LinearLayout headerLayout;
    private TouchInterceptionRelativeLayout interceptionLayout;
    private View contentView;

    private ScrollInterceptionListener scrollListener = new ScrollListenerAdapter(this);

    @Override
    public void onScrollChanged(boolean scrollUp, int position) {
        // If the pager has moved to another page, this call only syncs the controller's page. The
        // header is shown or hidden only on later calls, once both pages agree.
        if (panelController.getCurrentPage() != viewPager.getCurrentItem()) {
            panelController.setCurrentPage(viewPager.getCurrentItem());
        } else if (scrollUp) {
            panelController.showHeader(100L);
        } else {
            panelController.hideHeader(100L);
        }
    }

    PanelController panelController;

    @Override
    public boolean isClickAllowed(View view) {
        // Any click this hook sees becomes a back press and is reported as not allowed.
        onBackPressed();
        return false;
    }

    @Override
    protected void initTabs() {
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) this.findViewById(R.id.sliding_tabs);
        if (slidingTabLayout != null) {
            slidingTabLayout.setSelectedIndicatorColors(ThemeManager.getInstance().getColor(R.color.tab_indicator_color));
            slidingTabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
            slidingTabLayout.setDistributeEvenly(true);
            slidingTabLayout.setViewPager(viewPager);
        }
    }

    @Override
    public void onBackPressed() {
        // The cases are checked in order. A busy AutoStartManager asks for confirmation through
        // ExitDialog. from == 2 returns to the caller. Anything else, including no extra (0),
        // opens MainActivity and finishes this screen.
        if (AutoStartManager.getInstance().isBusy()) {
            new ExitDialog(this);
        }else if (fromType == 2) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_button:

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_startup);

        setTitle(getString(R.string.main_module_startup_manager));

        // Offset passed to PanelController: the status bar height when the status bar is
        // translucent, otherwise 0.
        int currentTranslation = isTranslucentStatus() ? StatusBarHelper.getStatusBarHeight(this) : 0;

        //初始化工具条
        View mActionButton = findViewById(R.id.action_button);
        mActionButton.setVisibility(View.GONE);

        interceptionLayout = (TouchInterceptionRelativeLayout) findViewById(R.id.root_layout);
        interceptionLayout.setScrollInterceptionListener(scrollListener);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(1);

        contentView = findViewById(R.id.content_fragment);
        // Must be created before the adapter below, because StartupPagerAdapter.instantiateItem
        // registers each page with this controller.
        panelController = new PanelController(contentView, viewPager, currentTranslation);

        headerLayout = (LinearLayout) findViewById(R.id.action_menu_layout);
        // The first layout pass reports the header height to the controller through
        // onGlobalLayout.
        headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

        pagerAdapter = new StartupPagerAdapter(this, getSupportFragmentManager(), viewPager);
        viewPager.setAdapter(pagerAdapter);

        initTabs();

        int index = getIntent().getIntExtra("tab_index", -1);
        // Only a valid index selects a page. For example, tab_index 1 opens the second page, while
        // the default -1 or any value of 2 or more leaves page 0.
        if (index >= 0 && index < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(index);
        }

        Intent intent = getIntent();
        if (intent != null)
            fromType = intent.getIntExtra("from", 0);

        AnalyticsHelper.trackEvent(getAppContext(), "startup");
    }

    @Override
    public void onGlobalLayout() {
        // The zero check limits the measuring to layout passes where the controller has no header
        // height yet.
        if (panelController.getHeaderHeight() == 0) {
            int headerContentTitleLayoutHeight = headerLayout.getHeight();
            int tabsHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
            panelController.setLayoutHeights(headerContentTitleLayoutHeight, tabsHeight);
            // removeOnGlobalLayoutListener exists from API 16 on. Older releases use the
            // deprecated removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT > 15) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance takes the caller type from the new intent, so back behaves as it
        // should for the latest launch.
        if (intent != null)
            fromType = intent.getIntExtra("from", 0);
    }

}
