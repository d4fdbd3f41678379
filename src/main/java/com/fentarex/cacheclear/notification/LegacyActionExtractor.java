/*
 * Converts the actions on a framework Notification into NotificationAction objects, one per action
 * and in the same order. Remote inputs come from getRemoteInputs, which returns null here and is
 * overridden by the API 20 subclass.
 */
package com.fentarex.cacheclear.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.os.Build;

import androidx.core.app.RemoteInput;

@TargetApi(Build.VERSION_CODES.KITKAT)
class LegacyActionExtractor extends NotificationActionExtractor {
    /**
     * Hook for subclasses; this base version attaches no remote inputs to any action.
     */
    public RemoteInput[] getRemoteInputs(Notification.Action action) {
        return null;
    }

    @Override
    public NotificationAction[] getActions(Notification notification) {
        final Notification.Action[] notificationActions = notification.actions;
        // A notification without actions yields null rather than an empty array; an empty actions
        // array yields an empty result.
        if (notificationActions == null) {
            return null;
        }
        final int N = notificationActions.length;
        final NotificationAction[] actions = new NotificationAction[notificationActions.length];
        for (int i = 0; i < N; i++) {
            RemoteInput[] inputs = getRemoteInputs(notificationActions[i]);
            actions[i] = new NotificationAction(
                    notificationActions[i].icon,
                    notificationActions[i].title,
                    notificationActions[i].actionIntent,
                    inputs
            );
        }
        return actions;
    }
}
