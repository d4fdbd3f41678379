/*
 * Turns AdMob interstitial callbacks into InterstitialAdManager state by writing its loaded,
 * failed and loading fields. Close and leave-application events go on to the manager's
 * AdEventListener when one is set.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.AdListener;

/**
 * 插页广告监听器
 */
class InterstitialListener extends AdListener {

    final InterstitialAdManager manager;

    InterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // The listener is optional and release sets it to null, hence the check. After notifying,
        // load starts the next ad. onAdLoaded already cleared loading, so load's guard lets the
        // call through.
        if (manager.listener != null) {
            manager.listener.onAdClosed();
        }
        // 关闭后重新加载广告
        manager.load();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        manager.loaded = false;
        manager.failed = true;
        manager.loading = false;
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        if (manager.listener != null) {
            manager.listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        manager.loaded = true;
        manager.failed = false;
        manager.loading = false;
    }

}
