package com.fentarex.ads.core;

import com.google.android.gms.ads.AdListener;

/**
 * Load events of NativeAdCache's batch requests. A failed request ends the load, so the next
 * getNextAd may start a refill; leaving the app for an ad is passed on as onAdFailed, as
 * InterstitialListener does.
 */
class CacheLoadListener extends AdListener {

    final NativeAdCache cache;

    CacheLoadListener(NativeAdCache cache) {
        this.cache = cache;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // loading must be reset. While it stays true, no later request to the cache can start.
        cache.loading = false;
        cache.setLoadFailed(true);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        // The listener is optional. When none is set, the event goes no further.
        if (cache.listener != null) {
            cache.listener.onAdFailed();
        }
    }
}
