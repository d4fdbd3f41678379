/*
 * Hosts the app-lock package list. onCreate sets up the title bar, binds the shared CacheLoader to
 * a callback for the pinned-header list, and starts PrivacyService when the lock is enabled,
 * turning it on at first launch. Each onResume replays any pending header fade, schedules a
 * delayed runnable while the lock overlay is attached, and, when LockStateChecker allows, places a
 * native ad taken from several caches. onRecentAppsKey adds a themed overlay through the
 * WindowManager. A non-null lockOverlay marks that overlay as attached, so onRecentAppsKey returns
 * early and scheduleOverlay acts.
 */
package com.fentarex.cacheclear.applock;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.AppBean;
import com.fentarex.cacheclear.boost.OverlayParamsFactory;
import com.fentarex.cacheclear.cache.AppCacheManager;
import com.fentarex.cacheclear.cache.CacheLoader;
import com.fentarex.cacheclear.db.AppLockDao;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.service.PrivacyService;
import com.fentarex.cacheclear.AppSettings;

import util.LockStateChecker;

import java.util.ArrayList;
import java.util.List;

public class AppListActivity extends BaseTitlebarFragmentActivity {

    /* package */View animatedView;
    /* package */boolean animationRunning = false;
    private CacheLoader appListLoader;
    public static AppBean appMonitor;
    private UnifiedNativeAdView adView;
    private RelativeLayout adContainer;
    /* package */AppLockDao lockDatabase;
    PinnedHeaderListView appListView;
    AppListAdapter adapter;
    /* package */List<String> lockedPackages;
    /**
     * Non-null from the moment onRecentAppsKey inflates the overlay; both onRecentAppsKey and
     * scheduleOverlay key off this.
     */
    RelativeLayout lockOverlay;

    /**
     * Fades the given header out with abc_fade_out and hands the animation's end to
     * HeaderRemoveListener. Returns early if the activity is finishing, if the list has no header
     * views, or if a fade is already running.
     */
    private void animateView(final View view) {
        if (isFinishing())
            return;
        if (appListView.getHeaderViewsCount() < 1)
            return;
        if (animationRunning)
            return;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.abc_fade_out);

        animation.setAnimationListener(new HeaderRemoveListener(this, view));
        view.startAnimation(animation);
    }

    private void initList() {
        // The progress indicator is shown before the callback is bound; the package-visible
        // hideProgress is there to hide it later.
        showProgress();
        appListView = (PinnedHeaderListView) findViewById(R.id.pinnedListView);
        appListLoader.setCallback(new com.fentarex.cacheclear.applock.AppListLoadCallback(this));
    }

    /**
     * Sets the overlay's texts, backgrounds and colours from ThemeManager, so lockOverlay must
     * already be inflated. Any failure, such as a missing id or a failed cast, is swallowed. Views
     * styled before the failure keep their theme, and the rest keep their layout defaults.
     */
    private void applyThemeColors() {
        try {
            View lockWindow =  lockOverlay.findViewById(R.id.lock_window);
            TextView long_lock = (TextView) lockWindow.findViewById(R.id.title);
            long_lock.setText(R.string.long_lock);
            TextView dialog_content = (TextView) lockWindow.findViewById(R.id.content);
            dialog_content.setText(R.string.dialog_title);
            ViewUtil.setBackground(lockWindow, ThemeManager.getInstance().getDrawable(R.drawable.lock_dialog_bg));
            TextView settings_title = (TextView) lockOverlay.findViewById(R.id.settings_title);
            settings_title.setTextColor(ThemeManager.getInstance().getColor(R.color.textcolor_skin));
            TextView home_button = (TextView) lockOverlay.findViewById(R.id.lock_home);
            home_button.setTextColor(ThemeManager.getInstance().getColor(R.color.privacy_body_red));
            TextView recent_button = (TextView) lockOverlay.findViewById(R.id.lock_recent);
            recent_button.setTextColor(ThemeManager.getInstance().getColor(R.color.privacy_body_red));
            TextView camera_button = (TextView) lockOverlay.findViewById(R.id.lock_shoot);
            camera_button.setTextColor(ThemeManager.getInstance().getColor(R.color.cancelbtn_skin));
            View home_button_holder = lockOverlay.findViewById(R.id.lock_home_holder);
            Drawable drawable = ThemeManager.getInstance().getDrawable(R.drawable.privacy_cancel_icon);
            ViewUtil.setBackground(home_button_holder, drawable);
            TextView overlay_content = (TextView) lockOverlay.findViewById(R.id.content);
            overlay_content.setTextColor(ThemeManager.getInstance().getColor(R.color.cancelbtn_skin));
            View recent_button_holder = lockOverlay.findViewById(R.id.lock_recent_holder);
            drawable = ThemeManager.getInstance().getDrawable(R.drawable.privacy_cancel_icon);
            ViewUtil.setBackground(recent_button_holder, drawable);
            IconicsTextView camera_icon = (IconicsTextView) lockOverlay.findViewById(R.id.iconfont_camera);
            camera_icon.setTextColor(ThemeManager.getInstance().getColor(R.color.color_white));
            TextView lock_email = (TextView) lockOverlay.findViewById(R.id.lock_email);
            lock_email.setTextColor(ThemeManager.getInstance().getColor(R.color.white));
            TextView overlay_title = (TextView) lockOverlay.findViewById(R.id.title);
            overlay_title.setTextColor(ThemeManager.getInstance().getColor(R.color.textcolor_title));
            TextView illegal_usr_msg = (TextView) lockOverlay.findViewById(R.id.illegal_usr);
            illegal_usr_msg.setTextColor(ThemeManager.getInstance().getColor(R.color.email_success));
            //cancel
            TextView lock_cancel =  (TextView) lockOverlay.findViewById(R.id.lock_cancel);
            lock_cancel.setTextColor(ThemeManager.getInstance().getColor(R.color.email_success));

        } catch (final Throwable ignore) {
        }
    }

    private void showProgress() {
        findViewById(R.id.autosize_progress).setVisibility(View.VISIBLE);
    }


    final void hideProgress() {
        findViewById(R.id.autosize_progress).setVisibility(View.GONE);
    }

    public void showAdView(View adView, boolean isAdmob) {
        adContainer = findViewById(R.id.ad_container);
        if (adContainer == null || adView == null)
            return;
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the ad is detached from any earlier container first.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        // The ad is added either way, but the container is visible only when isAdmob is true.
        if (isAdmob) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        adContainer.removeAllViews();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        adContainer.addView(adView, -1, -2);
        AnalyticsHelper.trackEvent(getApplicationContext(),"app_lock_ad");
    }

    public void onScanFinished() {
        Context context = getHostActivity().getApplicationContext();
        AdConfig config = AppSettings.getInstance(context).getConfig();
        // Fallback order: the next banner-unit ad from NativeAdManager, then a fetch of the native
        // unit from NativeAdCache, then NativeAdCache's current ad, then NativeAdManager's current
        // ad. The first non-null result wins.
        CachedAd mobAd = NativeAdManager.getInstance(context).getNextAd(config.getBannerUnitId());
        if (mobAd == null) {
            mobAd = NativeAdCache.getInstance(context).fetchAd(
                    config.getNativeUnitId());
            if (mobAd == null) {
                mobAd = NativeAdCache.getInstance(context).getCurrentAd();
            }
            if (mobAd == null) {
                mobAd = NativeAdManager.getInstance(context).getCurrentAd();
            }
        }
        // Stays null when no ad was found, so the recolour at the end is skipped.
        IconicsTextView mAdSign = null;
        if (mobAd != null) {
            UnifiedNativeAd nativeAd = mobAd.getNativeAd();
            adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_scan_result, null);
            mAdSign = (IconicsTextView) this.adView.findViewById(R.id.ad_sign);
            NativeAdManager.getInstance(context).bindNativeAdAdmobFlag(context, nativeAd, this.adView, false);
            showAdView(this.adView, true);
        } else {
            findViewById(R.id.ad_container).setVisibility(View.GONE);
        }
        if (mAdSign != null)
            mAdSign.setTextColor(ThemeManager.getInstance().getColor(R.color.white));
    }

    /**
     * Show the window to lock app
     */
    public void onRecentAppsKey() {
        // The body is wrapped so that any exception from inflating, theming or addView is
        // swallowed rather than crashing the activity.
        try {
            //if there is an overlay,just return
            if (lockOverlay != null)
                return;
            if (isFinishing())
                return;
            if (getWindowManager() == null)
                return;

            // Inflated with no parent, because it is attached to the window manager rather than to
            // this activity's layout.
            lockOverlay = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.lock_overlay, null);

            applyThemeColors();
            View.OnClickListener actionListener = new com.fentarex.cacheclear.applock.OverlayClickListener(this);
            lockOverlay.setOnClickListener(actionListener);
            // The window layout params come from OverlayParamsFactory.
            getWindowManager().addView(lockOverlay, OverlayParamsFactory.createOverlayParams());
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        setTitle(getString(R.string.cleaner_applock));

        titlebarView.setAdVisible(false);
        titlebarView.setActionVisible(false);
        titlebarView.setMenuText("{AIO_ICON_QUICK_SETTINGS}");
        titlebarView.setMenuVisible(true);

        // The loader must be obtained before initList, which calls setCallback on it.
        appListLoader = AppCacheManager.getInstance(getApplicationContext());
        lockDatabase = new AppLockDao(getApplicationContext());
        lockedPackages = new ArrayList<>();
        initList();
        ConfigStore confStore = ConfigStore.getInstance(getApplicationContext());
        // Only on first launch (isSetOpen false) is setup marked done and the lock switched on,
        // which also sets PrivacyService.enabled. Later launches leave the stored settings alone
        // and start the service only if that static flag is already true.
        if (!confStore.isSetOpen()) {
            confStore.setIsSetOpen(true);
            confStore.setOpen(true);
            PrivacyService.enabled = true;
        }
        if (PrivacyService.enabled) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), PrivacyService.class);
            startService(intent);
        }

        AnalyticsHelper.trackEvent(getHostActivity(), "app_lock");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native ad view: removes its children, calls destroy, then drops the
        // reference.
        if (null != adView) {
            adView.removeAllViews();
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.animatedView != null)
            animateView(this.animatedView);
        // Has an effect only while the lock overlay is attached.
        scheduleOverlay();
        if(LockStateChecker.shouldShowAd(getHostActivity())){
            onScanFinished();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTitlebarViewMenuClick(View view) {
        // Opens LockSettingActivity from the quick-settings menu icon set in onCreate.
        startActivity(new Intent(this, LockSettingActivity.class));
    }

    public void scheduleOverlay(){
        if (lockOverlay == null)
            return;
        // The Handler is bound to the looper of the calling thread, the main thread when reached
        // from onResume. The runnable runs 500 ms later.
        new Handler().postDelayed( new CloseListWindowRunnable(this), 500L);
    }
}
