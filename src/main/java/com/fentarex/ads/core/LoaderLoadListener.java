package com.fentarex.ads.core;

import com.google.android.gms.ads.AdListener;

/**
 * Load events of NativeAdLoader's one-ad requests. A failed request ends the load, so
 * requestAd may be called again; leaving the app for an ad is passed on as onAdFailed, as
 * InterstitialListener does.
 */
class LoaderLoadListener extends AdListener {

    final NativeAdLoader loader;

    LoaderLoadListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // loading must be reset. While it stays true, requestAd cannot start another load.
        loader.loading = false;
        loader.setLoadFailed(true);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        // The listener is optional. When none is set, the event goes no further.
        if (loader.listener != null) {
            loader.listener.onAdFailed();
        }
    }
}
