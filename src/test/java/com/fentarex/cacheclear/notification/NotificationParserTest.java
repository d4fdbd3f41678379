/*
 * Checks under Robolectric that NotificationParser reads a posted notification from the texts of
 * its custom RemoteViews when the notification offers nothing else. The posted helper wraps a bare
 * Notification in a StatusBarNotification for the app's own package, and parseNotification reads
 * it from there.
 */
package com.fentarex.cacheclear.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import com.fentarex.cacheclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * How a posted notification is read when its extras carry neither title nor text: from the texts
 * of its custom content view (the largest one is the title; small print dropped).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationParserTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void customViewGivesLargestTextAsTitleAndDropsSmallPrint() {
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.layout_notification_item);
        view.setTextViewText(R.id.title, "Anna");
        view.setTextViewText(R.id.content, "See you at the station");
        view.setTextViewText(R.id.time, "12:30");
        // A bare Notification has no title or text extras set, so the parser can only read the
        // content view assigned next.
        Notification notification = new Notification();
        notification.contentView = view;

        NotificationBean bean = new NotificationParser().parseNotification(context, posted(notification));

        assertEquals("Anna", bean.getTitle());
        // The time text is dropped as small print, and the expected content keeps a trailing space
        // after the message text.
        assertEquals("See you at the station ", bean.getContent());
    }

    private StatusBarNotification posted(Notification notification) {
        // Arguments in order: package and op package, id 3, no tag, uid 10001, initial pid 0, the
        // notification, the current user, no override group key and a fixed post time.
        return new StatusBarNotification(context.getPackageName(), context.getPackageName(), 3, null, 10001, 0,
                notification, Process.myUserHandle(), null, 1700000000000L);
    }
}
