/*
 * Activity for the app whitelist. It sets up a pager holding one WhitelistUserFragment page, hides
 * the hint bar, binds the sliding tabs to the pager and calls WhitelistDatabase.setEnabled(true)
 * once the views exist. It passes itself as the dialog context for ClearWhitelistDialog through
 * onScanFinished, and it colors its title bar from ThemeColors.
 */
package com.fentarex.cacheclear.whitelist;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import base.android.view.SlidingTabLayout;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.toolbox.ThemeColors;

public class AWhitelist2 extends BaseTitlebarFragmentActivity implements View.OnClickListener {
    public static final String TAG = "AWhitelist2";

    /**
     * Listener that opens ClearWhitelistDialog for clicks on the hint layout; the activity's own
     * onClick is empty.
     */
    private View.OnClickListener clickListener = new WhitelistClickListener(this) ;
    private LinearLayout hintLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_whitelist);
        setTitle(getString(R.string.cache_ignore_title_traditional));

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(1);

        hintLayout = (LinearLayout) findViewById(R.id.whitelist_hint_layout);
        // The hint bar starts hidden, so the clear-whitelist entry point is not shown when the
        // screen opens.
        hintLayout.setVisibility(View.GONE);

        fragmentManager = new WhitelistPagerAdapter(this, getSupportFragmentManager(), viewPager);

        viewPager.setAdapter(fragmentManager);

        // initTabs runs after setAdapter because it hands the already configured pager to the tab
        // strip.
        initTabs();

        WhitelistDatabase.setEnabled(true);
    }

    @Override
    protected void initTabs() {

        SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        // If the layout has no tab strip, tab setup is skipped without error.
        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.setCustomTabView(R.layout.sliding_tab_item,
                    android.R.id.text1);
            mSlidingTabLayout.setDistributeEvenly(true);
            mSlidingTabLayout.setViewPager(viewPager);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // Used as the context of the clear-whitelist dialog.
    protected Activity onScanFinished(){
        return AWhitelist2.this;
    }

    @Override
    protected int getTitlebarBackground() {
        return ThemeColors.getColor(R.color.titlebar_bg_color_white);
    }

    @Override
    public void onClick(View v) {
    }
}
