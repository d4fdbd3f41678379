/*
 * Value holder pairing a loaded native ad with a type tag and its headline; loadedAt starts at 0
 * and is set by the load listeners after construction.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class CachedAd {
    private String adType = "";
    private String headline = "";
    private UnifiedNativeAd nativeAd;
    private long loadedAt = 0;

    public CachedAd(UnifiedNativeAd nativeAd, String adType, String headline) {
        this.nativeAd = nativeAd;
        this.adType = adType;
        this.headline = headline;
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public void setLoadedAt(long l) {
        this.loadedAt = l;
    }

    public String getHeadline() {
        return headline;
    }
}
