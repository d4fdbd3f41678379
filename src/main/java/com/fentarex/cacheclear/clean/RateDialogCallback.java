/*
 * Button callback for the rating dialog: the positive button opens the app's store page and
 * records the rating, and the negative button only dismisses.
 */
package com.fentarex.cacheclear.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import base.util.UserActionPrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import util.AppUtils;

//rate-us dialog buttons
class RateDialogCallback extends MaterialDialog.ButtonCallback {

    final JunkCleanActivity activity;
    final Context context;
    final UserActionPrefs finishListener;
    final Activity host;

    RateDialogCallback(JunkCleanActivity activ, Context ctx, UserActionPrefs lis, Activity th) {
        activity = activ;
        context = ctx;
        finishListener = lis;
        host = th;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // When AppUtils.isGooglePlayReady passes, the listing opens through AppUtils. Otherwise a
        // plain VIEW intent for the web listing is started from the host activity.
        if (AppUtils.isGooglePlayReady(context)) {
            AppUtils.openInPlayStore(context, "com.fentarex.cacheclear");
            this.finishListener.setRateUsDone();
        } else {
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fentarex.cacheclear"));
            try {
                this.host.startActivity(i);
                // setRateUsDone runs only after startActivity succeeds. If no app handles the
                // intent, a no-connection toast appears and the rating stays unrecorded.
                this.finishListener.setRateUsDone();
            } catch (Exception e) {
                Toast.makeText(context, R.string.no_connection, android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }

}
