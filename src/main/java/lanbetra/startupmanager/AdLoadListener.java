/*
 * Reacts to native ad events for a UserFragment. When the ad source reports readiness, it takes a
 * cached ad; only if the fragment has flagged an earlier failed load does it inflate a unified
 * native ad layout, bind the ad into it and hand the view to the fragment to show. Every other
 * callback does nothing. The fragment's adLoadFailed flag and adView field are shared state that
 * this listener reads and writes.
 */
package lanbetra.startupmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.R;

import base.util.ViewUtil;

class AdLoadListener implements AdEventListener {
    final UserFragment fragment;
    final Context context;
    final AdConfig adRequest;

    AdLoadListener(UserFragment parent, Context ctx, AdConfig ad) {
        this.fragment = parent;
        this.context = ctx;
        this.adRequest = ad;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdReady() {
        // Looks up the ad by the configured native unit id first, then falls back to whatever ad
        // the cache currently holds.
        CachedAd ad = NativeAdCache.getInstance(context).fetchAd(adRequest.getNativeUnitId());
        if (ad == null) {
            ad = NativeAdCache.getInstance(context).getCurrentAd();
        }
        // The flag is cleared before binding, so a later ready event does not inflate and show a
        // second view while adLoadFailed stays false.
        if (fragment.adLoadFailed && ad != null) {
            fragment.adLoadFailed = false;
            UnifiedNativeAd na = ad.getNativeAd();
            fragment.adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ll_banner_fm_unified, null);
            TextView tv = (TextView) fragment.adView.findViewById(R.id.adunit_button_tv_admob);
            NativeAdManager.getInstance(context).bindNativeAdAdmobFlag(context, na, fragment.adView, true);
            fragment.showAd(fragment.adView, true);
            // Theming of the call-to-action text is skipped when findViewById finds no such view
            // in the inflated layout.
            if (tv != null) {
                tv.setTextColor(ThemeManager.getInstance().getColor(R.color.white));
                ViewUtil.setBackground(tv, ThemeManager.getInstance().getDrawable(R.drawable.v3_btn_common_bg_selector));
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
}
