/*
 * Main-thread handler that applies results and commands to NotificationListActivity by message
 * code: 1 installs a loaded list, 3 clears everything, 4 refreshes, 5 shows the result when the
 * list is empty, and 6 prepares an interstitial ad. It reads and writes the activity's fields
 * directly, so the activity passed in must be a NotificationListActivity. An interstitial is shown
 * after a clear or on an empty list, and skipInterstitial is set once it has been shown.
 */
package com.fentarex.cacheclear.notification;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fentarex.cacheclear.R;

import base.util.ToastUtil;
import util.LockStateChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class NotificationListHandler extends Handler {

    /**
     * Weak reference so queued messages do not keep a finished activity alive.
     */
    private WeakReference<Activity> activityRef = null;

    public NotificationListHandler(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        NotificationListActivity activity = (NotificationListActivity) activityRef.get();
        // Messages arriving after the activity is gone or finishing are dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        switch (msg.what) {
            // The on-screen list is emptied first; the data manager then clears the database, the
            // summary notification and the icons.
            case 3:
                activity.showResult(0L);
                activity.notifications.clear();
                activity.listAdapter.notifyDataSetChanged();
                ToastUtil.showStringRes(activity.getApplicationContext(), R.string.cleared_notification, Toast.LENGTH_LONG);
                NotificationDataManager.getInstance(activity.getApplicationContext()).clearAll();

                if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
                    activity.interstitialAd.show();
                    activity.skipInterstitial = true;
                }

                break;
            // Refreshes the rows and shows the tip text only while entries remain.
            case 4:
                activity.listAdapter.notifyDataSetChanged();
                if (activity.notifications != null && activity.notifications.size() > 0) {
                    activity.tipText.setVisibility(View.VISIBLE);
                } else {
                    activity.tipText.setVisibility(View.INVISIBLE);
                }
                break;
            // Acts only when the adapter reports no rows; otherwise the message is ignored.
            case 5:
                if (activity.listAdapter.isEmpty()) {
                    if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
                        activity.interstitialAd.show();
                        activity.skipInterstitial = true;
                    }
                    activity.showResult(0L);
                }
                break;
            case 1:
                // A null payload becomes an empty list, so the adapter never gets null here; an
                // empty result hides the tip and calls showResult with 0.
                activity.notifications = msg.obj != null ? (ArrayList<NotificationBean>) msg.obj : new ArrayList<NotificationBean>();
                activity.listAdapter.notifyDataSetChanged();
                if (activity.notifications != null && activity.notifications.size() > 0) {
                    activity.tipText.setVisibility(View.VISIBLE);
                } else {
                    activity.tipText.setVisibility(View.INVISIBLE);
                    activity.showResult(0L);
                }
                break;
            case 6:
                // Resets skipInterstitial before a new ad may load; an ad is created only when
                // LockStateChecker.shouldLoadAd allows it, and otherwise interstitialAd keeps its
                // earlier value.
                activity.skipInterstitial = false;

                if (LockStateChecker.shouldLoadAd(activity.getApplicationContext())) {
                    activity.interstitialAd = new InterstitialAd(activity.getApplicationContext());
                    activity.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                    AdRequest adRequest = new AdRequest.Builder().build();
                    activity.interstitialAd.loadAd(adRequest);
                }

                break;
        }
    }
}
