/*
 * Video lifecycle callback that bindNativeAdAdmobFull attaches to an ad's video controller; its
 * onVideoEnd only defers to the base class.
 */
package com.fentarex.ads.core;

import com.google.android.gms.ads.VideoController;

class NativeVideoEndListenerB extends VideoController.VideoLifecycleCallbacks {

    final NativeAdManager manager;

    NativeVideoEndListenerB(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
