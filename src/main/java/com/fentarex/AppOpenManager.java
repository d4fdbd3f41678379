package com.fentarex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad: loads one ad when the application starts and shows it over the current activity
 * when the splash asks. The splash's callback hears when the ad is dismissed or cannot be shown;
 * after either the ad is used up and the next one is loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private final Application application;
    private AppOpenAd appOpenAd;
    /**
     * While this is true, fetchAd starts no second request.
     */
    private boolean loading = false;
    private boolean showingAd = false;
    private Activity currentActivity;
    private FullScreenContentCallback callback;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering at once tracks activities from the very first one, so showAdIfAvailable has
        // a host to show on.
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Requests an ad unless one is loaded or a request is running.
     */
    public void fetchAd() {
        if (isAdAvailable() || loading) {
            return;
        }
        loading = true;
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // loading is cleared on success and on failure alike. If it stayed true,
                        // every later fetchAd would return early.
                        loading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loading = false;
                    }
                });
    }

    /**
     * Shows the loaded ad over the resumed activity; with no ad (or no activity) it only starts a
     * load.
     */
    public void showAdIfAvailable() {
        // showingAd stops a second show over a running one. On this path the caller's callback is
        // not called.
        if (showingAd || !isAdAvailable() || currentActivity == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An app-open ad shows only once. The reference is dropped before fetchAd, or
                // fetchAd would find an ad and skip the load.
                appOpenAd = null;
                showingAd = false;
                fetchAd();
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The ad that failed is dropped too, so the next show uses a freshly loaded one.
                appOpenAd = null;
                showingAd = false;
                fetchAd();
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(adError);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // The flag is set only once the ad is really on screen, not when show is called.
                showingAd = true;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Recording on both start and resume keeps the most recent foreground activity as the
        // host.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only when the tracked activity itself is destroyed, so no
        // destroyed activity is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
