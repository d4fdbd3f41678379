// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
// initialising does nothing, since no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
