/*
 * Callback for changes to the notification list made by NotificationDataManager.
 */
package com.fentarex.cacheclear.notification;

public interface NotificationListener {
    void onAdded(NotificationBean notificationResult);

    void onRemoved(NotificationBean notificationResult);
}
