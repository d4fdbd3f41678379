/*
 * Result screen for clean, boost, toolbox or CPU-cooler runs: it shows the freed amount as
 * highlighted text and an animation, shows or hides the guide, mute, rate-us and CPU-cooler cards
 * by result type, lock state and stored preferences, and fills an ad slot. initViews has to run
 * before showResult, because startResultAnimation adds to the contentLayout that initViews finds.
 * loadAdWithFallback shows a YeahBidRequest bid as a static template when
 * NetworkUtils.isChineseOrJapaneseLocale accepts the locale; otherwise loadAd chains through
 * NativeAdManager and NativeAdCache. As the AdEventListener, the view reloads once when an awaited
 * ad becomes ready and hides the slot when one fails.
 */
package com.fentarex.cacheclear.result;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import base.android.view.ResultAnimView;
import base.util.SharedPrefs;
import base.util.UserActionPrefs;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;

import com.nineoldandroids.animation.Animator;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import base.util.ChannelUtils;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.notification.NotificationPrefs;
import com.fentarex.cacheclear.yeahutil.YeahBidRequest;
import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;

import lanbetra.android.log.LogUtil;

import util.LockStateChecker;
import util.NetworkUtils;
import base.util.FileSizeFormatter;

public class ResultView extends RelativeLayout implements AdEventListener {
	private static final String TAG = ResultView.class.getSimpleName();
	
    protected AdView adView;
    Activity         activity;
    ScrollView       scrollView;
    RelativeLayout   contentLayout;
    IconicsTextView  iconTextView;
    /**
     * Set in showResult before startResultAnimation triggers loadAd, which reads it to decide on
     * the follow section.
     */
    int              resultLevel;
    ResultAnimView   animView;

    /**
     * One of the four type constants at the end of the class; it picks which cards appear and
     * names the analytics event in showAdView.
     */
    private String       resultType           = CLEAN_RESULT;
    private TextView     adActionView;
    private RelativeLayout adContainer;
    /**
     * Set only by onAdFailed when it hides the ad container.
     */
    public boolean adHidden = false;

    private OnClickListener clickListener = new ResultViewClickListener(this);

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ResultViewLayoutListener(this);
    private UnifiedNativeAdView nativeAdView;
    Animator.AnimatorListener adCallback = new ResultViewAnimListener(this);
    private int resultCode = 0;
    /**
     * Set by loadAd once the last result ad is older than the configured expiry. Nothing here
     * resets it, and while it is true the ad action view gets no click listener.
     */
    boolean           adTimeExpired = false;
    /**
     * Records whether the shown native ad came from NativeAdCache rather than NativeAdManager, so
     * releaseAds clears the listener on the source that holds it.
     */
    private boolean usingBackupAd = false;

    public ResultView(Context context) {
        super(context);
        // The cast requires a Context that is an Activity; any other context throws
        // ClassCastException.
        setActivity((Activity) context);
    }

    public ResultView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        setActivity((Activity) context);
    }

    /**
     * Styles the first occurrence of key with a dp-based text size and the theme's level-1 colour.
     * Example: base "Freed 120 MB" and key "120 MB" give start 6 and end 12, and both spans cover
     * that range. A missing key (start -1) or any exception returns the text unstyled.
     */
    public static Spannable highlightText(Context context, String base, String key, int nSize) {
        SpannableString spanText = new SpannableString(base);

        if (null == base || null == key) {
            return spanText;
        }

        try {
            int start = base.indexOf(key);
            int end = start + key.length();

            if ((start >= 0) && (start < base.length() - 1)) {
                spanText.setSpan(new AbsoluteSizeSpan(ViewUtil.dpToPx(context, nSize)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().getColor(R.color.config_color_level_1)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Throwable e) {
        }

        return spanText;
    }

    /**
     * Maps the XML result_type value: 0 is clean, 1 boost, 2 toolbox and 3 CPU cooler; any other
     * value falls back to clean.
     */
    private String resultTypeFor(int pType) {
        String type = CLEAN_RESULT;

        switch (pType) {
            case 0:
                type = CLEAN_RESULT;
                break;
            case 1:
                type = BOOST_RESULT;
                break;
            case 2:
                type = TOOLBOX;
                break;
            case 3:
                type = CPU_COOLER_RESULT;
                break;
        }

        return type;
    }

    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ResultView);

        // With no attribute set the type is 0, which becomes clean; the TypedArray is recycled
        // once it has been read.
        int type = ta.getInt(R.styleable.ResultView_result_type, 0);
        LogUtil.debug(TAG, "RV::initAttrs " + type);
        setResultType(resultTypeFor(type));

        ta.recycle();
    }

    /** 自有广告静态模版 **/
    private void showYeahAd(YadNativeBean mBean) {
        // The field adContainer is the host slot; the local variable of the same name below is the
        // clickable layout inside the template.
        adContainer = findViewById(R.id.ad_container);
        View adView = LayoutInflater.from(getContext()).inflate(R.layout.yeah_full_native_ad, null);
        TextView title = adView.findViewById(R.id.yeah_title);
        TextView desc = adView.findViewById(R.id.yeah_desc);
        ImageView iamge = adView.findViewById(R.id.yeah_main_image);
        LinearLayout adContainer = adView.findViewById(R.id.yeah_ad_layout);
        TextView mDeclaredLabel = adView.findViewById(R.id.yeah_declared_label);
        mDeclaredLabel.setText(R.string.yeah_ad_label);
        // Assets are read by position: index 0 gives the title, 1 the description and 2 the image
        // URL loaded by Glide. Absent positions leave the template's defaults.
        if (mBean.getNativeX().getAssets().size() > 0) {
            title.setText(mBean.getNativeX().getAssets().get(0).getTitle().getText());
            if (mBean.getNativeX().getAssets().size() > 1) {
                desc.setText(mBean.getNativeX().getAssets().get(1).getData().getValue());
            }
            if (mBean.getNativeX().getAssets().size() > 2) {
                Glide.with(getContext()).load(mBean.getNativeX().getAssets().get(2).getImg().getUrl()).into(iamge);
            }
        }
        adContainer.setOnClickListener(new com.fentarex.cacheclear.NativeAdClickListener(getContext(), mBean));

        // Without a host slot, nothing is shown, counted or reported.
        if (this.adContainer != null) {
            this.adContainer.setVisibility(View.VISIBLE);
            this.adContainer.removeAllViews();
            this.adContainer.addView(adView,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);

            // The show event, the first impression tracker URL and the reload request are sent
            // only after the template is in place.
            AnalyticsHelper.trackEvent(getContext().getApplicationContext(),  "ad_ym_adshow");
            /** 请求广告成功的曝光回调 **/
            NetworkUtils.sendGetRequestAndLog(mBean.getNativeX().getImptrackers().get(0));
            YeahBidRequest.reloadAd(getContext());
        }
    }

    /**
     * Only two levels exist: -1 when nothing was freed (zero or negative size) and 0 otherwise.
     */
    public static int getResultLevel(long availableMemory) {
        int result = 0;

        if (availableMemory <= 0) {
            result = -1;
        }

        return result;
    }

    public Activity getActivity() {
        return activity;
    }

    public void showResult(long memSize) {
        String memoryText = FileSizeFormatter.formatSizeAuto(memSize);

        String memoryToolText = getActivity().getString(R.string.result_title_short);

        Spanned title       = Html.fromHtml(memoryText);
        Spanned title_short = Html.fromHtml(memoryToolText);

        Spanned des       = Html.fromHtml(getActivity().getString(R.string.boost_finished));
        Spanned des_short = Html.fromHtml(memoryToolText);

        // Level -1 swaps the title for the boost-finished text. Level 0 highlights the size at 25
        // dp in the title and at 18 dp inside the boost_finished_clean sentence. Example: 0 bytes
        // gives level -1.
        resultLevel = getResultLevel(memSize);

        // highlight text
        if (resultLevel == -1) {
            title = des;
        } else if (resultLevel == 0) {
            title = highlightText(getContext(), memoryText, memoryText, 25);
            memoryToolText = getActivity().getString(R.string.boost_finished_clean, memoryText);
            des = highlightText(getContext(), memoryToolText, memoryText, 18);
        }

        setCompeleteResult(des, des_short);
        // toString drops the spans, so the animation receives plain text.
        startResultAnimation(title.toString(), title_short.toString());
        setVisibility(View.VISIBLE);
    }

    /**
     * 显示广告布局
     * @param adView 广告布局
     * @param isLargeIcon 广告容器是否可见
     */
    public void showAdView(View adView, boolean isLargeIcon) {
        adContainer = findViewById(R.id.ad_container);

        if ((adContainer == null) || (adView == null))
            return;

        // A View can have only one parent, so it is detached first; addView would otherwise throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }

        // With isLargeIcon false, the ad is still attached but its slot is hidden.
        adContainer.setVisibility(isLargeIcon ? View.VISIBLE : View.GONE);
        adContainer.removeAllViews();
        adContainer.addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // The event name carries the result type, e.g. "result_ad_boost".
        AnalyticsHelper.trackEvent(getContext().getApplicationContext(),  "result_ad_" + resultType);
    }

    public void startResultAnimation(String des, String shortDes) {
        String memoryText = des;
        if(this.iconTextView != null) {
            iconTextView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        // Inflated with no parent; it joins contentLayout below, which initViews must already have
        // set.
        animView = (ResultAnimView) LayoutInflater.from(getContext()).inflate(R.layout.result_anim_view, null);

        if (animView != null) {
            animView.setFirstTextView(memoryText);
            animView.setmSecondTextView(shortDes);
        }

        contentLayout.addView(animView);

        // Every call adds another animation view and starts a new ad load.
        loadAdWithFallback();
    }

    @Override
    public void onAdClosed() {

    }

    public void initViews() {
        contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);
        scrollView    = (ScrollView) findViewById(R.id.scrollView);

        iconTextView = (IconicsTextView) findViewById(R.id.result_logo_icon);
        iconTextView.setTextColor(ThemeManager.getInstance().getColor(R.color.config_color_level_1));

        // Guide
        View guideView = findViewById(R.id.guide);
        Context context = getContext().getApplicationContext();
        if(guideView != null) {
            // The guide appears only when this preference holds false; a missing preference reads
            // as true and keeps it hidden.
            boolean guideShown = (SharedPrefs.getPrefs(context).getBoolean(context.getString(R.string.pref_guide_activity_shown), true));
            if (!guideShown) {
                    ((TextView)guideView.findViewById(R.id.turnstile_text)).setTextColor(ThemeManager.getInstance().getColor(R.color.config_color_level_1));
                    guideView.setVisibility(View.VISIBLE);
                    guideView.setOnClickListener(clickListener);
            } else {
                guideView.setVisibility(View.GONE);
            }
        }

        // Community
        findViewById(R.id.community).setVisibility(View.GONE);

        // Shortcut
        View shortcutView = findViewById(R.id.shortcut);
        if(shortcutView != null) {
            // Either branch leaves the shortcut card hidden; only the second one styles it and
            // attaches the listener.
            if(UserActionPrefs.getInstance(context).isAddShortcutNew() || resultType == CPU_COOLER_RESULT) {
                shortcutView.setVisibility(View.GONE);
            } else {
                ((TextView) shortcutView.findViewById(R.id.result_shortcut_guide)).setTextColor(ThemeManager.getInstance().getColor(R.color.config_color_level_1));
                shortcutView.setVisibility(View.GONE);
                shortcutView.setOnClickListener(clickListener);
            }
        }

        // Mute
        View muteView = findViewById(R.id.mute_guide);
        if(muteView != null) {
            // The mute card appears only on a boost result from KitKat on, and only while the
            // notification listener is off or the is_muted_enable preference is false.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                    || resultType != BOOST_RESULT
                    || (ChannelUtils.isNotificationListenerEnabled(activity.getApplicationContext()) && NotificationPrefs.getInstance(activity.getApplicationContext()).getBoolean("is_muted_enable", false))) {
                muteView.setVisibility(View.GONE);
            } else {
                muteView.setVisibility(View.VISIBLE);
                muteView.setOnClickListener(clickListener);
                ((TextView) muteView.findViewById(R.id.mute_ask_text)).setTextColor(ThemeManager.getInstance().getColor(R.color.config_color_level_1));
            }
        }

        // Extra card
        View extraCardView = findViewById(R.id.extra_card);
        if (extraCardView != null) {
            extraCardView.setVisibility(View.GONE);
        }

        // Discover
        View discoverView = findViewById(R.id.discover);
        if (discoverView != null) {
            discoverView.setVisibility(View.GONE);
        }

        // ShareView
        View fakeShareView = findViewById(R.id.default_notification_lock);
        if (fakeShareView != null) {
            fakeShareView.setVisibility(View.GONE);
        }

        // RateUs
        View rateUsView = findViewById(R.id.rateus);
        // This unbraced null check governs the whole if/else that follows. The card is hidden once
        // the user has rated, for a "battery" result, or for a clean result while LockStateChecker
        // reports the device locked.
        if(rateUsView != null)
        if (UserActionPrefs.getInstance(activity.getApplicationContext()).isRateUs() ||
                "battery".equals(resultType) || (CLEAN_RESULT.equals(getResultType()) && LockStateChecker.isLocked(getContext().getApplicationContext()))) {
            rateUsView.setVisibility(View.GONE);
        } else {
            ((TextView) rateUsView.findViewById(R.id.rate_us_text)).setTextColor(ThemeManager.getInstance().getColor(R.color.config_color_level_1));
            rateUsView.setVisibility(View.VISIBLE);
            rateUsView.setOnClickListener(clickListener);
        }

        // CPUCooler
        View cpuView = findViewById(R.id.cpu_cooler);
        if (cpuView != null) {
            // The CPU card is hidden on its own result, and on a boost result while the device is
            // locked.
            if (resultType == CPU_COOLER_RESULT || (resultType == BOOST_RESULT && LockStateChecker.isLocked(getContext().getApplicationContext()))) {
                cpuView.setVisibility(View.GONE);
            } else {
                ((TextView) cpuView.findViewById(R.id.re_scan_text)).setTextColor(ThemeManager.getInstance().getColor(R.color.config_color_level_1));
                cpuView.setVisibility(View.VISIBLE);
                cpuView.setOnClickListener(clickListener);
            }
        }

    }

    public void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String type) {
        this.resultType = type;
    }

    /**
     * Destroys both ad views and detaches this listener from whichever source supplied the ad.
     * Setting adReady to true stops a later onAdReady from loading into a released view.
     */
    public void releaseAds() {
        adReady = true;
        if (adView != null) {
            adView.clearAnimation();
            adView.destroy();
            adView = null;
        }
        if (nativeAdView != null) {
            nativeAdView.removeAllViews();
            nativeAdView.destroy();
            nativeAdView = null;
        }

        if (usingBackupAd) {
            NativeAdCache.getInstance(getContext().getApplicationContext()).setListener(null);
        } else {
            NativeAdManager.getInstance(getContext().getApplicationContext()).setListener(null);
        }
    }

    /**
     * Tries four sources in order until one returns an ad: NativeAdManager.getNextAd with the
     * banner unit, NativeAdCache.fetchAd with the native unit, NativeAdManager.getCurrentAd, then
     * NativeAdCache.getCurrentAd. A hit from NativeAdCache sets usingBackupAd.
     */
    public void loadAd() {
        usingBackupAd = false;
        Context context = getContext().getApplicationContext();
        AdConfig config = AppSettings.getInstance(context).getConfig();
        CachedAd ad = NativeAdManager.getInstance(context).getNextAd(config.getBannerUnitId());

        long uploadLastAdTime = UserActionPrefs.getInstance(context).getLongValue("last_result_ad_time", 0L);
        // Expiry is hours times 3,600,000 ms, so a value of 12 means more than 43,200,000 ms since
        // last_result_ad_time. It counts only while the start-ad switch is "on".
        if ((System.currentTimeMillis() - uploadLastAdTime) > config.getDataExpiryHours() * 3600000L &&
                "on".equals(config.getStartAdEnabled())) {
            adTimeExpired = true;
        }

        if (ad == null) {
            ad = NativeAdCache.getInstance(context).fetchAd(config.getNativeUnitId());
            if (ad != null) {
                usingBackupAd = true;
            }
        }

        if (ad == null) {
            ad = NativeAdManager.getInstance(context).getCurrentAd();
        }

        if (ad == null) {
            ad = NativeAdCache.getInstance(context).getCurrentAd();
            if (ad != null) {
                usingBackupAd = true;
            }
        }

        if (ad != null) {
            UnifiedNativeAd nativeAd = ad.getNativeAd();
            if (usingBackupAd) {
                NativeAdCache.getInstance(context).setListener(this);
            } else {
                NativeAdManager.getInstance(context).setListener(this);
            }

            nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.native_ad_big_icon, null);

            // The follow section is requested for CPU-cooler results and for boost results where
            // nothing was freed.
            boolean showFollow = resultType == CPU_COOLER_RESULT || (resultType == BOOST_RESULT && resultLevel == -1);

            NativeAdManager.getInstance(context).bindNativeAdAdmob(context, nativeAd, nativeAdView, showFollow);

            showAdView(nativeAdView, true);

            adActionView = (TextView) nativeAdView.findViewById(R.id.adAction);
            // With the start-ad switch "on", the follow list and action button show on the green
            // card; otherwise both are hidden and the holder uses the full-width background.
            if ("on".equals(config.getStartAdEnabled())) {
                ViewUtil.setBackground(nativeAdView.findViewById(R.id.follow_function_list),   ThemeManager.getInstance().getDrawable(R.drawable.ad_follow_card_green));
                ViewUtil.setBackground(nativeAdView.findViewById(R.id.follow_function_holder), ThemeManager.getInstance().getDrawable(R.drawable.ad_fullcard_btn_pressed_8));
                (nativeAdView.findViewById(R.id.follow_function_list)).setVisibility(View.VISIBLE);

                if (adActionView != null) {
                    adActionView.setVisibility(View.VISIBLE);
                }
            } else {
                if (adActionView != null) {
                    adActionView.setVisibility(View.GONE);
                }
                (nativeAdView.findViewById(R.id.follow_function_list)).setVisibility(View.GONE);
                ViewUtil.setBackground(nativeAdView.findViewById(R.id.follow_function_holder), ThemeManager.getInstance().getDrawable(R.drawable.ad_fullcard_btn_pressed_full));
            }

            // An expired ad time leaves the action button without a click handler.
            if (!adTimeExpired && adActionView != null) {
                adActionView.setOnClickListener(clickListener);
            }

            if (adActionView != null) {
                adActionView.setTextColor(ThemeManager.getInstance().getColor(R.color.config_color_level_1));
                adActionView.setText(R.string.ad_turnstile_text);
            }

        } else {
            // No source had an ad: adReady false arms one reload in onAdReady, the listener goes
            // on NativeAdManager, and the slot is hidden.
            adReady = false;
            NativeAdManager.getInstance(context).setListener(this);
            View shortcutView = findViewById(R.id.ad_container);
            shortcutView.setVisibility(View.GONE);
        }
    }

    public void loadAdWithFallback() {
        findViewById(R.id.ump_btn).setVisibility(View.GONE);
        try {
            // Uses the first bid of the first seat bid and parses its adm JSON into a
            // YadNativeBean. Any exception, such as an empty bid list or malformed JSON, falls
            // back to loadAd, as does a missing bean or adm.
            if(NetworkUtils.isChineseOrJapaneseLocale(getContext())){
                YeahBidRequest.getInstance(getContext());
                if(YeahBidRequest.yeahAdbean != null && YeahBidRequest.getInstance(getContext()).yeahAdbean.getSeatbid().get(0).getBid().get(0).getAdm()!=null){
                    Gson  mGson = new Gson();
                    YadNativeBean mBean = mGson.fromJson(YeahBidRequest.getInstance(getContext()).yeahAdbean.getSeatbid().get(0).getBid().get(0).getAdm(), YadNativeBean.class);
                    showYeahAd(mBean);
                }else {
                    loadAd();
                }
            } else {
                loadAd();
            }
        } catch (Exception e) {
            loadAd();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * Either TextView may be absent from the layout; each is set only if found.
     */
    public void setCompeleteResult(Spanned title, Spanned des) {
        TextView textView = (TextView) findViewById(R.id.result_title);
        if (textView != null) {
            textView.setText(title);
        }

        textView = (TextView) findViewById(R.id.result_des_short);
        if (textView != null) {
            textView.setText(des);
        }
    }

    /**
     * The String overloads parse their text as HTML before delegating.
     */
    public void setCompeleteResult(String title, String des) {
        setCompeleteResult(Html.fromHtml(title), Html.fromHtml(des));
    }

    public void setCompeleteResult(String title, Spanned des) {
        setCompeleteResult(Html.fromHtml(title), des);
    }

    static final String BOOST_RESULT      = "boost";
    static final String CLEAN_RESULT      = "clean";
    static final String TOOLBOX           = "toolbox";
    static final String CPU_COOLER_RESULT = "cpucooler";

    boolean adReady = true;

    @Override
    public void onAdReady() {
        // adReady true means no reload is pending. The flag is set again before loading, so each
        // miss in loadAd gets one retry.
        if (adReady) {
            return;
        }

        adReady = true;
        loadAd();
    }

    @Override
    public void onAdFailed() {
        // Acts only with the start-ad switch "on": the slot is hidden, and if the ad time had
        // expired, the current time is stored as last_result_ad_time, which restarts the expiry
        // window.
        if ("on".equals(AppSettings.getInstance(getContext()).getConfig().getStartAdEnabled())) {
            if (adContainer != null) {
                adHidden = true;
                adContainer.setVisibility(View.GONE);
            }
            if (adTimeExpired) {
                UserActionPrefs.getInstance(getContext().getApplicationContext()).setLongValue("last_result_ad_time", System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdOpened() {

    }
}
