package com.fentarex.cacheclear.notification;

import android.app.Notification;

/**
 * Before API 19 a notification exposes no actions to read, so there are none to extract.
 */
class ExtractorBase extends NotificationActionExtractor {
    @Override
    public NotificationAction[] getActions(Notification notification) {
        // Callers get null rather than an empty array and must check for it.
        return null;
    }
}
