/*
 * Handles the native ad delivered for a NativeAdLoader request: wraps it in a CachedAd with
 * headline and load time, makes it the loader's current ad without keeping any list, clears the
 * failed flag, marks a load pending and notifies the listener, printing any listener exception.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class LoaderAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final NativeAdLoader loader;

    LoaderAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        loader.loading = false;

        final String headline = unifiedNativeAd.getHeadline();
        CachedAd ca = new CachedAd(unifiedNativeAd, "unified", headline);
        ca.setLoadedAt(System.currentTimeMillis());
        loader.setCurrentAd(ca);
        loader.setLoadFailed(false);
        loader.setLoadPending(true);

        try {
            if (loader.listener != null) {
                loader.listener.onAdReady();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
