package com.fentarex.cacheclear.notification;

import android.annotation.TargetApi;
import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ac;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Converts framework RemoteInput objects to the compat type through its hidden constructor.
 */
public class RemoteInputUtils {
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static ac[] toRemoteInputCompat(RemoteInput[] remoteInputs) {
        // Null input gives null, not an empty array.
        if (remoteInputs == null) {
            return null;
        }
        final ac[] requests = new ac[remoteInputs.length];
        try {
            final Constructor<ac> remoteInputCompatConstructor = ac.class
                    .getDeclaredConstructor(String.class, CharSequence.class, CharSequence[].class,
                            boolean.class, Bundle.class);
            // The constructor is not public, so access must be forced.
            remoteInputCompatConstructor.setAccessible(true);
            for (int i = 0; i < remoteInputs.length; i++) {
                final RemoteInput remoteInputFramework = remoteInputs[i];
                requests[i] = remoteInputCompatConstructor.newInstance(
                        remoteInputFramework.getResultKey(),
                        remoteInputFramework.getLabel(), remoteInputFramework.getChoices(),
                        remoteInputFramework.getAllowFreeFormInput(),
                        remoteInputFramework.getExtras());
            }
        } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e) {
            // Any reflection failure discards all converted inputs and yields null.
            Log.e("RemoteInputUtils", "Failed to create the remote inputs!");
            return null;
        }
        return requests;
    }
}
