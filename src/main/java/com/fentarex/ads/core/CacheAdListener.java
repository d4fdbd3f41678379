/*
 * Handles each native ad delivered to a NativeAdCache request: wraps it in a CachedAd stamped with
 * its headline and load time, makes it the current ad, appends it to the list only when addToCache
 * is set, updates the cache's flags, then notifies the listener.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

class CacheAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final NativeAdCache cache;
    final boolean addToCache;

    CacheAdListener(NativeAdCache cache, boolean addToCache) {
        this.cache = cache;
        this.addToCache = addToCache;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        cache.loading = false;

        if (cache.ads == null) {
            cache.ads = new ArrayList<>();
        }

        final String headline = unifiedNativeAd.getHeadline();
        CachedAd ca = new CachedAd(unifiedNativeAd, "unified", headline);
        ca.setLoadedAt(System.currentTimeMillis());
        cache.setCurrentAd(ca);
        if (addToCache) {
            cache.ads.add(ca);
        }
        cache.setLoadFailed(false);
        cache.setLoadPending(true);

        // Listener errors are caught and printed so they never reach the ads SDK callback.
        try {
            if (cache.listener != null) {
                cache.listener.onAdReady();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
