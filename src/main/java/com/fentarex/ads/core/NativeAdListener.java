package com.fentarex.ads.core;

import com.google.android.gms.ads.AdListener;

/**
 * Load events of NativeAdManager's requests. A failed request ends the load, so the next
 * getNextAd may start another; leaving the app for an ad is passed on as onAdFailed, as
 * InterstitialListener does.
 */
class NativeAdListener extends AdListener {

    final NativeAdManager manager;

    NativeAdListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // loading must be reset. While it stays true, getNextAd cannot start another request.
        manager.loading = false;
        manager.setLoadFailed(true);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        // The listener is optional. When none is set, the event goes no further.
        if (manager.listener != null) {
            manager.listener.onAdFailed();
        }
    }
}
