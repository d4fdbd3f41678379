/*
 * Keeps one process-wide pool of native ads and hands them out in rotation. getNextAd walks the
 * list by index and, on reaching the end or finding it empty, calls refill unless loading is set;
 * refill calls requestAds, and CacheAdListener later stores results, clears loading and fires the
 * listener.
 */
package com.fentarex.ads.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.fentarex.ads.listener.AdEventListener;

import java.util.ArrayList;

public class NativeAdCache extends NativeAdPool {
    private static final String TAG = "j";

    private static NativeAdCache instance = null;
    private Context context;
    AdEventListener listener;

    private String adUnitId = "YOUR_PUBLISHER_ID/YOUR_NATIVE_AD_UNIT_ID";
    private AdLoader.Builder builder;
    public boolean loading = false;

    private int retryLimit = 5;
    String placement = "";
    private boolean autoRefill = false;

    private NativeAdCache(Context context) {
        this.context = context.getApplicationContext();
        if (ads == null) {
            ads = new ArrayList<>();
        }
        cacheLimit = 8;
        currentIndex = 0;
    }

    public static NativeAdCache getInstance(Context context) {
        if (instance == null) {
            instance = new NativeAdCache(context);
        }
        return instance;
    }

    /**
     * Picks ads[lastIndex + 1] when that index exists, else the index left by the previous call,
     * falling back to ads[0] if out of range. Example with 3 ads and lastIndex 1: returns ads[2],
     * currentIndex becomes 3, triggers refill and wraps to 0. An empty list returns null.
     */
    public CachedAd getNextAd(String placement, int retry) {
        CachedAd ca = null;
        if (ads != null && ads.size() > 0) {
            try {
                if (ads.size() > lastIndex + 1) {
                    currentIndex = lastIndex + 1;
                }
                ca = ads.get(currentIndex);
            } catch (Exception ie) {
                ca = ads.get(0);
            }
            lastIndex = currentIndex;

            currentIndex++;
            if (currentIndex >= ads.size()) {
                if (!loading) {
                    refill(placement, retry);
                }
                currentIndex = 0;
            }

        } else {
            if (!loading) {
                refill(placement, retry);
            }
        }
        return ca;

    }

    @Override
    public void setCurrentAd(CachedAd currentAd) {
        this.currentAd = currentAd;
    }

    public void setListener(AdEventListener ad) {
        this.listener = ad;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    /**
     * A non-empty placement replaces the stored unit id for this and later requests; firstLoad
     * decides whether delivered ads are appended to the list.
     */
    public void requestAds(String placement, int retry, boolean firstLoad) {
        if (!TextUtils.isEmpty(placement)) {
            setAdUnitId(placement);
        }

        loading = true;

        builder = new AdLoader.Builder(context, "ca-app-pub-" + adUnitId);
        builder.forUnifiedNativeAd(new CacheAdListener(this, firstLoad));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new CacheLoadListener(this)).build();
        // The second argument is the maximum number of ads requested in this load.
        adLoader.loadAds(new AdRequest.Builder().build(), retry);

    }

    /**
     * Acts only on a null or empty list, resetting index and pending flag; a non-empty list is
     * untouched and false returned.
     */
    public boolean resetCache() {
        if (ads == null || ads.size() == 0) {
            if (ads == null) {
                ads = new ArrayList<>();
            } else {
                ads.clear();
            }
            currentIndex = 0;
            setLoadPending(false);
            return true;
        }
        return false;
    }


    public CachedAd fetchAd(String placement) {
        return getNextAd(placement, 3);
    }

    /**
     * A list at or above cacheLimit is cleared and requested with firstLoad false, so new ads
     * become current without being stored. Any Throwable marks the load failed.
     */
    public void refill(String placement, int limit) {
        try {
            loadPending = false;
            resetCache();

            if (ads != null) {

                if (ads.size() >= cacheLimit) {
                    ads.clear();
                    requestAds(placement, limit, false);
                    return;
                }

            } else {
                ads = new ArrayList<>();
            }
            requestAds(placement, limit, true);

        } catch (Throwable t) {
            setLoadFailed(true);

        }
    }
}
