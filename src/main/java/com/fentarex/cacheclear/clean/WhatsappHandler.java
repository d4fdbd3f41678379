/*
 * Handles the scan-finished message for the WhatsApp screen. It detaches the scanner listener,
 * then hides the loading view and refreshes the categories unless the activity is finishing.
 * Exceptions are logged under the activity's tag.
 */
package com.fentarex.cacheclear.clean;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import base.util.Logger;
import com.fentarex.cacheclear.R;

class WhatsappHandler extends Handler {

    final WhatsappActivity activity;

    WhatsappHandler(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try{
            switch (msg.what) {
                case 1:
                    // Detached first, so later scans do not notify this screen's listener.
                    WhatsappCacheScanner.getInstance(activity.getAppContext()).setListener(null);
                    if (activity != null && !activity.isFinishing()) {
                        activity.findViewById(R.id.loadingLayout).setVisibility(View.GONE);
                        activity.refreshCategories();
                    }
                    break;
            }

        }catch (Exception e) {
            Logger.error(WhatsappActivity.TAG, e);
        }
    }
}
