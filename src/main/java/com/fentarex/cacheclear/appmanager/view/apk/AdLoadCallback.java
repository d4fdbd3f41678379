/*
 * Fills the ApkManagerFragment's ad slot when a native ad finishes loading. onAdReady takes the
 * next cached ad for the config's banner unit id, falling back to the manager's current ad. Only
 * while fragment.adPending is set does it inflate the ad layout, bind the ad to it, hand it to
 * showAdView and restyle the action button with theme colors. The failure, click, close and open
 * callbacks do nothing.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.R;

import base.util.ViewUtil;

class AdLoadCallback implements AdEventListener {
  final ApkManagerFragment fragment;
  final Context context;
  final AdConfig info;

 AdLoadCallback(ApkManagerFragment fragment, Context context, AdConfig info) {
    this.fragment = fragment;
    this.context = context;
    this.info = info;
  }

  @Override public void onAdReady() {
    CachedAd ad = NativeAdManager.getInstance(context).getNextAd(info.getBannerUnitId());
    if (ad == null) ad = NativeAdManager.getInstance(context).getCurrentAd();
    // Clearing adPending first means a later ready event does not replace an ad already placed;
    // when neither source has an ad, the flag stays set for the next event.
    if (fragment.adPending && null != ad) {
      fragment.adPending = false;
      UnifiedNativeAd nad = ad.getNativeAd();
      fragment.adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.apk_native_ad_view, null);
      TextView assetView = (TextView) fragment.adView.findViewById(R.id.native_ad_action_textview);
      NativeAdManager.getInstance(context).bindNativeAdAdmobFlag(context, nad, fragment.adView, true);
      fragment.showAdView(fragment.adView, true);
      // If the layout has no action text view, binding and showing still happen and only the
      // theming is skipped.
      if (null != assetView) {
        assetView.setTextColor(ThemeManager.getInstance().getColor(R.color.colorPrimary));
        ViewUtil.setBackground(assetView, ThemeManager.getInstance().getDrawable(R.drawable.material_button_selector));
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
  public void onAdClosed() {

  }

  @Override
  public void onAdOpened() {

  }
}
