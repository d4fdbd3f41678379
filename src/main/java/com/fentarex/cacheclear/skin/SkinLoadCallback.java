/*
 * Reacts to skin loading in ThemeManager. Start shows the activity's loading dialog. Success
 * dismisses it, starts the launch activity and posts a kill broadcast one second later. Failure
 * dismisses it and rebuilds the list so the row ticked by the tap is reset. Every dialog call is
 * wrapped so that any exception is swallowed.
 */
package com.fentarex.cacheclear.skin;

import android.content.Intent;
import android.os.Handler;

import com.manager.callback.SkinLoadListener;

class SkinLoadCallback implements SkinLoadListener {

    final SkinActivity activity;

    SkinLoadCallback(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart() {
        try {
            activity.loadingDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadSuccess() {
        try {
            activity.loadingDialog.dismiss();
            Intent i = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (i != null) {
                activity.startActivity(i);
            }
            new Handler().postDelayed(new SkinDelayedRestartRunnable(this), 1000);
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadFailed() {
        try {
            activity.loadingDialog.dismiss();
        } catch (Exception e) {
        }
        if (activity.adapter != null) {
            // The rebuilt list comes from the resource arrays and the stored skin key, replacing
            // the flags that the click listener changed.
            activity.adapter.setSkins(activity.onRecentAppsKey());
            activity.adapter.notifyDataSetChanged();
        }
    }
}
