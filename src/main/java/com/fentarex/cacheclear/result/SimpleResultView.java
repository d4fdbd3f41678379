/*
 * Shows a result screen and an ad below it. showResult inflates an animated view into
 * resultContainer and registers a layout listener on titleText; on layout that listener aims the
 * animation at the title and runs it with animListener, which later reveals the result. At the
 * same time an ad is loaded: a parsed bid ad for Chinese or Japanese locales, otherwise a cached
 * unified native ad, otherwise this view registers for onAdReady. The adIdle and listeningForAd
 * flags are shared between loading, onAdReady and release, and initViews must run before
 * showResult.
 */
package com.fentarex.cacheclear.result;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.android.view.ResultAnimView;
import base.util.analytics.AnalyticsHelper;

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
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.yeahutil.YeahBidRequest;
import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;
import com.nineoldandroids.animation.Animator;

import util.NetworkUtils;

/**
 * Implements AdEventListener so it can register itself with NativeAdManager when no cached ad
 * exists and bind the ad once onAdReady arrives.
 */
public class SimpleResultView extends RelativeLayout implements AdEventListener{

    protected AdView adView;
    private static final String TAG = SimpleResultView.class.getSimpleName();
    /**
     * Suffix of the ad-shown analytics event; set from the XML type attribute, e.g. type 1 gives
     * "boost".
     */
    private String resultType = "clean";
    private RelativeLayout adContainer;

    RelativeLayout resultContainer;
    ResultAnimView animView;
    IconicsTextView titleText;
    private UnifiedNativeAdView nativeAdView;

    /**
     * Maps the styleable type code to a name: 0 clean, 1 boost, 2 toolbox, 3 cpucooler; any other
     * value, e.g. 7, keeps the default "clean".
     */
    private String typeName(int type) {
        String s = "clean";
        switch (type) {
            case 0:
                s = "clean";
                break;
            case 1:
                s = "boost";
                break;
            case 2:
                s = "toolbox";
                break;
            case 3:
                s = "cpucooler";
                break;
        }
        return s;
    }

    public SimpleResultView(Context context) {
        super(context);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        setActivity((Activity) context);
    }

    public SimpleResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        setActivity((Activity) context);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ResultView);
        // Reads index 0 of the ResultView styleable, defaulting to 0 (clean) when the attribute is
        // absent.
        int type = ta.getInt(0, 0);
        lanbetra.android.log.LogUtil.debug(TAG, "RV::initAttrs " + type);

        setResultType(typeName(type));

        // Returns the TypedArray to the platform; it must not be read after this.
        ta.recycle();
    }

    Activity activity;
    private View.OnClickListener clickListener = new SimpleResultViewClickListener(this);

    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new SimpleResultViewLayoutListener(this);

    /**
     * Must run before showResult, which adds to resultContainer and anchors the animation on
     * titleText; the title is tinted with the theme's primary color.
     */
    public void initViews() {
        resultContainer = (RelativeLayout) findViewById(R.id.result_container);
        titleText = (IconicsTextView) findViewById(R.id.text_title);
        titleText.setTextColor(ThemeManager.getInstance().getColor(R.color.primary));
    }

    private void showNativeAd( final YadNativeBean bean) {
        adContainer = (RelativeLayout) findViewById(R.id.ad_container);

        // Inflated without a parent; it is attached to the ad container further down.
        View nativead = LayoutInflater.from(getContext()).inflate(R.layout.ad_native_item, null);
        TextView title = (TextView) nativead.findViewById(R.id.bar_banner_title);
        TextView desc = (TextView) nativead.findViewById(R.id.bar_banner_description);
        ImageView icon = (ImageView) nativead.findViewById(R.id.bar_banner_icon);
        LinearLayout item = (LinearLayout) nativead.findViewById(R.id.ad_item);
        TextView showad = (TextView) nativead.findViewById(R.id.bar_banner_ad_text);
        showad.setText(R.string.str_complete);


        // Assets are read by position: 0 title text, 1 description data, 2 icon image URL. With
        // two assets, for example, title and description are set and the icon keeps its layout
        // default.
        if (bean.getNativeX().getAssets().size()>0) {
            title.setText(bean.getNativeX().getAssets().get(0).getTitle().getText());

            if (bean.getNativeX().getAssets().size()>1) {
                desc.setText(bean.getNativeX().getAssets().get(1).getData().getValue());
            }
            if (bean.getNativeX().getAssets().size()>2) {
                Glide.with(getContext()).load(bean.getNativeX().getAssets().get(2).getImg().getUrl())
                        .into(icon);
            }
        }
        // The click handler is the NativeAdClickListener of the com.fentarex.cacheclear package,
        // built with this view's context and the bean.
        item.setOnClickListener(new com.fentarex.cacheclear.NativeAdClickListener(getContext(), bean));
        // Nothing is shown, logged or tracked when the layout has no ad_container.
        if (adContainer!=null){
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            adContainer.addView(nativead, -1, -2);
            // Tracking runs only after the ad view is attached: a show event, a GET to the first
            // impression tracker, then YeahBidRequest.reloadAd.
            AnalyticsHelper.trackEvent(getContext().getApplicationContext(), "ad_ym_adshow");
            NetworkUtils.sendGetRequestAndLog(bean.getNativeX().getImptrackers().get(0));
            YeahBidRequest.reloadAd(getContext());
        }
    }

    public void showAdView(View view, boolean actionAfterAnim) {
        adContainer = (RelativeLayout) findViewById(R.id.ad_container);
        // Returns silently when there is no container or nothing to show.
        if (adContainer == null || view == null)
            return;

        // A view can have only one parent, so it is detached from any earlier container first;
        // addView would otherwise throw IllegalStateException.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        // actionAfterAnim decides whether the ad is visible at once or added hidden.
        if (actionAfterAnim) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        adContainer.removeAllViews();
        adContainer.addView(view, -1, -2);
        // Event name combines the result type, e.g. "result_ad_cpucooler" for type 3.
        AnalyticsHelper.trackEvent(getContext().getApplicationContext(), "result_ad_" + resultType);
    }

    Animator.AnimatorListener animListener = new SimpleResultViewAnimListener(this);
    private boolean usingFallbackAd = false;
    /**
     * The layout listener is registered before the anim view is added, so the layout pass that
     * follows starts the animation; the ad is requested right away rather than after the animation
     * ends.
     */
    public void showResult(String title1, String title2) {
        if (titleText != null) {
            ViewTreeObserver viewTreeObserver = titleText.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        }
        // Inflated without a parent and then added to resultContainer, which is null unless
        // initViews ran.
        animView = (ResultAnimView) LayoutInflater.from(getContext()).inflate(R.layout.item_result_anim_view, null);
        if (animView != null) {
            animView.setFirstTextView(title1);
            animView.setmSecondTextView(title2);
        }

        resultContainer.addView(animView);
        loadYeahAd();
    }

    public void setResultType(String type){
        this.resultType =type;
    }

    /**
     * Setting adIdle makes a pending onAdReady return without binding; ad views are destroyed, and
     * the listener is detached only if loadFallbackAd registered it.
     */
    public void release() {
        adIdle = true;
        if (adView != null) {
            adView.clearAnimation();
            adView.destroy();
            adView = null;
        }
        if (nativeAdView != null){
            nativeAdView.removeAllViews();
            nativeAdView.destroy();
            nativeAdView = null;
        }
        if (listeningForAd)
            NativeAdManager.getInstance(getContext().getApplicationContext()).setListener(null);
    }


    public void onResume() {
        if (adView != null)
            adView.resume();
    }

    /**
     * True when no ad is awaited; loadFallbackAd sets it false when it registers for onAdReady,
     * and onAdReady and release set it back.
     */
    boolean adIdle = true;
    /**
     * True while this view is registered as NativeAdManager's listener; release uses it to clear
     * that registration.
     */
    boolean listeningForAd = false;


    /**
     * Failures leave adIdle unchanged, so a later onAdReady is still handled if one was awaited.
     */
    @Override
    public void onAdFailed() {

    }
    @Override
    public void onAdOpened() {

    }

    /**
     * Tries four sources in order and stops at the first non-null ad: the manager's next ad for
     * the banner unit, the cache's fetch for the native unit, the manager's current ad, then the
     * cache's current ad. Example: with no manager ad but a cached native ad, step 2 succeeds,
     * usingFallbackAd becomes true and steps 3 and 4 are skipped.
     */
    public void loadFallbackAd() {
        // Flags are reset first so a repeated call does not keep values from an earlier load.
        usingFallbackAd = false;
        listeningForAd = false;
        Context context = getContext().getApplicationContext();
        AppSettings appSettings = AppSettings.getInstance(context);
        AdConfig config = appSettings.getConfig();
        CachedAd cachedAd = NativeAdManager.getInstance(context).getNextAd(config.getBannerUnitId());
        if(cachedAd == null) {
            cachedAd = NativeAdCache.getInstance(context).fetchAd(config.getNativeUnitId());
            if (cachedAd != null){
                usingFallbackAd = true;
            }
        }

        if (cachedAd == null) {
            cachedAd = NativeAdManager.getInstance(context).getCurrentAd();
        }


        if (cachedAd == null) {
            cachedAd = NativeAdCache.getInstance(context).getCurrentAd();
            if (cachedAd != null){
                usingFallbackAd = true;
            }
        }

        // A found ad is bound into a fresh unified ad layout and shown immediately.
        if(cachedAd != null) {
            UnifiedNativeAd ad = cachedAd.getNativeAd();
            nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, null);
            NativeAdManager.getInstance(context).bindNativeAdAdmob(context,ad, nativeAdView, true);
            showAdView(nativeAdView,  true);
        } else { //last resort
            // Nothing cached: wait for NativeAdManager to call onAdReady, with adIdle false so
            // that callback is accepted, and keep the container hidden meanwhile.
            listeningForAd = true;
            adIdle = false;
            NativeAdManager.getInstance(context).setListener(this);
            findViewById(R.id.ad_container).setVisibility(View.GONE);
        }
    }

    /**
     * Only for Chinese or Japanese locales with a stored bid whose first seat's first bid has adm
     * markup is that JSON parsed into a YadNativeBean and shown; every other case, including
     * exceptions such as an empty seatbid list or unparsable JSON, goes to loadFallbackAd.
     */
    public void loadYeahAd(){
        try {
            if (NetworkUtils.isChineseOrJapaneseLocale(getContext())) {
                if (YeahBidRequest.getInstance(getContext()).yeahAdbean != null) {
                    if (YeahBidRequest.getInstance(getContext()).yeahAdbean.getSeatbid().get(0).getBid().get(0).getAdm() != null) {
                        YadNativeBean bean = new Gson().fromJson(YeahBidRequest.getInstance(getContext()).yeahAdbean.getSeatbid().get(0).getBid().get(0).getAdm(), YadNativeBean.class);
                        showNativeAd(bean);
                        return;
                    }

                }
            }
            loadFallbackAd();
        }catch (Exception e){
            loadFallbackAd();
        }

    }

    @Override
    public void onAdReady() {

        if(adIdle) { //handle a ready ad only while one is awaited
            return;
        }
        // Cleared before binding so a second ready callback does not bind another ad.
        adIdle = true;

        Context context = getContext().getApplicationContext();
        // Prefers the manager's current ad, then its next ad for the banner unit; if both are null
        // nothing is shown and, with adIdle now true, later callbacks are ignored.
        CachedAd cachedAd = NativeAdManager.getInstance(context).getCurrentAd();

        if (cachedAd == null) {
            cachedAd = NativeAdManager.getInstance(context).getNextAd(AppSettings.getInstance(context).getConfig().getBannerUnitId());
        }

        if(cachedAd != null) {

            UnifiedNativeAd ad = cachedAd.getNativeAd();

            nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, null);
            NativeAdManager.getInstance(context).bindNativeAdAdmob(context,ad, nativeAdView, true);
            showAdView(nativeAdView, true);
        }
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * String arguments are parsed as HTML, e.g. "<b>120 MB</b>" becomes bold text, and every
     * overload ends in the Spanned version.
     */
    public void setCompeleteResult(String type, Spanned content) {
        setCompeleteResult(Html.fromHtml(type), content);
    }
    public void setCompeleteResult(String type, String content) {
        setCompeleteResult(Html.fromHtml(type), Html.fromHtml(content));
    }
    public void setCompeleteResult(Spanned type, Spanned content) {
        TextView typeView = (TextView) findViewById(R.id.text_result_type);
        // Each text view is optional; a layout without it is skipped.
        if (typeView != null) {
            typeView.setText(type);
        }

        TextView largeContentView = (TextView) findViewById(R.id.text_result_content);
        if (largeContentView != null) {
            largeContentView.setText(content);
        }
    }
}
