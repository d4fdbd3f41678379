/*
 * Full-screen ad callback for ASplash: when the ad is dismissed it starts MainActivity in a new
 * task and finishes the splash screen. onAdShowedFullScreenContent only calls the base class.
 */
package com.fentarex.cacheclear;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

class SplashAdCallback extends FullScreenContentCallback {

    final ASplash splash;

    SplashAdCallback(ASplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(this.splash.getActivityContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.splash.startActivity(intent);
        this.splash.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
