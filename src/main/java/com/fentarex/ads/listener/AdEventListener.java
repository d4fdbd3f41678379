package com.fentarex.ads.listener;

/**
 * Callbacks for ad lifecycle events. The loaders shown only call onAdReady, and their callers
 * catch exceptions it throws.
 */
public interface AdEventListener {
    void onAdClosed();
    void onAdReady();            // Ad loaded and ready to show
    void onAdFailed();
    void onAdClicked();
    void onAdOpened();
}
