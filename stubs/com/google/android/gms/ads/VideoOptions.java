// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
// empty video options, built by their Builder.
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
