/*
 * Supplies the API 20 variant of action extraction: it reuses the legacy action loop but converts
 * each action's framework remote inputs into androidx ones.
 */
package com.fentarex.cacheclear.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.os.Build;

import androidx.core.app.RemoteInput;

@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
class Api20ActionExtractor extends LegacyActionExtractor {
    @Override
    public RemoteInput[] getRemoteInputs(Notification.Action action) {
        return RemoteInputUtils.toRemoteInputCompat(action.getRemoteInputs());
    }
}
