/*
 * Screen that lists captured notifications and lets the user open one, swipe one away or clear all
 * of them. When everything is cleared it swaps the list for a result panel, places a native ad in
 * a slot, and may show an interstitial when the screen closes. onCreate builds messageHandler
 * before initViews registers with NotificationDataManager, because the onAdded and onRemoved
 * callbacks post to that handler. The notifications list is what item clicks, the clear-all tip
 * and the status-bar count read from.
 */
package com.fentarex.cacheclear.notification;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ChannelUtils;
import base.util.analytics.AnalyticsHelper;
import base.util.intent.IntentHelper;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.InterstitialAdManager;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.SettingPrefs;
import com.fentarex.cacheclear.result.SimpleResultView;
import base.util.FileSizeFormatter;

import util.ui.ViewUtils;

import java.util.ArrayList;

public class NotificationListActivity extends BaseTitlebarFragmentActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, NotificationListener {
    /**
     * Static handle to the live screen. It is set when loading starts in onRecentAppsKey and reset
     * to null in onDestroy.
     */
    public static Activity sInstance = null;
    ListView listView;
    TextView tipText;
    /**
     * 广告
     */
    private AdView bannerAdView;
    private RelativeLayout adContainer;
    private SimpleResultView resultView;
    /**
     * Comes from the "from" extra and is 0 when the extra is absent. Any value other than 1 makes
     * both back paths reopen MainActivity with tab_index 1.
     */
    private int fromSource;
    NotificationListAdapter listAdapter;
    NotificationListHandler messageHandler;
    InterstitialAd interstitialAd;
    private UnifiedNativeAdView nativeAdView;
    private SwipeDismissTouchListener swipeTouchListener;
    /**
     * The clear-all tap sets this before starting the row animation, and onClick ignores further
     * taps while it is true.
     */
    boolean layoutAnimating = false;
    boolean animationFinished = false;
    /**
     * When true, finish() returns right after super.finish() and no interstitial is shown.
     */
    boolean skipInterstitial = false;

    /**
     * onItemClick indexes this list directly with the ListView position, so it must stay in the
     * same order as the adapter's rows.
     */
    ArrayList<NotificationBean> notifications = new ArrayList<NotificationBean>();

    /**
     * Hides the ad slot, empty view, tip and list, then shows the result panel. A cacheSize of 0
     * gives the all-clear title and tips; any other size gives a line with the formatted size set
     * in the theme's link colour.
     */
    void showResult(long cacheSize) {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
        listView.getEmptyView().setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        if (cacheSize == 0) {
            String result = getString(R.string.all_clear);
            // The result view is looked up once and then kept. Only this branch sets its type to
            // "notification" before initViews.
            if (resultView == null) {
                resultView = (SimpleResultView) findViewById(R.id.result_view);
                if (resultView != null) {
                    resultView.setResultType("notification");
                    resultView.initViews();
                }
            }
            resultView.setCompeleteResult(result, getString(R.string.all_clear_tips));
            resultView.showResult(result, getString(R.string.all_clear_tips));
        } else {
            String size = FileSizeFormatter.formatSizeAuto(cacheSize);
            // The formatted size goes into an HTML font tag coloured from ThemeManager and is
            // substituted into clear_cache_size. The completed result gets the rendered Spanned,
            // while showResult gets its plain toString.
            String format = getString(R.string.clear_cache_size,
                    String.format("<font color=" + ThemeManager.getInstance().getColor(R.color.text_link) + ">%1$s</font>", size));
            if (resultView == null) {
                resultView = (SimpleResultView) findViewById(R.id.result_view);
                if (resultView != null) {
                    resultView.initViews();
                }
            }
            resultView.setCompeleteResult(getString(R.string.notification), Html.fromHtml(format));
            resultView.showResult(getString(R.string.notification), Html.fromHtml(format).toString());
        }
        resultView.setVisibility(View.VISIBLE);
        resultView.setBackgroundColor(getResources().getColor(R.color.titlebar_bg_color));
    }

    /**
     * Runs from onCreate after initViews, so listView and listAdapter already exist when
     * LoadNotificationsThread starts with this activity.
     */
    private void onRecentAppsKey() {
        if (getIntent() != null) {
            fromSource = getIntent().getIntExtra("from", 0);
        }
        sInstance = this;
        LoadNotificationsThread thread = new LoadNotificationsThread(this);
        thread.start();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        setTitle(getString(R.string.notification_manager));
        IconicsTextView settingButton = findViewById(R.id.menu_iv);
        settingButton.setText("{AIO_ICON_QUICK_SETTINGS}");
        settingButton.setOnClickListener(this);
        titlebarView.setAdVisible(false);
        titlebarView.setActionVisible(false);
        titlebarView.setMenuVisible(true);
        
        listView = (ListView) findViewById(R.id.listview);
        listAdapter = new NotificationListAdapter(this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        // The shared empty view, with the recent_apps_empty_hint text, shows when the adapter has
        // no rows; showResult later hides it explicitly.
        ViewUtils.addCommonEmptyView(getAppContext(), listView,
                getAppContext().getString(R.string.recent_apps_empty_hint));
        tipText = (TextView) findViewById(R.id.tips);
        tipText.setOnClickListener(this);
        // Registration here is matched by removeListener in onDestroy.
        NotificationDataManager.getInstance(getApplicationContext()).addListener(this);
        // Swipe gestures on rows are handled by SwipeDismissTouchListener, and the deletion is
        // passed to ListDeleteCallback.
        swipeTouchListener = new SwipeDismissTouchListener(listView,
                new ListDeleteCallback(this));
        listView.setOnTouchListener(swipeTouchListener);
        
        bannerAdView = findViewById(R.id.adview);
    }

    /**
     * With at least one notification, reposts the status-bar summary using
     * NotificationDataManager.packageNames and the list size. With none, it cancels notification
     * id 1000.
     */
    final void updateNotificationCount() {
        if (notifications.size() > 0) {
            Context context = getApplicationContext();
            NotificationDataManager.getInstance(getApplicationContext());
            NotificationHelper.showNotification(context, NotificationDataManager.packageNames, notifications.size());
        } else {
            NotificationHelper.cancelNotification(getApplicationContext(),
                    1000);
        }
    }

    /**
     * Clear-all animation: every row fades from opaque to transparent while sliding one parent
     * width to the right over 500 ms with deceleration. The delay of 0 starts all rows together.
     */
    private LayoutAnimationController createListAnimation() {
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(500);
        set.addAnimation(animation);
        set.setInterpolator(new DecelerateInterpolator());
        LayoutAnimationController controller = new LayoutAnimationController(
                set, 0.0f);
        // ListAnimationListener is attached to the set, so it receives this animation's start and
        // end events.
        set.setAnimationListener(new ListAnimationListener(this));
        return controller;
    }

    /**
     * Moves adView into the adlayout container. It is detached from any earlier parent first,
     * because a view can have only one parent. It is added with width -1 (MATCH_PARENT) and height
     * -2 (WRAP_CONTENT), and the container stays hidden unless edgeToedge is true.
     */
    public void showAdView(View adView, boolean edgeToedge) {
        adContainer = (RelativeLayout) findViewById(R.id.adlayout);
        if (adContainer != null && adView != null) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                parent.removeView(adView);
            }
            adContainer.setVisibility(edgeToedge ? View.VISIBLE : View.GONE);
            adContainer.removeAllViews();
            adContainer.addView(adView, -1, -2);
            AnalyticsHelper.trackEvent(getApplicationContext(),
                    "notification_ad");
        }
    }

    /**
     * Only posts message 5 without the bean. Handler.sendMessage may be called from any thread, so
     * the list update happens on the handler's thread.
     */
    @Override
    public void onAdded(NotificationBean bean) {
        Message msg = messageHandler.obtainMessage();
        msg.what = 5;
        messageHandler.sendMessage(msg);
    }

    /**
     * Posts message 4 with the removed bean in obj, so the handler knows which entry went away.
     */
    @Override
    public void onRemoved(NotificationBean bean) {
        Message msg = messageHandler.obtainMessage();
        msg.what = 4;
        msg.obj = bean;
        messageHandler.sendMessage(msg);
    }

    /**
     * super.finish() runs first, then an interstitial is considered only while the result panel is
     * visible and AppSettings allows it. A loaded ad is shown and counted in prefs: the first show
     * stores the current time, and each show increments interstital_show_count and copies it to
     * loadCount, so 2 becomes 3. With no ad loaded and none loading, one load starts for a later
     * exit.
     */
    @Override
    public void finish() {
        super.finish();
        if (skipInterstitial) {
            return;
        }
        if (resultView != null
                && resultView.getVisibility() == View.VISIBLE) {
            SettingPrefs prefs = SettingPrefs
                    .getInstance(getApplicationContext());
            if (AppSettings.getInstance(getAppContext()).isInterstitialAllowed(
                    prefs)) {
                InterstitialAdManager manager = InterstitialAdManager
                        .getInstance(getApplicationContext());
                if (manager.isLoaded()) {
                    InterstitialAd ad = manager.getInterstitialAd();
                    ad.show();
                    int showCount = prefs.getInt("interstital_show_count", 0);
                    if (showCount == 0) {
                        prefs.putLong("interstital_show_time",
                                System.currentTimeMillis());
                    }
                    showCount++;
                    prefs.putInt("interstital_show_count", showCount);
                    manager.loadCount = showCount;
                } else if (!manager.isLoading()) {
                    manager.load();
                }
            }
        }
    }

    /**
     * Picks a native ad in this order: the cache for the native unit id, the manager's next ad for
     * the banner unit id, the cache's current ad, then the manager's current ad. The first
     * non-null one is inflated into a card, bound through NativeAdManager and placed with
     * showAdView; if none is found, the ad slot is hidden.
     */
    public void onScanFinished() {
        Context context = getAppContext().getApplicationContext();
        AdConfig adConfig = AppSettings.getInstance(context).getConfig();
        CachedAd ad = NativeAdCache.getInstance(context)
                .fetchAd(adConfig.getNativeUnitId());
        if (ad == null) {
            ad = NativeAdManager.getInstance(context)
                    .getNextAd(adConfig.getBannerUnitId());
        }
        if (ad == null) {
            ad = NativeAdCache.getInstance(context).getCurrentAd();
        }
        if (ad == null) {
            ad = NativeAdManager.getInstance(context).getCurrentAd();
        }
        IconicsTextView textView = null;
        if (ad != null) {
            UnifiedNativeAd nativeAd = ad.getNativeAd();
            View view = LayoutInflater.from(context).inflate(
                    R.layout.admob_native_ad_home_card_view, null);
            nativeAdView = (UnifiedNativeAdView) view;
            textView = view.findViewById(R.id.ad_sponsored);
            NativeAdManager.getInstance(context).bindNativeAdAdmobFlag(context,
                    nativeAd, nativeAdView, false);
            showAdView(nativeAdView, true);
        } else {
            findViewById(R.id.adlayout).setVisibility(View.GONE);
        }

        // textView is only non-null when a card was inflated, so the sponsored label is recoloured
        // only in that case.
        if(textView != null) {
            textView.setTextColor(ThemeManager.getInstance().getColor(R.color.text_link));
        }
    }

    @Override
    public void onBackPressed() {
        // Unless the screen was opened with from=1, MainActivity is started at tab_index 1 before
        // this screen closes.
        if (fromSource != 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index",
                    1);
            IntentHelper.startActivityWithExtras(getAppContext(),
                    MainActivity.class, bundle);
        }
        super.onBackPressed();
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_iv:
                Intent setIntent = new Intent(this, AppSettingActivity.class);
                startActivity(setIntent);
                break;
            case R.id.tips:
                // Clear-all does nothing when the list is empty or an animation is already
                // running. layoutAnimating is set before the animation starts, so a double tap
                // starts only one run.
                if ((notifications == null) || (notifications.size() == 0)) {
                    return;
                }
                if (layoutAnimating) {
                    return;
                }
                layoutAnimating = true;
                animationFinished = false;
                // Dissmiss all with animation.
                LayoutAnimationController controller = createListAnimation();
                listView.setLayoutAnimation(controller);
                listView.startLayoutAnimation();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_list_layout);
        // The handler must exist before initViews registers the data listener, whose callbacks
        // post to it. Message 6 is queued before the views are built.
        messageHandler = new NotificationListHandler(this);
        messageHandler.sendEmptyMessage(6);
        initViews();
        onRecentAppsKey();
        AnalyticsHelper.trackEvent(getAppContext(), "notification_list");
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        // Undoes what setup and ad loading attached: it unregisters the data listener, clears the
        // interstitial's listener, destroys the banner and native ad views, and releases the
        // result panel. sInstance is reset so the static handle does not point at a destroyed
        // screen.
        super.onDestroy();
        NotificationDataManager.getInstance(getApplicationContext()).removeListener(this);
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        sInstance = null;
        if (resultView != null) {
            resultView.release();
            resultView = null;
        }
        if (nativeAdView != null) {
            nativeAdView.removeAllViews();
            nativeAdView.destroy();
            nativeAdView = null;
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
     * .AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The position maps straight into notifications. If the source app is installed, its
        // content intent is sent, or the app is launched when there is no content intent; a
        // cancelled intent is ignored. In every case the entry is then removed from memory and
        // from the database, and the status-bar count is refreshed.
        final NotificationBean bean = notifications.get(position);
        if (bean != null) {
            // Only open the notification while its app is still installed.
            final boolean installed = ChannelUtils.isPackageInstalled(
                    getAppContext(), bean.getPkg());
            if (installed) {
                PendingIntent mPendingIntent = bean.getContentIntent();
                if (mPendingIntent != null) {
                    try {
                        mPendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                    }
                } else {
                    ChannelUtils.launchApp(getApplicationContext(),
                            bean.getPkg());
                }
            }

            NotificationDataManager.getInstance(getApplicationContext())
                    .removeNotification(bean);
            listAdapter.notifyDataSetChanged();
            NotificationDataManager.getInstance(getApplicationContext())
                    .removeFromDatabase(bean);
            updateNotificationCount();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // getIntent() still returns the first intent after onNewIntent, so fromSource is read
            // from the new intent here to keep back navigation in line with the latest entry
            // point.
            fromSource = intent.getIntExtra("from", 0);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerAdView != null) {
            // Pausing here is paired with the banner's resume in onResume.
            bannerAdView.pause();
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        // Without notification-listener access, the user is sent to GuideActivity and this screen
        // finishes. The rest of onResume still runs in that case.
        if (!ChannelUtils.isNotificationListenerEnabled(getApplicationContext())) {
            Intent img = new Intent(this, GuideActivity.class);
            startActivity(img);
            finish();
        }
        if (resultView != null) {
            resultView.onResume();
        }
        if (listAdapter != null) {
            // Refreshing on every resume picks up changes made to the data while the screen was in
            // the background.
            listAdapter.notifyDataSetChanged();
        }
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        // Reloads the native ad only while the list is in view; with the result showing, the result
        // panel reloads its own ad instead.
        if (resultView == null || resultView.getVisibility() != View.VISIBLE) {
            onScanFinished();
        } else {
            resultView.loadYeahAd();
        }
    }

    @Override
    public void onTitlebarViewBackClick(View v) {
        // Behaves like onBackPressed but closes through finish(), which also runs the interstitial
        // logic.
        if (fromSource != 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index",
                    1);
            IntentHelper.startActivityWithExtras(getAppContext(),
                    MainActivity.class, bundle);
        }
        finish();
    }
}
