// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats), which no registry
// serves: an app-install native ad. Nothing ever loads, so no instance is ever made.
package com.google.android.gms.ads.formats;

public abstract class NativeAppInstallAd extends NativeAd {
}
