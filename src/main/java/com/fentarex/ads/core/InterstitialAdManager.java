/*
 * Keeps one shared holder for an AdMob interstitial ad and tracks its state in the loaded, failed
 * and loading flags. load builds a fresh InterstitialAd wired to an InterstitialListener. That
 * listener writes the flags back when the SDK reports a result, and calls load again after the ad
 * closes, so a new ad is fetched after each showing. Callers get the object through getInstance,
 * can attach an AdEventListener, and check isLoaded before showing the ad from getInterstitialAd.
 */
package com.fentarex.ads.core;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fentarex.ads.listener.AdEventListener;

/**
 * 插页广告管理类
 */
public class InterstitialAdManager {

    private static final String TAG = "a";
    /**
     * Used only as the monitor for synchronized creation in getInstance.
     */
    private static final byte[] lock = new byte[0];
    private static InterstitialAdManager instance;
    private Context appContext;
    private InterstitialAd interstitialAd;
    /**
     * Package-private so InterstitialListener can forward events to it; may be null.
     */
    AdEventListener listener;
    /**广告是否已加载*/
    boolean loaded = false;
    /**是否加载失败*/
    boolean failed = false;
    /**是否正在尝试加载*/
    boolean loading = false;
    public int loadCount;

    private InterstitialAdManager(Context applicationContext) {
        // Stores the application context, so the singleton keeps no reference to the Activity or
        // other context passed in.
        this.appContext = applicationContext.getApplicationContext();
    }

    /**
     * 单例模式
     */
    public static InterstitialAdManager getInstance(Context context) {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building a manager. Only the first caller's context
        // is ever used.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new InterstitialAdManager(context);
                }
            }
        }
        return instance;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Clears the static instance, so the next getInstance builds a new manager. This object's
     * context is now null, so callers must not keep using the old reference.
     */
    public void release() {
        if (instance != null) {
            // 释放广告加载资源
            if (interstitialAd != null) {
                interstitialAd.setAdListener(null);
                interstitialAd = null;
            }
            // 置空监听器
            instance.setListener(null);
            // 置空上下文
            appContext = null;
            // 置空对象
            instance = null;
        }
    }

    public void load() {
        // Stops overlapping requests. loading is cleared only by the listener's loaded or failed
        // callbacks or by the catch below. Until one of those runs, every call returns here.
        if (loading) {
            return;
        }
        loaded = false;
        failed = false;
        loading = true;
        try {
            // Each call makes a new ad object and replaces the field, so getInterstitialAd returns
            // the most recent request's ad.
            interstitialAd = new InterstitialAd(appContext);
            interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // 设置监听器
            InterstitialListener listener = new InterstitialListener(this);
            interstitialAd.setAdListener(listener);

            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
        } catch (Throwable t) {
            loaded = false;
            loading = false;
        }
    }

}
