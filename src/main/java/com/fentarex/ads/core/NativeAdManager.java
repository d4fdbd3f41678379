/*
 * Keeps a singleton cache of AdMob unified native ads, fills it in batches through an AdLoader and
 * hands the ads out in turn. loadAd calls prepareLoad, which may clear the cache. loadAd then
 * calls loadAds, which sends a request whose ads arrive in NativeAdLoadedListener; that listener
 * appends them to the shared ads list and sets currentAd. getNextAd walks the list and starts a
 * refill when it wraps to the start. The bind methods copy one ad's headline, body, call-to-action
 * and icon into a UnifiedNativeAdView through fixed view ids. Each variant differs in which ids it
 * uses, which video callback it attaches and how it treats missing fields.
 */
package com.fentarex.ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.R;
import com.fentarex.throttle.Throttle;

import java.util.ArrayList;

/**
 * 原生广告管理类
 */
public class NativeAdManager extends NativeAdPool {

    private static final String TAG = "c";
    public static boolean adsEnabled = true;
    private static NativeAdManager instance;
    // 上下文，保存 application context
    private Context appContext;
    // 广告加载监听器
    AdEventListener listener;
    // AdLoader 构建器
    private AdLoader.Builder loaderBuilder;
    // 广告位id
    private String adUnitId ="XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    // 是否加载中
    boolean loading = false;
    /**
     * adCount is how many ads one AdLoader request asks for; loadAds resets it to 5 whenever a
     * non-empty unit id is passed in.
     */
    private int adCount = 5;

    /**
     * Sets the inherited cache state: an empty list, rotation at index 0 and a cache limit of 8
     * ads.
     */
    private NativeAdManager(Context context) {
        appContext = context.getApplicationContext();
        if (ads == null) {
            ads = new ArrayList<>();
        }
        currentIndex = 0;
        cacheLimit = 8;
    }

    /**
     * 单例模式
     */
    public static NativeAdManager getInstance(Context context) {
        // Not synchronized. Only the first context passed in is kept; later calls ignore their
        // context.
        if (instance == null) {
            instance = new NativeAdManager(context);
        }
        return instance;
    }

    private void loadAds(String unitId) {
        // An empty or null unitId keeps the stored adUnitId and the current cacheLimit and
        // adCount. A non-empty one replaces all three, with limit 8 and count 5.
        if (!TextUtils.isEmpty(unitId)) {
            //同时调整缓存上限为8
            setCacheLimit(8);
            setAdUnitId(unitId);
            setAdCount(5);
        }
        loading = true;
        // Builds the loader's unit id by concatenation, so passing "A/B" yields "ca-app-pub-A/B".
        // A unitId that already carries the prefix would end up with it twice.
        loaderBuilder = new AdLoader.Builder(appContext, "ca-app-pub-" + adUnitId);
        loaderBuilder.forUnifiedNativeAd(new NativeAdLoadedListener(this));

        //视频选项
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        loaderBuilder.withNativeAdOptions(adOptions);
        AdLoader adLoader = loaderBuilder
                .withAdListener(new NativeAdListener(this))
                .build();
        // Asks for adCount ads in one request. Each returned ad goes to NativeAdLoadedListener,
        // and the NativeAdListener built above is the loader's ad listener.
        adLoader.loadAds(new AdRequest.Builder().build(), adCount);
    }

    public void setAdCount(int count) {
        adCount = count;
    }

    /**
     * Binds through the plain (non-_admob) view ids. A missing icon makes the icon view INVISIBLE,
     * so it keeps its space. Any exception, such as a missing id or a view of the wrong type, is
     * swallowed and leaves the view partly bound. The context argument is not read.
     */
    public void bindNativeAd(Context context, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        try {
            ad.getVideoController().setVideoLifecycleCallbacks(new CacheVideoCallback(this));

            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.nativeAdTitle));
            adView.setBodyView(adView.findViewById(R.id.nativeAdBody));
            adView.setCallToActionView(adView.findViewById(R.id.ad_layout));
            adView.setIconView(adView.findViewById(R.id.nativeAdIcon));

            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            ((TextView) adView.getBodyView()).setText(ad.getBody());
            ((TextView) adView.findViewById(R.id.adunit_button_tv)).setText(ad.getCallToAction());
            if (ad.getIcon() == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(ad);
        } catch (Exception e) {

        }
    }

    /**
     * Same steps as bindNativeAd but with the _admob ids and NativeVideoEndListener. With no icon,
     * the icon view's visibility is left as it was.
     */
    public void bindNativeAdAdmob(Context context, UnifiedNativeAd ad, UnifiedNativeAdView adView,
                                  boolean hasButton) {
        try {
            ad.getVideoController().setVideoLifecycleCallbacks(new NativeVideoEndListener(this));

            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.nativeAdTitle_admob));
            adView.setBodyView(adView.findViewById(R.id.nativeAdBody_admob));
            adView.setCallToActionView(adView.findViewById(R.id.ad_layout_admob));
            adView.setIconView(adView.findViewById(R.id.nativeAdIcon_admob));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            ((TextView) adView.getBodyView()).setText(ad.getBody());
            ((TextView) adView.findViewById(R.id.adunit_button_tv_admob)).setText(ad.getCallToAction());
            if (ad.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(ad);
        } catch (Exception e) {

        }
    }

    @Override
    public void setCurrentAd(CachedAd ad) {
        currentAd = ad;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    // 设置广告位id
    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /**
     * Returns true and empties the cache when there is no list, when the list is empty, or when
     * Throttle reports that the interval tied to loadCount and the ADMOB_ALL keys has passed. In
     * those cases it also resets rotation to index 0 and clears the pending flag. Otherwise the
     * cache is kept and it returns false.
     */
    public boolean prepareLoad() {
        boolean isReady = Throttle.isIntervalElapsed(appContext, loadCount,
                "ADMOB_ALL_VALUE", "ADMOB_ALL_KEY");
        if (ads == null || isReady || ads.size() == 0) {
            if (ads == null) {
                ads = new ArrayList<>();
            } else {
                ads.clear();
            }
            currentIndex = 0;
            setLoadPending(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears the cached ads and the listener, but the singleton stays and loading is not reset.
     */
    public void release() {
        if (ads != null) {
            ads.clear();
        }
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Same binding as bindNativeAdAdmob, differing only in registering a LoaderVideoCallback for
     * video events.
     */
    public void bindNativeAdAdmobVideo(Context mContext, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        try {
            unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new LoaderVideoCallback(this));

            MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
            unifiedNativeAdView.setMediaView(mediaView);
            unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.nativeAdTitle_admob));
            unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.nativeAdBody_admob));
            unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_layout_admob));
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.nativeAdIcon_admob));
            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
            ((TextView) unifiedNativeAdView.findViewById(R.id.adunit_button_tv_admob)).setText(unifiedNativeAd.getCallToAction());
            if (unifiedNativeAd.getIcon() != null) {
                ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers no media view and no video callbacks. isHig decides only whether the button text
     * is filled; the call-to-action view is registered either way.
     */
    public void bindNativeAdAdmobFlag(Context context, UnifiedNativeAd ad, UnifiedNativeAdView adView, boolean isHig) {
        try {
            adView.setHeadlineView(adView
                    .findViewById(R.id.nativeAdTitle_admob));
            adView.setBodyView(adView
                    .findViewById(R.id.nativeAdBody_admob));

            if (isHig) {
                ((TextView) adView
                        .findViewById(R.id.adunit_button_tv_admob))
                        .setText(ad.getCallToAction());
            }
            adView.setCallToActionView(adView
                    .findViewById(R.id.ad_layout_admob));
            adView.setIconView(adView
                    .findViewById(R.id.nativeAdIcon_admob));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            // A null body hides the body view but keeps its space; a later bind with a body shows
            // it again.
            if (ad.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }
            NativeAd.Image icon = ad.getIcon();
            if (icon != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(ad);

        } catch (Exception e) {
        }
    }

    public void loadAd(String adUnitId) {
        try {
            // Runs in this order: clear the pending flag, let prepareLoad possibly empty the
            // cache, then skip the request if the cache is still full. For example, with
            // cacheLimit 8, 8 cached ads and the throttle interval not yet passed, it returns
            // without loading.
            setLoadPending(false);
            prepareLoad();
            if (ads != null) {
                if (ads.size() >= cacheLimit) {
                    return;
                }
            } else {
                ads = new ArrayList<>();
            }
            loadAds(adUnitId);
        } catch (Throwable t) {
            // Any throwable from preparing or starting the request is recorded as a failed load,
            // not thrown to the caller.
            setLoadFailed(true);
        }
    }

    /**
     * Returns null when the cache is empty, and starts a load if none is running.
     */
    public CachedAd getNextAd(String adUnitId) {
        CachedAd ad = null;
        if (ads != null && ads.size() > 0) {
            try {
                // Moves to the slot after the last one handed out when that slot exists. For
                // example, with 3 ads and lastIndex 0 it picks ads[1], then sets lastIndex to 1
                // and currentIndex to 2.
                if (ads.size() > lastIndex + 1) {
                    currentIndex = lastIndex + 1;
                }
                ad = ads.get(currentIndex);
            } catch (Exception exception) {
                // If the index is out of range, it falls back to the first cached ad.
                ad = ads.get(0);
            }
            lastIndex = currentIndex;
            currentIndex++;
            // Wrapping past the end triggers a refill and resets the index to 0. With 3 ads,
            // handing out ads[2] makes currentIndex 3, which starts loadAd. loadAd may clear the
            // list through prepareLoad, but the ad already picked is still returned.
            if (currentIndex >= ads.size()) {
                if (!loading) {
                    loadAd(adUnitId);
                }
                currentIndex = 0;
            }
        } else {
            if (!loading) {
                loadAd(adUnitId);
            }
        }
        return ad;
    }

    /**
     * 绑定原生广告，正文或按钮文字为空时隐藏对应视图
     */
    public void bindNativeAdAdmobFull(Context context,
                                      UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Uses NativeVideoEndListenerB for video events. Any exception during binding is dropped,
        // as in the other bind methods.
        try {
            ad.getVideoController().setVideoLifecycleCallbacks(new NativeVideoEndListenerB(this));

            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.nativeAdTitle_admob));
            adView.setBodyView(adView.findViewById(R.id.nativeAdBody_admob));
            adView.setCallToActionView(adView.findViewById(R.id.ad_layout_admob));
            adView.setIconView(adView.findViewById(R.id.nativeAdIcon_admob));

            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            // A null body or call-to-action hides that view without freeing its space. The
            // non-null branches set VISIBLE again, so a reused view recovers from a previous ad
            // that lacked the field.
            if (ad.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }
            if (ad.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.findViewById(R.id.adunit_button_tv_admob)).setText(ad.getCallToAction());
            }

            if (ad.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            adView.setNativeAd(ad);

        } catch (Exception ignored) {
        }
    }
}
