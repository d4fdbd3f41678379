/*
 * Home screen fragment: it inflates fragment_home, connects the HomeView to the activity and sets
 * up a themed floating action button. onResume refreshes the HomeView and caches in `muted`
 * whether the notification listener is enabled and the "is_muted_enable" pref is set, choosing the
 * button icon to match. onClick uses that cached flag first and then checks the live state to pick
 * the screen to open. onStop resets HomeView progress, and onDestroy stops its refresh and
 * releases its activity reference. onCreateView sets the root layout before initViews looks up
 * views.
 */
package com.fentarex.cacheclear;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.util.analytics.AnalyticsHelper;
import base.util.ui.fragment.BaseFragment;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.manager.loader.ThemeManager;
import base.util.ChannelUtils;
import com.fentarex.cacheclear.appmanager.AppManagerActivity;
import com.fentarex.cacheclear.home.HomeView;
import com.fentarex.cacheclear.notification.AppSettingActivity;
import com.fentarex.cacheclear.notification.GuideActivity;
import com.fentarex.cacheclear.notification.NotificationListActivity;
import com.fentarex.cacheclear.notification.NotificationPrefs;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set to null in onDestroy; each lifecycle method checks it before use.
     */
    private HomeView homeView;
    private FloatingActionButton fab;
    /**
     * Refreshed on each onResume; true only when the notification listener is enabled and muting
     * is turned on.
     */
    private boolean muted = false;

    private void initViews() {
        this.homeView = (HomeView) findView(R.id.home_ui);
        // Paired with clearActivity in onDestroy.
        this.homeView.setActivity(getActivity());
        this.fab = (FloatingActionButton) findView(R.id.fab_btn);
        this.fab.setOnClickListener(this);
        this.fab.setColorNormal(ThemeManager.getInstance().getColor(R.color.bg_floating));
        this.fab.setColorPressed(ThemeManager.getInstance().getColor(R.color.bg_floating_pre));
    }

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /**
     * Order of choice: cached muted flag opens the app manager; listener not enabled opens the
     * guide; muting pref on opens the notification list with "from" 1; otherwise opens app
     * settings. Every path except the guide logs an analytics event.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_btn) {
            Activity activity = getActivity();
            // Ignores taps while detached or while the activity is finishing.
            if (activity != null && !activity.isFinishing()) {
                Context analyticsContext;
                String eventName;
                if (this.muted) {
                    startActivity(new Intent(activity, AppManagerActivity.class));
                    analyticsContext = getContext();
                    eventName = "fab_app_manager";
                } else if (!ChannelUtils.isNotificationListenerEnabled(getContext())) {
                    activity.startActivity(new Intent(activity, GuideActivity.class));
                    // Returns early so the guide screen logs no analytics event.
                    return;
                } else if (NotificationPrefs.getInstance(getContext()).getBoolean("is_muted_enable", false)) {
                    Intent intent = new Intent(activity, NotificationListActivity.class);
                    intent.putExtra("from", 1);
                    activity.startActivity(intent);
                    analyticsContext = getContext();
                    eventName = "fab_notifi_setting";
                } else {
                    activity.startActivity(new Intent(activity, AppSettingActivity.class));
                    analyticsContext = getContext();
                    eventName = "fab_app_setting";
                }
                AnalyticsHelper.trackEvent(analyticsContext, eventName);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootLayout(R.layout.fragment_home);
        initViews();
        return getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.homeView != null) {
            this.homeView.stopRefresh();
            this.homeView.clearActivity();
            this.homeView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.homeView != null) {
            this.homeView.requestRefresh();
        }
        // fab was assigned in onCreateView, which runs before onResume.
        if (ChannelUtils.isNotificationListenerEnabled(getContext()) && NotificationPrefs.getInstance(getContext()).getBoolean("is_muted_enable", false)) {
            this.muted = true;
            this.fab.setIcon(R.drawable.ic_silence);
            return;
        }
        this.muted = false;
        this.fab.setIcon(R.drawable.ic_settings);
    }

    /**
     * Progress is reset on each stop, so the HomeView's progress is back to its reset state the
     * next time it is shown.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.homeView != null) {
            this.homeView.resetProgress();
        }
    }
}
