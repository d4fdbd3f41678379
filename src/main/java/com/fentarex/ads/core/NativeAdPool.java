/*
 * Base state shared by NativeAdCache and NativeAdLoader: the current ad, an optional list with
 * index bookkeeping, a cache limit, and pending and failed flags.
 */
package com.fentarex.ads.core;

import java.util.ArrayList;

public class NativeAdPool {
    /**
     * Static, so one index is shared by every pool subclass and instance, not kept per object.
     */
    public static int currentIndex;
    protected CachedAd currentAd;
    protected ArrayList<CachedAd> ads;
    protected int lastIndex;
    protected int cacheLimit = 5;
    protected int loadCount = 1;
    protected boolean loadPending = false;
    protected boolean loadFailed = false;

    public void setCurrentAd(CachedAd currentAd) {
        this.currentAd = currentAd;
    }

    public void setLoadPending(boolean loadPending) {
        this.loadPending = loadPending;
    }

    public void setCacheLimit(int cacheLimit) {
        this.cacheLimit = cacheLimit;
    }

    public void setLoadFailed(boolean loadFailed) {
        this.loadFailed = loadFailed;
    }

    public CachedAd getCurrentAd() {
        return currentAd;
    }

    public ArrayList<CachedAd> getAds() {
        return ads;
    }

    /**
     * Linear scan by exact headline; a null list is replaced with an empty one and false is
     * returned. headline must be non-null when the list has entries.
     */
    public boolean containsHeadline(String headline) {
        if (ads != null) {
            for (int i = 0; i < ads.size(); i++) {
                if (headline.equals(ads.get(i).getHeadline())) {
                    return true;
                }
            }
        } else {
            ads = new ArrayList<>();
        }
        return false;
    }
}
