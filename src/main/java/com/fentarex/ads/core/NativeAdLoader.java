/*
 * Singleton that loads one native ad at a time for direct display. requestAd sets loading, builds
 * an AdLoader for "ca-app-pub-" plus the current unit id and asks for a single ad;
 * LoaderAdListener then stores the result as the current ad and notifies the listener. Unlike
 * NativeAdCache, it keeps no list of ads.
 */
package com.fentarex.ads.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.fentarex.ads.listener.AdEventListener;

public class NativeAdLoader extends NativeAdPool {
    private static final String TAG = "m";

    private static NativeAdLoader instance = null;
    private Context context;
    AdEventListener listener;

    private String adUnitId = "YOUR_PUBLISHER_ID/YOUR_NATIVE_AD_UNIT_ID";
    private AdLoader.Builder builder;
    boolean loading = false;

    private int retryLimit = 5;

    private NativeAdLoader(Context context) {
        // Holding the application context keeps the singleton from retaining an Activity.
        this.context = context.getApplicationContext();
    }

    public static NativeAdLoader getInstance(Context context) {
        if (instance == null) {
            instance = new NativeAdLoader(context);
        }
        return instance;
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

    public void requestAd(String placement) {
        // A non-empty placement string becomes the unit id and stays in effect for later calls
        // that pass an empty one.
        if (!TextUtils.isEmpty(placement)) {
            setAdUnitId(placement);
        }

        loading = true;
        builder = new AdLoader.Builder(context, "ca-app-pub-" + adUnitId);
        builder.forUnifiedNativeAd(new LoaderAdListener(this));

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new LoaderLoadListener(this)).build();
        // Requests at most one ad per call.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

}
