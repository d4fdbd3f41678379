/*
 * Startup screen that runs startup work selected by an integer id and then hands over to the main
 * screen, possibly after an app-open ad. onCreate posts startRunnable (a ProgressTicker holding
 * this activity) on handler, starts an asynchronous city-info request and an advertising-id fetch,
 * and registers adCallback with the shared App.appOpenManager. runStartupStep does the per-id
 * work, and ids above 100 also schedule DelayedStartCallback after 4 seconds. goToMain either
 * shows the app-open ad, whose dismissal or show failure calls goToMain again, or starts
 * MainActivity and finishes. finish stops queued handler work, and onDestroy unregisters the ad
 * callback.
 */
package com.fentarex.cacheclear;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import base.multlang.LanguageManager;
import base.util.UserActionPrefs;
import base.util.ui.activity.BaseActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.cacheclear.notifier.NotifierAlarm;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import util.DeviceInfo;
import util.LockStateChecker;
import util.NetworkUtils;
import util.PermissionUtils;

public class ASplash extends BaseActivity {

    public static final String TAG = "ASplash";

    /**
     * Set by step 10 from AppSettings and read by step 40, so step 40 must run after step 10 or it
     * dereferences null.
     */
    private AdConfig config;
    private boolean adsReady = false;
    private boolean showSplash = true;

    /**
     * Runs startRunnable on the thread that created the activity; finish clears and nulls it, and
     * onCreate posts only while it is non-null.
     */
    Handler handler = new Handler();

    int retryCount;

    private Runnable startRunnable = new ProgressTicker(this);

    /**
     * Ids 10, 40, 60 and 70 do work, while 0, 30, 50 and any unlisted id do nothing in the switch.
     * The id > 100 check is separate from the switch, so id 101 runs the default case and then
     * schedules the delayed callback, but id 70 never does.
     */
    void runStartupStep(int id) {
        switch (id) {
            case 0:
                break;
            case 10:
                AppSettings settings = AppSettings.getInstance(getApplicationContext());
                config = settings.getConfig();
                // The ad SDK is initialised with an app id built by adding the ca-app-pub- prefix
                // to the configured id.
                MobileAds.initialize(this, "ca-app-pub-"+config.getAppId());
                // Settings are refreshed here only when LockStateChecker reports the locked state.
                if (LockStateChecker.isLocked(getAppContext())) {
                    settings.refreshSettingsAsync();
                }
                break;
            case 30:
                break;
            case 40:
                // Asks the native ad cache to refill one ad for the rewarded unit id taken from
                // config.
                NativeAdCache.getInstance(getAppContext()).refill(config.getRewardedUnitId(), 1);
                break;
            case 50:
                break;
            case 60:
                NotifierAlarm.getInstance(getAppContext()).scheduleNext();
                break;
            case 70:
                // Persian:بازگرداندن لیست سفید
                boolean isFirst = UserActionPrefs.getInstance(getAppContext()).getBooleanValue("is_restore_whitelist", false);
                // The flag defaults to false, so the first time this step runs the whitelist
                // database is closed and then reset. Setting the flag to true afterwards makes
                // this a one-time reset for as long as the preference is kept.
                if (!isFirst) {
                    WhitelistDatabase.getInstance(getAppContext()).closeDatabase();
                    WhitelistDatabase.getInstance(getAppContext()).resetWhitelist();
                    UserActionPrefs.getInstance(getAppContext()).setBooleanValue("is_restore_whitelist", true);
                }

                break;
            default:
                break;
        }

        if (id > 100) {
            int INTERVAL = 4000;
            // Emits once after 4000 ms, and observeOn delivers the result to DelayedStartCallback
            // on the main thread, so the callback may touch views.
            Observable.just(0).delay(INTERVAL, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DelayedStartCallback(this));
        }
    }

    /**
     * Builds a fresh client with a 5-second connect timeout and enqueues a GET, so the method
     * returns at once. The response or failure reaches SettingsCallback on an OkHttp worker
     * thread, not on the main thread.
     */
    private void fetchCityInfo() {
        // request the city info for the device's IP address
        new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .build()
                .newCall(new Request.Builder()
                        .url("http://pv.sohu.com/cityjson?ie=utf-8")
                        .get()
                        .build())
                .enqueue(new SettingsCallback(this));
    }

    /**
     * Called from the startup flow and again from adCallback. While an ad is showing, this
     * activity stays open until the ad's callback re-enters here. Otherwise MainActivity is
     * started and finish removes the splash from the back stack.
     */
    final void goToMain() {
        if ( App.appOpenManager != null && App.appOpenManager.isAdAvailable() ) {
            // show the loaded app-open ad; the callback opens the main screen afterwards
            App.appOpenManager.showAdIfAvailable();
        } else {
            Intent intent = new Intent(getAppContext(), MainActivity.class);


            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected Activity getHostActivity() {
        return this;
    }

    /**
     * Besides finishing, this drops every pending handler message and callback, so queued
     * startRunnable ticks cannot run after the screen is gone. The handler is then nulled, so any
     * later post must null-check it.
     */
    @Override
    public void finish() {
        super.finish();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (Build.VERSION.SDK_INT >= 23) {
            if (!PermissionUtils.isPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE"))
                return;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);
        DeviceInfo.sendCloseSystemDialogs(getAppContext());
        LanguageManager.applyLocale(getApplicationContext());
        if (handler != null) {
            handler.post(startRunnable);
        }
        fetchCityInfo();
        NetworkUtils.fetchAdvertisingId(getApplicationContext());
        // Registered here and cleared in onDestroy because App.appOpenManager is static and would
        // otherwise keep calling into this activity after it is destroyed.
        if ( App.appOpenManager != null ) {
            App.appOpenManager.setCallback(adCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ( App.appOpenManager != null ) {
            App.appOpenManager.setCallback(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // do nothing
        }
        return false;
    }

    /**
     * Both outcomes continue to the main screen, so neither a dismissed ad nor a failed one leaves
     * the user on the splash.
     */
    private final FullScreenContentCallback adCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            goToMain();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            goToMain();
        }
    };
}
