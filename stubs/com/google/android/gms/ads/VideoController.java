// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
// no video ever plays, so the lifecycle callbacks are never called.
package com.google.android.gms.ads;

public class VideoController {

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
