/*
 * Static helper used by Api20ActionExtractor to turn each action's framework remote inputs into
 * androidx RemoteInput objects.
 */
package com.fentarex.cacheclear.notification;

import android.annotation.TargetApi;
import android.app.RemoteInput;
import android.os.Build;

/**
 * Converts framework RemoteInput objects to the compat type through RemoteInput.Builder.
 */
public class RemoteInputUtils {
    /**
     * The framework getters are API 20 calls, so this may only be reached on that level or later.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static androidx.core.app.RemoteInput[] toRemoteInputCompat(RemoteInput[] remoteInputs) {
        // Null input gives null; an empty array gives an empty array.
        if (remoteInputs == null) {
            return null;
        }
        // The output keeps the input's length and order, one compat entry per framework entry.
        final androidx.core.app.RemoteInput[] requests = new androidx.core.app.RemoteInput[remoteInputs.length];
        for (int i = 0; i < remoteInputs.length; i++) {
            final RemoteInput remoteInputFramework = remoteInputs[i];
            // Copies the key, label, choices, free-form flag and extras.
            requests[i] = new androidx.core.app.RemoteInput.Builder(remoteInputFramework.getResultKey())
                    .setLabel(remoteInputFramework.getLabel())
                    .setChoices(remoteInputFramework.getChoices())
                    .setAllowFreeFormInput(remoteInputFramework.getAllowFreeFormInput())
                    .addExtras(remoteInputFramework.getExtras())
                    .build();
        }
        return requests;
    }
}
