/*
 * Receives the ad cache's callback when a native ad becomes ready after AppsFragment.loadAd found
 * none, and places that ad into the fragment. It works through the fragment's shared adPending
 * flag and nativeAdView field: loadAd sets the flag and registers this listener, and onAdReady
 * clears the flag once it has built and shown the view. Only the ready event does any work; the
 * other callbacks are empty.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import base.util.ViewUtil;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.R;

class AdLoadListener implements AdEventListener {
    final AppsFragment fragment;
    final Context context;
    final AdConfig adRequest;

    AdLoadListener(AppsFragment fragment, Context context, AdConfig adRequest) {
        this.fragment = fragment;
        this.context = context;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdReady() {
        // Looks the ad up by the configured native unit id first, then falls back to whatever ad
        // the cache currently holds.
        CachedAd ad = NativeAdCache.getInstance(context).fetchAd(adRequest.getNativeUnitId());
        if (ad == null)
            ad = NativeAdCache.getInstance(context).getCurrentAd();

        // Acts only while the fragment still waits for an ad; clearing the flag first means a
        // later ready event does not inflate and show a second view.
        if (this.fragment.adPending && ad != null) {
            fragment.adPending = false;
            UnifiedNativeAd nativeAd = ad.getNativeAd();
            fragment.nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.custom_admob_native_ad_view, null);
            TextView adTitle = (TextView) fragment.nativeAdView.findViewById(R.id.admob_title);
            NativeAdManager.getInstance(context).bindNativeAdAdmobFlag(context, nativeAd, fragment.nativeAdView, true);
            fragment.showAd(fragment.nativeAdView, true);

            // Theme colours are applied to the title after the view is already placed in the
            // container.
            if (adTitle != null) {
                adTitle.setTextColor(ThemeManager.getInstance().getColor(R.color.item_pkg_name_text_color));
                ViewUtil.setBackground(adTitle, ThemeManager.getInstance().getDrawable(R.drawable.bg_shape_theme_primary));
            }
        }
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
