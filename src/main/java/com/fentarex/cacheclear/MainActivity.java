/*
 * Runs the app's home screen: a paged three-tab view with a sliding tab strip and a side drawer,
 * surrounded by several ad surfaces. A back press on the first page builds an exit-ad card and
 * shows it in a translucent dialog. The card comes from a bid response parsed with Gson, or from
 * the native-ad manager and cache. With no ad, a second back press within two seconds exits
 * instead. The fields adDialog, nativeAdView, isExitAd and isYeahAd link the two card builders
 * with onKeyDown, onClick, onAdFailed and finish, and finish tears down dialogs, ad views and
 * singleton listeners. onCreate wires the views and bottom bar, may show a config-driven upgrade
 * dialog, starts a service and an HTTP fetch, while onResume and onPause pair the registration of
 * a home-key watcher.
 */
package com.fentarex.cacheclear;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import base.android.view.CleanBoost;
import base.android.view.SlidingTabLayout;
import base.util.analytics.AnalyticsHelper;
import base.util.ChannelUtils;
import base.util.UserActionPrefs;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.iconics.view.IconicsTextView;
import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.InterstitialAdManager;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdLoader;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.applock.AppLockGuideActivity;
import com.fentarex.cacheclear.applock.LockSplashActivity;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.home.ColorAnimationHelper;
import com.fentarex.cacheclear.home.HomeKeyListener;
import com.fentarex.cacheclear.home.HomeKeyWatcher;
import com.fentarex.cacheclear.permission.PermissionBaseTitlebarFragmentActivity;
import com.fentarex.cacheclear.recycle.RecycleService;
import com.fentarex.cacheclear.yeahutil.YeahBidRequest;
import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;

import de.greenrobot.event.EventBus;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import util.AdUtils;
import util.StringUtils;
import util.DeviceInfo;
import util.NetworkUtils;
import util.ui.ViewUtils;

/**
 * 
 * @describe 首页
 */
public class MainActivity extends PermissionBaseTitlebarFragmentActivity implements View.OnClickListener, AdEventListener, HomeKeyListener {
    /**
     * Within this class it is only written, set to true at the end of finish().
     */
    public static boolean isAdShowing;
    /**
     * Checked in onActivityResult: only a result for request code 1 while this flag is set can
     * lead to an interstitial being shown.
     */
    public static boolean sIsBackPressedEnabled;
    private static final String TAG = "MainActivity";
    /**
     * Exit-ad dialog created by either card builder; the builders set it to null when they find no
     * ad, and onKeyDown reads null as "no ad, use the double-press exit toast".
     */
    Dialog adDialog;
    /**
     * A new watcher is made and registered in every onResume and unregistered in onPause, so at
     * most one stays registered while the screen is in the foreground.
     */
    private HomeKeyWatcher yeahAdLoader;
    /**
     * Set to true when the close icon dismisses the exit dialog and again in finish().
     */
    public boolean adDialogClosed = true;
    private RelativeLayout closeAdContainer;
    private RelativeLayout adContainer;
    private MainPagerAdapter pagerAdapter;
    private LinearLayout tabBar;
    private AdView bannerAdView;
    private int currentTab = 0;
    private LinearLayout titleBarLayout;
    private DrawerLayout drawerLayout;
    private SlidingTabLayout tabLayout2;
    MaterialDialog updateDialog;
    private UnifiedNativeAdView nativeAdView;
    private String adButtonText;
    /**
     * Posts showAdRunnable five seconds after initViews when the feature is not disabled; finish
     * removes the pending callback so it cannot run after the screen closes.
     */
    Handler adHandler = new MainHandler(this);
    Runnable showAdRunnable = new AnimationRunnable(this);
    ImageView splashIcon;
    /**
     * Time of the last "press again to exit" toast; starting at 0 makes the first back press
     * without an ad always show the toast.
     */
    private long lastBackPressTime = 0;
    /**
     * Set on back press and read by both card builders to choose the button text (R.string.se when
     * true, R.string.r9 otherwise).
     */
    boolean isExitAd = false;
    /**
     * True when the native card came from NativeAdCache rather than NativeAdManager; it decides
     * which source gets this activity as listener and which one onAdFailed clears.
     */
    boolean isYeahAd = false;
    /**
     * Reset to false at the start of buildNativeAdView, which returns null instead of the card
     * when it is true.
     */
    private boolean adSkipped = false;

    /**
     * Puts an ad view into the top ad container. The containers are looked up and given click
     * handlers only on the first call. nav is detached from any previous parent first, because a
     * View can belong to one parent only and addView would throw otherwise. removeAllViews keeps a
     * single ad in the container, and each shown ad logs a "gift_ad" event.
     */
    public void updateView(View nav) {
        if (adContainer == null) {
            adContainer = (RelativeLayout) findViewById(R.id.ad_include);
            closeAdContainer = (RelativeLayout) findViewById(R.id.title_bar_include);
            closeAdContainer.setOnClickListener(this);
            findViewById(R.id.close_icon_iv).setOnClickListener(this);
        }
        // The close icon is re-tinted on every call so it follows the current theme's title bar
        // color.
        IconicsTextView closeIcon = (IconicsTextView) findViewById(R.id.title_bar_close);
        if (closeIcon != null) {
            closeIcon.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_titlebarBackground));
        }
        if (adContainer != null && nav != null) {
            ViewGroup parent = (ViewGroup) nav.getParent();
            if (parent != null) {
                parent.removeView(nav);
            }
            // Making the close bar visible is what onKeyDown and the signout_right_ll click later
            // test to hide the ad again.
            closeAdContainer.setVisibility(View.VISIBLE);
            findViewById(R.id.signout_right_ll).setOnClickListener(this);
            adContainer.removeAllViews();
            adContainer.addView(nav, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            AnalyticsHelper.trackEvent(getApplicationContext(), "gift_ad");
        }
    }

    /**
     * Builds the exit card from a bid payload. Assets are read by position: index 0 gives the
     * title, 1 the description value and 2 the icon URL, which Glide loads. Each index is guarded
     * by the list size, so with two assets only the title and description are set. It returns
     * null, with no dialog, when the activity is finishing or the bean is null.
     */
    private View buildYeahAdView(YadNativeBean yadNativeBean) {
        if (this.isFinishing()) {
            return null;
        }
        this.adButtonText = this.isExitAd ? this.getResources().getString(R.string.se) : this.getResources().getString(R.string.r9);
        Context contextN = this.getApplicationContext();
        if (yadNativeBean != null) {
            View cardView = LayoutInflater.from(contextN).inflate(R.layout.f5, null);
            cardView.findViewById(R.id.signout_close_iv).setOnClickListener(this);
            TextView adBtnTv = (TextView) cardView.findViewById(R.id.ad_button);
            TextView titleTv = (TextView) cardView.findViewById(R.id.title);
            TextView descTv = (TextView) cardView.findViewById(R.id.desc);
            ImageView iconIv = (ImageView) cardView.findViewById(R.id.icon);
            RelativeLayout imageViewContainer = (RelativeLayout) cardView.findViewById(R.id.ad_view_id);
            ((TextView) cardView.findViewById(R.id.ad_choice)).setText(R.string.tu);
            if (yadNativeBean.getNativeX().getAssets().size() > 0) {
                titleTv.setText((yadNativeBean.getNativeX().getAssets().get(0)).getTitle().getText());
                if (yadNativeBean.getNativeX().getAssets().size() > 1) {
                    descTv.setText(yadNativeBean.getNativeX().getAssets().get(1).getData().getValue());
                }

                if (yadNativeBean.getNativeX().getAssets().size() > 2) {
                    Glide.with(this.getAppContext()).load(yadNativeBean.getNativeX().getAssets().get(2).getImg().getUrl()).into(iconIv);
                }
            }

            // Taps on the ad area go to NativeAdClickListener, which receives the bean so it has
            // the click data.
            imageViewContainer.setOnClickListener(new NativeAdClickListener(this, yadNativeBean));

            AnalyticsHelper.trackEvent(this.getAppContext().getApplicationContext(), "ad_ym_adshow");
            // Fires the first impression tracker URL; an empty tracker list throws here, and
            // onKeyDown's catch then falls back to buildNativeAdView.
            NetworkUtils.sendGetRequestAndLog(yadNativeBean.getNativeX().getImptrackers().get(0));
            // Asks for the next bid once this one is on screen.
            YeahBidRequest.reloadAd(this.getAppContext());
            adBtnTv.setText(adButtonText);
            adBtnTv.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_titlebarBackground));
            // The button closes through DialogExitListener, unlike the native card, whose button
            // takes DialogClickListener.
            adBtnTv.setOnClickListener(new DialogExitListener(this));

            AlertDialog.Builder builder = null;
            // The two-argument constructor with a theme can be missing on old platform versions;
            // NoSuchMethodError then falls back to the default dialog theme.
            try {
                builder = new AlertDialog.Builder(this,
                        android.R.style.Theme_Translucent);
            } catch (NoSuchMethodError error) {
                builder = new AlertDialog.Builder(this);
            }

            // The dialog is only created here; onKeyDown shows it and then installs the returned
            // card as the window content.
            this.adDialog = builder.create();
            adDialog.setOnDismissListener(new DismissListener(this));

            // The key listener is attached only on API 28 (Android 9) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                adDialog.setOnKeyListener(new KeyListener(this));
            }

            return cardView;
        } else {
            this.adDialog = null;
        }
        return null;
    }

    /**
     * Builds the exit card from cached native ads. Sources are tried in order: the next ad for the
     * configured banner unit, then the manager's current ad, then NativeAdCache's current ad. The
     * last source sets isYeahAd. With no ad anywhere it clears adDialog and returns null.
     */
    private View buildNativeAdView() {
        if (this.isFinishing()) {
            return null;
        }
        this.isYeahAd = false;
        this.adSkipped = false;
        this.adButtonText = this.isExitAd ? this.getResources().getString(R.string.se) : this.getResources().getString(R.string.r9);
        Context contextN = this.getApplicationContext();
        NativeAdManager nativeAdManager = NativeAdManager.getInstance(contextN);
        AdConfig adConfig = AppSettings.getInstance(contextN).getConfig();
        CachedAd cachedAd = nativeAdManager.getNextAd(adConfig.getBannerUnitId());
        if (cachedAd == null) {
            cachedAd = nativeAdManager.getCurrentAd();
        }

        if (cachedAd == null) {
            cachedAd = NativeAdCache.getInstance(contextN).getCurrentAd();
            if (cachedAd != null) {
                this.isYeahAd = true;
            }
        }

        if (cachedAd != null) {
            boolean adEnable = false;
            // adEnable needs the exit ad switched "on" and more than getCacheLifetimeHours hours
            // since the "is_ad_close" time that onAdFailed stores. For example, with a lifetime of
            // 2 the gap must exceed 7,200,000 ms, so a failure stored one hour ago keeps adEnable
            // false.
            long adTime = UserActionPrefs.getInstance(contextN).getLongValue("is_ad_close", 0);
            if ("on".equals(adConfig.getExitAdEnabled()) && System.currentTimeMillis() - adTime > adConfig.getCacheLifetimeHours() * 60 * 60 * 1000) {
                adEnable = true;
            }


            View cardView = LayoutInflater.from(contextN).inflate(R.layout.f4, null);

            // Kept in a field so finish() can remove its children and destroy it.
            this.nativeAdView = (UnifiedNativeAdView) cardView.findViewById(R.id.ad_view_id);
            cardView.findViewById(R.id.signout_close_iv).setOnClickListener(this);

            nativeAdManager.bindNativeAdAdmobVideo(contextN, cachedAd.getNativeAd(), this.nativeAdView);
            TextView adBtnTv = (TextView) cardView.findViewById(R.id.ad_button);
            // The listener is set on the same source the ad came from; onAdFailed uses isYeahAd to
            // clear that same source later.
            if (adEnable) {
                if (this.isYeahAd) {
                    NativeAdCache.getInstance(contextN).setListener(this);
                } else {
                    nativeAdManager.setListener(this);
                }
            }
            adBtnTv.setText(this.adButtonText);
            adBtnTv.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_titlebarBackground));
            // The button always gets the dialog click handler, which is told whether the listener
            // above was registered.
            adBtnTv.setOnClickListener(new DialogClickListener(this, adEnable));
            AlertDialog.Builder builder;
            try {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Translucent);
            } catch (NoSuchMethodError error) {
                builder = new AlertDialog.Builder(this);
            }

            this.adDialog = builder.create();
            // The dismiss handler receives the manager as well as the context for its cleanup.
            adDialog.setOnDismissListener(new CallbackDismissListener(this, contextN, nativeAdManager));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                adDialog.setOnKeyListener(new BackKeyListener(this));
            }

            // A skipped ad still leaves a created dialog behind, so onKeyDown finds adDialog
            // non-null with a null view and shows nothing.
            return this.adSkipped ? null : cardView;
        } else {
            this.adDialog = null;
        }
        return null;
    }

    /**
     * Styles the title bar for a tab. Tab 0 uses uewt text on a haxi background and shows the
     * drawer button. Tabs 1 and 2 use haxi text on the theme's title bar color and hide the
     * button. Any other index keeps the app name title and leaves the colors unchanged. The bottom
     * bar is re-shown if it was hidden and ads have become available.
     */
    protected void updateTabStyle(int index) {
        String title = this.getString(R.string.app_name);
        TextView titltTv = (TextView) this.findViewById(R.id.title_tv);
        switch (index) {
            case 0:
                title = getString(R.string.app_name);
                titltTv.setTextColor(getResources().getColor(R.color.uewt));
                ((TextView) findViewById(R.id.right_text)).setTextColor(getResources().getColor(R.color.uewt));
                this.titleBarLayout.setBackgroundColor(getResources().getColor(R.color.haxi));
                this.layoutFab.setVisibility(View.VISIBLE);
                break;
            case 1:
                title = getString(R.string.savebox_name);
                titltTv.setTextColor(getResources().getColor(R.color.haxi));
                ((TextView) findViewById(R.id.right_text)).setTextColor(getResources().getColor(R.color.haxi));
                this.titleBarLayout.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.theme_titlebarBackground));
                this.layoutFab.setVisibility(View.GONE);
                break;
            case 2:
                title = getString(R.string.setting_label);
                titltTv.setTextColor(getResources().getColor(R.color.haxi));
                ((TextView) findViewById(R.id.right_text)).setTextColor(getResources().getColor(R.color.haxi));
                this.titleBarLayout.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.theme_titlebarBackground));
                this.layoutFab.setVisibility(View.GONE);
                break;
        }

        if (this.tabBar != null && this.tabBar.getVisibility() == View.GONE && AdUtils.isAdAvailable(this.getAppContext())) {
            this.tabBar.setVisibility(View.VISIBLE);
        }

        setTitleText(title);
    }


    /**
     * Every call opens the drawer and returns false.
     */
    @Override
    public boolean isClickAllowed(View view) {
        if (this.drawerLayout != null) {
            this.drawerLayout.openDrawer(8388611);
        }

        return false;
    }

    /**
     * The drawer_button layout, visible only on tab 0; clicking it opens the app-lock screens in
     * onClick.
     */
    private RelativeLayout layoutFab;

    /**
     * super.finish() runs first, and then everything this screen holds is released: the dialogs,
     * the banner and native ad views and the pending runnable. The shared interstitial and native
     * managers are released too. The loader and cache listeners are set to null so those
     * singletons stop calling back into this finished activity.
     */
    @Override
    public void finish() {
        super.finish();
        if (this.adDialog != null) {
            if (this.adDialog.isShowing()) {
                this.adDialog.dismiss();
            }
            this.adDialog = null;
        }
        if (this.bannerAdView != null) {
            this.bannerAdView.clearAnimation();
            this.bannerAdView.destroy();
            this.bannerAdView = null;
        }
        if (this.nativeAdView != null) {
            this.nativeAdView.removeAllViews();
            this.nativeAdView.destroy();
            this.nativeAdView = null;
        }
        if (this.adHandler != null) {
            this.adHandler.removeCallbacks(this.showAdRunnable);
        }
        if (this.updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance(this.getAppContext());
        if (interstitialAdManager != null) {
            interstitialAdManager.release();
        }

        NativeAdManager nativeAdManager = NativeAdManager.getInstance(this.getAppContext());
        if (nativeAdManager != null) {
            nativeAdManager.release();
        }

        NativeAdLoader nativeAdLoader = NativeAdLoader.getInstance(this.getAppContext());
        if (nativeAdLoader != null) {
            nativeAdLoader.setListener((AdEventListener) null);
        }

        NativeAdCache nativeAdCache = NativeAdCache.getInstance(this.getAppContext());
        if (nativeAdCache != null) {
            nativeAdCache.setListener((AdEventListener) null);
        }

        ViewUtils.clearInputMethodViews(this);

        this.adDialogClosed = true;
        isAdShowing = true;
    }

    @Override
    protected void initTabs() {
        if (this.tabLayout2 != null) {
            this.tabLayout2.setCustomTabView(R.layout.custom_tab_layout, android.R.id.text1);
            this.tabLayout2.setDistributeEvenly(true);
            this.tabLayout2.setViewPager(this.viewPager);
        }
    }


    /**
     * Ad open, click, ready and close callbacks, the recent-apps key and the home key do nothing
     * here; only onAdFailed reacts.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onHomeKey() {
    }

    /**
     * Stores the failure time as "is_ad_close", which keeps adEnable false in buildNativeAdView
     * for the configured lifetime. If the activity is still running, it dismisses the exit dialog
     * and clears the listener on the source chosen by isYeahAd. It then finishes, so a failed exit
     * ad ends in leaving the screen.
     */
    @Override
    public void onAdFailed() {
        UserActionPrefs.getInstance(this.getApplicationContext()).setLongValue("is_ad_close", System.currentTimeMillis());
        if (!this.isFinishing()) {
            if (this.adDialog != null && this.adDialog.isShowing()) {
                this.adDialog.dismiss();
            }

            if (this.isYeahAd) {
                if (NativeAdCache.getInstance(this.getApplicationContext()) != null) {
                    NativeAdCache.getInstance(this.getApplicationContext()).setListener((AdEventListener) null);
                }
            } else {
                NativeAdManager nativeAdManager = NativeAdManager.getInstance(this.getApplicationContext());
                if (nativeAdManager != null) {
                    nativeAdManager.setListener((AdEventListener) null);
                }
            }

            this.finish();
        }
    }

    /**
     * After request code 1 with sIsBackPressedEnabled and interstitials allowed by the settings, a
     * loaded interstitial is shown and counted. The first show (count 0) also stores its time,
     * then the count goes to 1 and is copied to the manager's loadCount. An ad that is neither
     * loaded nor loading starts loading for next time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && sIsBackPressedEnabled) {
            SettingPrefs settingPrefs = SettingPrefs.getInstance(this.getApplicationContext());
            if (AppSettings.getInstance(this.getAppContext()).isInterstitialAllowed(settingPrefs)) {
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance(this.getApplicationContext());
                if (interstitialAdManager.isLoaded()) {
                    interstitialAdManager.getInterstitialAd().show();
                    int loadCount = settingPrefs.getInt("interstital_show_count", 0);
                    if (loadCount == 0) {
                        settingPrefs.putLong("interstital_show_time", System.currentTimeMillis());
                    }
                    settingPrefs.putInt("interstital_show_count", ++loadCount);
                    interstitialAdManager.loadCount = loadCount;
                } else if (!interstitialAdManager.isLoading()) {
                    interstitialAdManager.load();
                }
            }
        }
    }

    /**
     * The drawer button opens app lock: on API 21+ without usage-stats access it opens the guide,
     * otherwise the lock splash. The close icon and bottom bar show the next native ad in the top
     * container, falling back to an interstitial or a load. signout_right_ll hides the top
     * container, and signout_close_iv dismisses the exit dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.drawer_button) {
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= 21 && !AppUtils.hasRecentUsageStats(this.getApplicationContext())) {
                intent = new Intent(this, AppLockGuideActivity.class);
            } else {
                intent = new Intent(this, LockSplashActivity.class);
            }
            this.startActivity(intent);
        } else {
            CachedAd cachedAd;
            // Any id other than the close icon and bottom bar goes down this branch; ids matching
            // none of the checks below do nothing.
            if (v.getId() != R.id.close_icon_iv && v.getId() != R.id.logo_include) {
                if (v.getId() == R.id.signout_right_ll) {
                    if (this.closeAdContainer != null && this.closeAdContainer.getVisibility() == View.VISIBLE) {
                        this.closeAdContainer.setVisibility(View.GONE);
                    }
                } else if (v.getId() == R.id.signout_close_iv && this.adDialog != null && this.adDialog.isShowing()) {
                    this.adDialog.dismiss();
                    this.adDialogClosed = true;
                }
            } else {
                // The interstitial is used only when no native ad for the banner unit is queued.
                cachedAd = NativeAdManager.getInstance(this.getAppContext()).getNextAd(AppSettings.getInstance(this.getAppContext()).getConfig().getBannerUnitId());
                if (cachedAd != null) {
                    this.showNativeAd(cachedAd);
                } else {
                    InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance(this.getApplicationContext());
                    if (interstitialAdManager.isLoaded()) {
                        interstitialAdManager.getInterstitialAd().show();
                    } else if (!interstitialAdManager.isLoading()) {
                        interstitialAdManager.load();
                    }
                }
            }
        }
    }

    /**
     * Sets permissionType before super.onCreate runs, then builds the views before the bottom bar
     * and the upgrade dialog, which use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.permissionType = 3;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ny);
        this.setTitle(StringUtils.getDefaultTitle(this.getAppContext()));
        DeviceInfo.sendCloseSystemDialogs(this);
        this.initViews();
        this.initBottomBar();
        this.showUpgradeDialog();
        this.getAppContext().startService(new Intent(this.getAppContext(), RecycleService.class));
        AnalyticsHelper.trackEvent(this.getAppContext(), "main");
        // Cleared each time the home screen is created.
        App.initialized = false;
        this.initLanguagePrefs();
        this.requestAdConfig();
        NetworkUtils.isChineseOrJapaneseLocale(this.getAppContext());
        this.preloadYeahAd();
    }

    /**
     * Only for a Chinese or Japanese locale it obtains the bid-request singleton, so
     * YeahBidRequest.yeahAdbean can be read on the first back press.
     */
    private void preloadYeahAd() {
        Log.i("ttst", "switch=" + NetworkUtils.isChineseOrJapaneseLocale(this.getAppContext()));
        if (NetworkUtils.isChineseOrJapaneseLocale(this.getAppContext())) {
            YeahBidRequest.getInstance(this.getAppContext());
        }
    }

    // Fetches the remote ad page; the response is handled by YeahSwitchCallback.
    private void requestAdConfig() {
        // A new client with a 5-second connect timeout is built for each call; enqueue runs the
        // request off the main thread.
        new OkHttpClient.Builder().connectTimeout(5L, TimeUnit.SECONDS).build()
                .newCall(new Request.Builder().url("https://adconfig.example/ad/exit_ad.html").get().build())
                .enqueue(new YeahSwitchCallback(MainActivity.this));
    }

    /**
     * Cleanup lives in finish() rather than here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * EventBus delivers ChangeEvent on the main thread by this method name; it re-colors the
     * status bar to the title bar background and ignores any exception.
     */
    public void onEventMainThread(ChangeEvent event) {
        try {
            this.setStatusBarColor(this.getTitlebarBackground());
        } catch (Exception exception) {
        }


    }


    /**
     * Back with the drawer open only closes the drawer. On another page it returns to page 0. On
     * page 0 it first hides a visible top ad; otherwise it builds an exit card, and with no dialog
     * it runs a double-press exit. Menu opens the drawer. Every path returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.drawerLayout == null || !this.drawerLayout.isDrawerOpen(8388611)) {
                if (this.drawerLayout != null) {
                    this.drawerLayout.closeDrawer(8388611);
                }

                if (this.viewPager.getCurrentItem() == 0) {
                    if (this.closeAdContainer != null && this.closeAdContainer.getVisibility() == View.VISIBLE) {
                        this.closeAdContainer.setVisibility(View.GONE);
                    } else {
                        this.isExitAd = true;

                        View adView;

                        try {
                            // For Chinese or Japanese locales a bid whose first seat's first bid
                            // has non-null adm is parsed from JSON into YadNativeBean; every other
                            // case uses the native card.
                            boolean isC = NetworkUtils.isChineseOrJapaneseLocale(this.getAppContext());
                            if (isC) {
                                YeahBidRequest.getInstance(this.getAppContext());
                                if (YeahBidRequest.yeahAdbean == null) {
                                    adView = this.buildNativeAdView();
                                } else {
                                    YeahBidRequest.getInstance(this.getAppContext());
                                    // Empty seatbid or bid lists throw here, and the catch below
                                    // falls back to the native card.
                                    if (YeahBidRequest.yeahAdbean.getSeatbid().get(0).getBid().get(0).getAdm() == null) {
                                        adView = this.buildNativeAdView();
                                    } else {
                                        Gson gson = new Gson();
                                        YeahBidRequest.getInstance(this.getAppContext());
                                        String json = YeahBidRequest.yeahAdbean.getSeatbid().get(0).getBid().get(0).getAdm();

                                        YadNativeBean yadNativeBean = gson.fromJson(json, YadNativeBean.class);
                                        adView = this.buildYeahAdView(yadNativeBean);
                                    }
                                }
                            } else {
                                adView = this.buildNativeAdView();
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or building the bid card still tries the
                            // cached native ads.
                            adView = this.buildNativeAdView();
                        }
                        // No dialog means neither builder had an ad. For example, a press at 0 ms
                        // shows the toast, a press at 1500 ms finishes, and a press at 2500 ms
                        // would have shown the toast again.
                        if (this.adDialog == null) {
                            if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
                                Toast.makeText(this, this.getString(R.string.r1), Toast.LENGTH_SHORT).show();
                                this.lastBackPressTime = System.currentTimeMillis();
                            } else {
                                this.finish();
                            }
                        } else if (this.adDialog.isShowing()) {
                            this.adDialog.dismiss();
                        } else {
                            this.isExitAd = true;
                            if (adView != null) {
                                this.adDialog.show();
                                // The card is set after show() because an AlertDialog installs its
                                // own layout when it is first shown, which would replace content
                                // set earlier.
                                this.adDialog.getWindow().setContentView(adView);
                                AnalyticsHelper.trackEvent(this.getApplicationContext(), "exit_ad");
                            }
                        }
                    }
                } else {
                    this.viewPager.setCurrentItem(0);
                }

                return false;
            }

            // Reached only when the drawer was open.
            this.drawerLayout.closeDrawer(8388611);
        } else if (keyCode == KeyEvent.KEYCODE_MENU && this.drawerLayout != null) {
            this.drawerLayout.openDrawer(8388611);
        }

        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int tabIndex = intent.getIntExtra("tab_index", 0);
            this.viewPager.setCurrentItem(tabIndex);
        }
    }

    /**
     * Closes the drawer and unregisters the watcher made in onResume; catching Throwable covers a
     * null watcher when creation failed there.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.drawerLayout != null) {
            this.drawerLayout.closeDrawer(8388611);
        }

        try {
            yeahAdLoader.setListener(null);
            yeahAdLoader.unregister();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CacheInitThread cacheInitThread = new CacheInitThread(this);
        cacheInitThread.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (this.drawerLayout != null) {
            this.drawerLayout.closeDrawer(8388611);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            yeahAdLoader = new HomeKeyWatcher(getAppContext());
            yeahAdLoader.setListener(this);
            yeahAdLoader.register();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onRecentAppsKey() {
    }

    /**
     * Preloads an interstitial when ads are available and enabled, none is loaded yet and the
     * settings allow one at this time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AppSettings s = AppSettings.getInstance(this.getApplicationContext());
        if (AdUtils.isAdAvailable(this.getAppContext()) && NativeAdManager.adsEnabled) {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance(this.getApplicationContext());
            if (!interstitialAdManager.isLoaded() && s.isInterstitialAllowedNow()) {
                interstitialAdManager.load();
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Flips the list/grid preference and posts an IndexedView with the current page and the
     * clicked view. The preference is then read back to set the icon to the other layout: after
     * switching to list, the grid icon is shown.
     */
    @Override
    public void onTitlebarViewMenuClick(View view) {
        final boolean listLayout = isListLayout(this.getAppContext());
        base.util.AppSettings.setBoolean(this.getAppContext(), "is_toolbox_list_layout", !listLayout);
        EventBus.getDefault().post(new IndexedView(this.viewPager.getCurrentItem(), view));
        this.setActionIcon(isListLayout(this.getAppContext()) ? CleanBoost.Icon.AIO_ICON_LAYOUT_GRID : CleanBoost.Icon.AIO_ICON_LAYOUT_LIST);
    }

    /**
     * Without a stored choice the default is the orientation: portrait gives list layout.
     */
    public static boolean isListLayout(Context context) {
        return base.util.AppSettings.getBoolean(context, "is_toolbox_list_layout", base.util.AppSettings.isPortrait(context));
    }

    /**
     * Shows a non-cancelable upgrade dialog when consent is "on" and the config version is above
     * the installed one. The target package must be this app's own package or not installed. Level
     * "1" shows at most three times per config version. Levels 1 and 3 share one message and 2, 4
     * and 5 have their own. Any other level keeps the layout's default text.
     */
    private void showUpgradeDialog() {
        if (this.isFinishing()) {
            return;
        }
        AdConfig adConfig = AppSettings.getInstance(this.getAppContext()).getConfig();
        String consentRequired = adConfig.getConsentRequired();

        if (!TextUtils.isEmpty(consentRequired) && consentRequired.equals("on")) {
            String versionCode = adConfig.getCleanTimestamp();
            String installedCode = "" + ChannelUtils.getVersionCode(this.getAppContext(), "com.fentarex.cacheclear");
            // Version numbers are compared by length first and then as strings, so "10" counts as
            // higher than "9". The dialog shows only when the config version is higher than the
            // installed one.
            if (versionCode.length() > installedCode.length()
                    || (versionCode.length() == installedCode.length() && versionCode.compareTo(installedCode) > 0)) {
                String downloadPackage = adConfig.getPackageName();
                if (!TextUtils.isEmpty(downloadPackage)
                        && (downloadPackage.equals("com.fentarex.cacheclear")
                        || !ChannelUtils.isPackageInstalled(this.getAppContext(), downloadPackage))) {
                    final String versionLevel = adConfig.getUpdateVersion();
                    int notifiedTimes = 0;
                    if (versionLevel.equals("1")) {
                        // The "uv_" counter is keyed per config version, so if "uv_120" reaches 3
                        // that version stops prompting, while a new version starts again at 0.
                        notifiedTimes = SettingPrefs.getInstance(this.getAppContext()).getInt("uv_" + versionCode, 0);
                        if (notifiedTimes >= 3) {
                            return;
                        }
                    }

                    View upgradeDialogView = LayoutInflater.from(this).inflate(R.layout.f6, null);
                    MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
                    TextView dialogTitle = (TextView) upgradeDialogView.findViewById(R.id.update_title);
                    TextView dialogContent = (TextView) upgradeDialogView.findViewById(R.id.update_desc);
                    dialogTitle.setText(R.string.ln);
                    dialogBuilder.customView(upgradeDialogView, false);
                    dialogBuilder.positiveText(this.getResources().getString(R.string.ln).toUpperCase());
                    dialogBuilder.positiveColor(this.getResources().getColor(R.color.l4));
                    dialogBuilder.negativeText(R.string.i5);
                    if (versionLevel.equals("1")) {
                        dialogContent.setText(this.getString(R.string.pf, this.getString(R.string.app_name)));
                        SettingPrefs.getInstance(this.getAppContext()).putInt("uv_" + versionCode, notifiedTimes + 1);
                    } else if (versionLevel.equals("2")) {
                        dialogContent.setText(this.getString(R.string.nk, this.getString(R.string.app_name)));
                    } else if (versionLevel.equals("3")) {
                        dialogContent.setText(this.getString(R.string.pf, this.getString(R.string.app_name)));
                    } else if (versionLevel.equals("4")) {
                        dialogContent.setText(this.getString(R.string.lo, this.getString(R.string.app_name)));
                    } else if (versionLevel.equals("5")) {
                        dialogContent.setText(this.getString(R.string.lp, this.getString(R.string.app_name)));
                    }

                    String description = dialogContent.getText().toString();
                    SpannableString builder = new SpannableString(description);
                    String appName = getString(R.string.app_name);
                    // Only the first occurrence of the app name in the message is colored; text
                    // without the name stays plain.
                    int start = description.indexOf(appName);
                    if (start >= 0) {
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.l4)), start, start + appName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dialogContent.setText(builder, TextView.BufferType.SPANNABLE);
                    }

                    dialogBuilder.callback(new ClearCacheDialogCallback(this, adConfig));
                    dialogBuilder.cancelable(false);
                    this.updateDialog = dialogBuilder.build();
                    // FinishOnDismissListener receives the level so dismissal can depend on it.
                    this.updateDialog.setOnDismissListener(new FinishOnDismissListener(this, versionLevel));
                    this.updateDialog.setCanceledOnTouchOutside(false);
                    this.updateDialog.show();
                }
            }
        }
    }

    /**
     * Applies a tab change: title style, an IntHolder event and a tint animation from the old to
     * the new tab. currentTab is updated only after applyTint, which still needs the previous
     * value. A TabChangedEvent is posted last and the action menu is hidden.
     */
    final void selectTab(int index) {
        this.updateTabStyle(index);
        EventBus.getDefault().post(new IntHolder(index));
        ColorAnimationHelper.applyTint(this.tabLayout2, index, this.currentTab, this);
        this.tabLayout2.setTitleViewColorStateList(index == 0 ? R.color.ny : R.color.home_tab_title);
        this.currentTab = index;
        EventBus.getDefault().post(new TabChangedEvent());
        this.setActionMenuVisibility(View.GONE);
    }

    /**
     * Runs once: the first launch clears "spfirst" and stores the device language then, so later
     * launches keep that first value.
     */
    private void initLanguagePrefs() {
        if (base.util.AppSettings.getBoolean(this.getAppContext(), "spfirst", true)) {
            base.util.AppSettings.setBoolean(this.getAppContext(), "spfirst", false);
            base.util.AppSettings.setString(this.getAppContext(), "spdefaultlanague", Locale.getDefault().getLanguage());
        }

    }

    /**
     * The bottom bar is visible only when ads are available and enabled; its clicks go to the ad
     * path in onClick.
     */
    private void initBottomBar() {
        this.tabBar = (LinearLayout) this.findViewById(R.id.logo_include);
        this.splashIcon = (ImageView) this.findViewById(R.id.fab);
        this.tabBar.setOnClickListener(this);
        if (AdUtils.isAdAvailable(this.getAppContext()) && NativeAdManager.adsEnabled) {
            this.tabBar.setVisibility(View.VISIBLE);
        } else {
            this.tabBar.setVisibility(View.GONE);
        }

        this.setActionVisibility(View.VISIBLE);
    }

    /**
     * Posts the runnable 5000 ms later; finish() removes it if the screen closes first.
     */
    private void scheduleAdShow() {
        try {
            this.adHandler.postDelayed(this.showAdRunnable, 5000L);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The ViewPager must be created before initTabs, which attaches it to the tab strip. An
     * offscreen limit of 2 keeps up to two pages alive on each side of the current one. The action
     * menu starts visible only on page 1, and the "tab_index" extra of the launch intent picks the
     * first page.
     */
    private void initViews() {
        this.drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        this.titleBarLayout = (LinearLayout) this.findViewById(R.id.aply);
        this.tabLayout2 = (SlidingTabLayout) this.findViewById(R.id.sliding_tabs2);
        this.tabLayout2.setSmoothScrollEnabled(false);
        this.viewPager = (ViewPager) this.findViewById(R.id.viewpager);
        this.pagerAdapter = new MainPagerAdapter(this, this.getSupportFragmentManager(), this.viewPager);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        this.initTabs();
        this.setActionVisibility(View.VISIBLE);
        this.setActionMenuVisibility(this.viewPager.getCurrentItem() == 1 ? View.VISIBLE : View.GONE);
        this.setActionIcon(isListLayout(this.getAppContext()) ? CleanBoost.Icon.AIO_ICON_LAYOUT_GRID : CleanBoost.Icon.AIO_ICON_LAYOUT_LIST);
        this.layoutFab = (RelativeLayout) this.findViewById(R.id.drawer_button);
        this.layoutFab.setOnClickListener(this);
        this.layoutFab.setVisibility(View.VISIBLE);
        Intent intent = this.getIntent();
        if (intent != null) {
            int tabIndex = intent.getIntExtra("tab_index", 0);
            this.viewPager.setCurrentItem(tabIndex);
        }

        // The splash icon and the delayed runnable are used only when the feature is not disabled.
        if (!base.util.AppSettings.isDisabled(this.getAppContext())) {
            if (this.splashIcon == null) {
                this.splashIcon = (ImageView) this.findViewById(R.id.fab);
            }

            this.splashIcon.setVisibility(View.VISIBLE);
            this.scheduleAdShow();
        }

    }

    /**
     * On API 30+ without all-files access, it opens the settings page for this package. If that
     * throws, it opens the general all-files-access list. The caller can be an Activity or a
     * Fragment and gets the result under code; other objects do nothing.
     */
    public static void requestAllFilesAccess(Object o, int code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:com.fentarex.cacheclear"));
                if (o instanceof Activity) {
                    ((Activity) o).startActivityForResult(intent, code);
                } else if (o instanceof Fragment) {
                    ((Fragment) o).startActivityForResult(intent, code);
                } else if (o instanceof FragmentActivity) {
                    ((FragmentActivity) o).startActivityForResult(intent, code);
                }
            } catch (Exception exception) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                if (o instanceof Activity) {
                    ((Activity) o).startActivityForResult(intent, code);
                } else if (o instanceof Fragment) {
                    ((Fragment) o).startActivityForResult(intent, code);
                } else if (o instanceof FragmentActivity) {
                    ((FragmentActivity) o).startActivityForResult(intent, code);
                }
            }
        }
    }

    /**
     * Inflates layout f7 as a native ad view, binds the ad to it and places it in the top
     * container through updateView; any exception is caught and ignored.
     */
    public void showNativeAd(CachedAd cachedAd) {
        try {
            Context contextN = this.getAppContext();
            if (cachedAd != null) {
                UnifiedNativeAd ad = cachedAd.getNativeAd();
                this.nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(contextN).inflate(R.layout.f7, null);
                NativeAdManager.getInstance(contextN).bindNativeAd(contextN, ad, this.nativeAdView);
                this.updateView(this.nativeAdView);
            }

        } catch (Exception exception) {
        }
    }
}
