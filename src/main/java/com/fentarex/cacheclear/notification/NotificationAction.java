/*
 * Holds one notification action (icon, title, pending intent, remote inputs) and reads a
 * Notification's actions through an extractor chosen by platform version. The extractor is built
 * on first use and cached behind a soft reference, so it can be rebuilt after the runtime clears
 * that reference under memory pressure.
 */
package com.fentarex.cacheclear.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

import java.lang.ref.SoftReference;

public class NotificationAction {
    public final PendingIntent actionIntent;
    public final androidx.core.app.RemoteInput[] remoteInputs;
    public final CharSequence actionTitle;
    public final int actionIcon;
    private static SoftReference<NotificationActionExtractor> implCache = new SoftReference<>(null);

    NotificationAction(int actionIcon, CharSequence actionTitle, PendingIntent actionIntent, androidx.core.app.RemoteInput[] remoteInputs) {
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
        this.actionIntent = actionIntent;
        this.remoteInputs = remoteInputs;
    }

    @TargetApi(16)
    private static NotificationActionExtractor getImpl() {
        // Picks by SDK level: 20 and up gets Api20ActionExtractor, exactly 19 gets
        // LegacyActionExtractor, and anything older gets ExtractorBase.
        NotificationActionExtractor impl = implCache.get();
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 20) {
                impl = new Api20ActionExtractor();
            } else if (Build.VERSION.SDK_INT >= 19) {
                impl = new LegacyActionExtractor();
            } else {
                impl = new ExtractorBase();
            }

            // There is no locking, so two first calls at once may each build an extractor, and the
            // later assignment replaces the cached one.
            implCache = new SoftReference<>(impl);
        }

        return impl;
    }

    static NotificationAction[] fromNotification(Notification notification) {
        return getImpl().getActions(notification);
    }
}
