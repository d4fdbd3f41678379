/*
 * Abstract base for turning a Notification's actions into NotificationAction objects.
 */
package com.fentarex.cacheclear.notification;

import android.app.Notification;

public abstract class NotificationActionExtractor {
    public abstract NotificationAction[] getActions(Notification notification);
}
