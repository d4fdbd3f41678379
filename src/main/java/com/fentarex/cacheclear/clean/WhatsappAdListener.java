/*
 * Shows a cached native ad on the WhatsApp screen once the ad loader reports it ready. onAdReady
 * takes the ad for the configured unit from the cache, inflates the banner layout, binds the ad
 * into it and hands the view to the activity. The other events do nothing.
 */
package com.fentarex.cacheclear.clean;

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

class WhatsappAdListener implements AdEventListener {

    final Context context;

    final AdConfig adSource;

    final WhatsappActivity activity;

    WhatsappAdListener(WhatsappActivity activity, Context context, AdConfig adSource) {
        this.activity = activity;
        this.context = context;
        this.adSource = adSource;
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * 载入广告
     */
    @Override
    public void onAdReady() {
        final CachedAd cachedAd =
                NativeAdCache.getInstance(context).fetchAd(adSource.getNativeUnitId());
        // adPending limits this to the first ready ad. It is cleared before binding, so a later
        // ready event skips the block.
        if (cachedAd != null && activity.adPending) {
            activity.adPending = false;
            UnifiedNativeAd admobNativeAd = cachedAd.getNativeAd();
            activity.nativeAdView =
                    (UnifiedNativeAdView)
                            LayoutInflater.from(context).inflate(R.layout.ad_banner_install_layout, null);
            TextView mTextView = (TextView) activity.nativeAdView.findViewById(R.id.view_top_horiAds);
            NativeAdManager.getInstance(context)
                    .bindNativeAdAdmobFlag(context, admobNativeAd, activity.nativeAdView, true);
            activity.showAdView(activity.nativeAdView, true);
            // When the layout has the call-to-action text, it gets the theme's red color and red
            // outline.
            if (mTextView != null) {
                mTextView.setTextColor(ThemeManager.getInstance().getColor(R.color.v6_red));
                ViewUtil.setBackground(
                        mTextView, ThemeManager.getInstance().getDrawable(R.drawable.v6_red_stroke));
            }
        }
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdOpened() {
    }
}
