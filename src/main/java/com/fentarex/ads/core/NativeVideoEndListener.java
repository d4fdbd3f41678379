/*
 * Video lifecycle callback that bindNativeAdAdmob attaches to an ad's video controller; on video
 * end it only runs the base class behaviour.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.VideoController;

class NativeVideoEndListener extends VideoController.VideoLifecycleCallbacks {

    final NativeAdManager manager;

    NativeVideoEndListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
