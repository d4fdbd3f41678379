/*
 * Video lifecycle callbacks holding a NativeAdManager reference; the only override, onVideoEnd,
 * just defers to the superclass.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.VideoController;

class CacheVideoCallback extends VideoController.VideoLifecycleCallbacks {

    final NativeAdManager outer;

    CacheVideoCallback(NativeAdManager outer) {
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
