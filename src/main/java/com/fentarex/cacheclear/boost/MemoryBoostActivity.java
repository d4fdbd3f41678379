/*
 * Shows the memory-boost screen: a titled pager filled by MemoryBoostPagerAdapter, with system
 * dialogs closed when it opens. The "from" extra, read in onCreate and again in onNewIntent,
 * changes navigation. A value of 1 sends the back key and title-bar clicks to MainActivity, and 2
 * reopens MainActivity on tab index 1 whenever this screen finishes. A BoostDoneEvent hides the
 * title-bar menu.
 */
package com.fentarex.cacheclear.boost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.util.analytics.AnalyticsHelper;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.notifier.NotificationHelper;

import util.DeviceInfo;

public class MemoryBoostActivity extends BaseTitlebarFragmentActivity implements View.OnClickListener {
    public MemoryBoostPagerAdapter pagerAdapter;
    private int fromSource = 0;

    @Override
    public boolean isClickAllowed(View v) {
        // With from=1 the click is consumed here: MainActivity starts and this screen closes, so
        // the base class never sees the click.
        if (fromSource == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return super.isClickAllowed(v);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close goes through finish, so any exit with from=2 reopens MainActivity with
        // "tab_index" set to 1.
        if (fromSource == 2) {
            Intent intent = new Intent(new Intent(this, MainActivity.class));
            intent.putExtra("tab_index", 1);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (fromSource == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_boost) {
            startActivity(new Intent(this, MemoryBoostActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);

        setContentView(R.layout.activity_memory_boost);

        setActionVisibility(View.VISIBLE);

        DeviceInfo.sendCloseSystemDialogs(this);

        setTitle(getString(R.string.ram_boost));

        viewPager = findViewById(R.id.pager);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new MemoryBoostPagerAdapter(this, getSupportFragmentManager(),
                viewPager);
        viewPager.setAdapter(pagerAdapter);

        if (titlebarView != null) {
            titlebarView.setAdVisible(false);
            titlebarView.setActionVisible(true);
            titlebarView.setMenuVisible(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, which keeps the default navigation.
            fromSource = intent.getIntExtra("from", 0);
        }

        AnalyticsHelper.trackEvent(getAppContext(), "boost");
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A reused instance takes the source from the newest intent, so the latest caller
            // decides navigation.
            fromSource = intent.getIntExtra("from", 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInst) {
        super.onPostCreate(savedInst);
        // Cancels the notification with id 12 once creation has finished.
        NotificationHelper.cancel(getAppContext(), 12);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the title-bar menu when a BoostDoneEvent arrives.
     */
    public void onEventMainThread(BoostDoneEvent event) {
        if (titlebarView != null) {
            titlebarView.setMenuVisible(false);
        }
    }


    public static final String TAG8 = MemoryBoostActivity.class.getSimpleName();

}
