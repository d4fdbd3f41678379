/*
 * Receives each unified native ad that NativeAdManager's AdLoader delivers and adds it to the
 * manager's shared ads list, skipping ads whose headline is already cached. It then marks the load
 * as succeeded and pending, and tells the manager's AdEventListener that an ad is ready.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

/**
 * 当原生广告加载完成时响应接口，得到原生广告
 */
class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final NativeAdManager manager;

    NativeAdLoadedListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // A batch request can deliver several ads, and each arrival clears loading; the first
        // arrival already ends the loading state.
        manager.loading = false;
        // Guards against a null list so the add below cannot throw.
        if (manager.ads == null) {
            manager.ads = new ArrayList<>();
        }
        // 去除重复广告
        String headline = nativeAd.getHeadline();
        // Duplicates are detected by headline only. A duplicate is dropped, but the flags below
        // and onAdReady still run for it.
        if (!manager.containsHeadline(headline)) {
            CachedAd advert = new CachedAd(nativeAd, "unified", headline);
            manager.setCurrentAd(advert);
            // 加入广告列表
            manager.ads.add(advert);
        }
        // Set on every delivery, duplicates included.
        manager.setLoadFailed(false);
        manager.setLoadPending(true);

        // Exceptions from the listener are printed and not rethrown, so they do not escape into
        // the SDK callback.
        try {
            if (manager.listener != null) {
                //通知广告准备好
                manager.listener.onAdReady();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
