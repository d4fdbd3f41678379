// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
// the full-screen ad callbacks, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
