/*
 * Shows the charge lock screen. onCreate sets the layout and applies window flags that put the
 * screen full screen above the keyguard. It then builds a two-page pager: the first page is an
 * empty fragment and the second is ChargeLockFragment. Swiping to the empty page finishes the
 * activity through LockScreenPageListener, and start launches the activity from any context.
 */
package com.fentarex.cacheclear.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import base.util.analytics.AnalyticsHelper;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.fentarex.cacheclear.R;

/**
 * Charging lock screen, shown full screen above the keyguard.
 */
public class LockScreenActivity extends BaseTitlebarFragmentActivity {

    private static final String TAG20 = "LockScreenActivity";

    private ViewPager.OnPageChangeListener pageListener = new LockScreenPageListener(this);

    public static void start(Context context) {
        Intent intent = new Intent(context, LockScreenActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as a service or
        // receiver context, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    @Override
    public Context getAppContext() {
        return this.getApplicationContext();
    }
    
    @Override
    public void finish() {
    	super.finish();
    }
    
    private void onRecentAppsKey() {
        // 标志位如下：
        // FLAG_DISMISS_KEYGUARD：锁屏后直接解锁显示应用；
        // FLAG_SHOW_WHEN_LOCKED：覆盖在锁屏上方。
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setFlags with the same value and mask changes only the fullscreen bit; addFlags then ORs
        // in the keyguard flags without clearing it.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    private void onScanFinished() {
        ViewPager pager = (ViewPager) findViewById(R.id.lock_view_pager);
        LockScreenPagerAdapter adapter = new LockScreenPagerAdapter(this, getSupportFragmentManager());

        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(pageListener);
        // With the adapter's count of 2, ViewPager clamps this index to 1, so the screen opens on
        // ChargeLockFragment.
        pager.setCurrentItem(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_lock);
        	
        onRecentAppsKey();
        onScanFinished();

        AnalyticsHelper.trackEvent(getAppContext(), "lock_screen");
    }
}
