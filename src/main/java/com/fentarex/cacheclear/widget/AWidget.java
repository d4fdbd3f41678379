/*
 * Runs a full-screen widget panel that shows memory usage on a rotating clock, the battery level
 * and a one-page tools pager. onCreate styles the clock and percent text from ThemeManager and
 * wires three buttons; onPostCreate then registers with BoostManager, starts a refresh and reads
 * the battery level. Tapping the boost area installs a MemoryBoostCallback and starts a boost,
 * whose preparation animates the clock. WidgetAnimationListener and PercentUpdateRunnable then
 * read BoostManager's memory figures and update clockView, statusText and percentText directly
 * through this activity's fields.
 */
package com.fentarex.cacheclear.widget;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.android.view.SlidingTabLayout;
import base.util.ViewUtil;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.ASplash;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.BoostManager;
import com.fentarex.cacheclear.boost.BoostStateListener;

import util.DeviceInfo;
import util.ui.CustomTextView;
import util.ui.clockview.RotatableClockView;

public class AWidget extends BaseTitlebarFragmentActivity implements View.OnClickListener, BoostStateListener {
    public static final String TAG = "AWidget";
    /**
     * These views are read directly by MemoryBoostCallback, WidgetAnimationListener and
     * PercentUpdateRunnable, so they must be assigned in onCreate before any boost callback runs.
     */
    RotatableClockView clockView;
    WidgetPagerAdapter pagerAdapter;
    TextView statusText;
    CustomTextView percentText;
    /**
     * A single listener instance is reused for every clock zoom animation that MemoryBoostCallback
     * starts.
     */
    Animation.AnimationListener animationListener = new WidgetAnimationListener(this);

    @Override
    public void onDismissed() {
        // Gives the free-memory share: 1500 free of 4000 total is 1500*100/4000 = 37.5, which the
        // int cast truncates to 37.
        int percent = (int) (BoostManager.getInstance(getContext()).freeMemory * (float) 100 / BoostManager.getInstance(getContext()).totalMemory);
        clockView.setTargetPercent(percent);
    }

    public boolean hasTitlebar() {
        return false;
    }

    @Override
    protected void initTabs() {
        // The tab strip is optional in the layout; when it is absent, tab setup is skipped and the
        // pager still works on its own.
        this.tabLayout = (SlidingTabLayout) findViewById(R.id.pager_title_strip);
        if (this.tabLayout != null) {
            this.tabLayout.setCustomTabView(R.layout.layout_appwidget_tab, android.R.id.text1);
            this.tabLayout.setDistributeEvenly(true);
            this.tabLayout.setViewPager(this.viewPager);
            this.tabLayout.setBackgroundDrawable(ThemeManager.getInstance().getDrawable(R.drawable.theme_widget_tablayout_bg));
            this.tabLayout.setTextColor(R.color.widget_tablayout_text_color);
            this.tabLayout.setTextSize(getResources().getDimensionPixelOffset(R.dimen.mainActivity_title_textSize));
        }
    }

    public void onScanFinished() {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
        // last battery intent without subscribing to later ones. The level defaults to 0 if the
        // extra is missing and is shown as, for example, 80% followed by the current string.
        Intent batteryStatus = this.getContext().registerReceiver(null, ifilter);
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        ((TextView) findViewById(R.id.battery)).setText(level + "%" + getString(R.string.current));
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel_button) {
            finish();
        } else if (view.getId() == R.id.boost_rl) {
            // The callback is set before startBoost so it is already in place while the boost
            // runs.
            BoostManager.getInstance(this.getContext()).setListener(new MemoryBoostCallback(this));
            BoostManager.getInstance(this.getContext()).startBoost();
        } else if (view.getId() == R.id.detail_button) {
            // The splash screen opens in a new task, and this panel finishes straight after
            // starting it.
            Intent intent = new Intent(this, ASplash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_appwidget);
        DeviceInfo.sendCloseSystemDialogs(this);
        this.viewPager = (ViewPager) findViewById(R.id.awidget_pager);
        // Keeps every page alive while swiping.
        this.viewPager.setOffscreenPageLimit(2);
        // The adapter must be set before initTabs, because initTabs binds the tab strip to this
        // viewPager.
        this.pagerAdapter = new WidgetPagerAdapter(this, this.getSupportFragmentManager(), this.viewPager);
        this.viewPager.setAdapter(this.pagerAdapter);

        this.initTabs();

        clockView = (RotatableClockView) this.findViewById(R.id.rotatable_clock_view);
        // The clock starts at 0 with its built-in text hidden. statusText shows the boosting
        // message until a result arrives, and only then is percentText made visible over the
        // clock.
        clockView.setStartAngleOffset(90);
        clockView.setColorText(ThemeManager.getInstance().getColor(R.color.clock_base_onlay_color));
        clockView.setColorOnlay(ThemeManager.getInstance().getColor(R.color.clock_base_onlay_color));
        clockView.setColorUnderlay(ThemeManager.getInstance().getColor(R.color.clock_base_underlay_color));
        clockView.setTargetPercent(0);
        clockView.setTextVisible(false);

        this.statusText = (TextView) this.findViewById(R.id.clock_status_text);
        this.statusText.setText(R.string.widget_status_boosting);

        this.percentText = (CustomTextView) this.findViewById(R.id.clock_percent_text);
        this.percentText.setTextColor(ThemeManager.getInstance().getColor(R.color.clock_percent_text));
        this.percentText.setSuffixTextColor(ThemeManager.getInstance().getColor(R.color.clock_percent_text));
        this.percentText.setSuffixTextSizeRatio(0.5F);
        // The text size is half the pixel value of 45dp; for example, if dpToPx returns 90, the
        // size is 45.
        this.percentText.setTextSize((int) ((float) ViewUtil.dpToPx(this.getContext(), 45.0F) / 2.0F));
        this.percentText.setSuffixText("%");
        this.percentText.setContentCenter(true);
        this.percentText.setVisibility(View.INVISIBLE);

        // One local variable is reused for both LinearLayout buttons; all three buttons share this
        // activity as click listener, and onClick tells them apart by view id.
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.cancel_button);
        layout.setOnClickListener(this);
        RelativeLayout relativeLayout = (RelativeLayout) this.findViewById(R.id.boost_rl);
        relativeLayout.setOnClickListener(this);
        layout = (LinearLayout) this.findViewById(R.id.detail_button);
        layout.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the same command_request_memory action that MemoryBoostCallback broadcasts when a
        // boost finishes.
        this.sendBroadcast(new Intent("command_request_memory"));
    }

    /**
     * Main-thread handler for ChangeEvent that re-reads the clock, percent text and tab colours
     * from ThemeManager. Any exception, such as a null tabLayout when the strip is absent, is
     * caught and ignored, so a recolour cannot propagate an error.
     */
    public void onEventMainThread(ChangeEvent changeEvent) {
        try {
            if (clockView != null) {
                clockView.setColorOnlay(ThemeManager.getInstance().getColor(R.color.clock_base_onlay_color));
                clockView.setColorUnderlay(ThemeManager.getInstance().getColor(R.color.clock_base_underlay_color));
                clockView.invalidate();
            }
            if (percentText != null) {
                percentText.setTextColor(ThemeManager.getInstance().getColor(R.color.clock_percent_text));
                percentText.setSuffixTextColor(ThemeManager.getInstance().getColor(R.color.clock_percent_text));
            }
            tabLayout.setBackgroundDrawable(ThemeManager.getInstance().getDrawable(R.drawable.theme_widget_tablayout_bg));
            tabLayout.setTextColor(R.color.widget_tablayout_text_color);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Registering as BoostManager's callback only after onCreate means the views its callbacks
        // update already exist.
        BoostManager.getInstance(this.getContext()).setCallback(this);
        BoostManager.getInstance(this.getContext()).startRefresh();
        this.onScanFinished();
    }

    @Override
    public void onTimeout() {
    }
}
