/*
 * When a dialog closes, clears the ad event listener on either the NativeAdCache singleton or the
 * given NativeAdManager, chosen by MainActivity.isYeahAd, so the closed dialog stops getting ad
 * callbacks.
 */
package com.fentarex.cacheclear;

import android.content.Context;
import android.content.DialogInterface;

import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;

class CallbackDismissListener implements DialogInterface.OnDismissListener {

    final Context context;
    final MainActivity activity;
    final NativeAdManager callback;

    CallbackDismissListener(MainActivity activity, Context context, NativeAdManager callback) {
        this.activity = activity;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is read when the dialog closes, not when this listener is built.
        if (this.activity.isYeahAd) {
            NativeAdCache.getInstance(this.context).setListener((AdEventListener) null);
        } else {
            this.callback.setListener((AdEventListener) null);
        }
    }
}
