/*
 * Video lifecycle callbacks bound to a NativeAdManager; onVideoEnd only calls the superclass, so
 * the end of playback triggers nothing extra here.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.VideoController;

class LoaderVideoCallback extends VideoController.VideoLifecycleCallbacks {

    final NativeAdManager outer;

    LoaderVideoCallback(NativeAdManager outer) {
        this.outer = outer;
    }

    /**
     * Called when the video playback is finished.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
