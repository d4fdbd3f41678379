/*
 * Activity that shows the ignore list. It inflates the shared tab layout and sets the title, then
 * attaches an IgnorelistPagerAdapter to the pager so that its single FIgnorelist page appears.
 */
package com.fentarex.cacheclear.whitelist;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.fentarex.cacheclear.R;

public class AIgnorelist extends BaseTitlebarFragmentActivity {
    public static final String TAG = "AIgnorelist";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_tab);
        setTitle(getString(R.string.cache_title_ignore));
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(1);

        fragmentManager = new IgnorelistPagerAdapter(this, getSupportFragmentManager(), viewPager);
        viewPager.setAdapter(fragmentManager);
    }

    @Override
    protected int getTitlebarId() {
        // Tells the base activity which view in activity_default_tab is the title bar.
        return R.id.titlebar;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
