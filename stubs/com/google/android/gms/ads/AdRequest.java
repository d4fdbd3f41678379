// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
// an empty request, built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    /** What the stand-in loaders report to onAdFailedToLoad: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
