// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats), which no registry
// serves: empty native ad options, built by their Builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {

        /**
         * Ignored, unlike the SDK's.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
