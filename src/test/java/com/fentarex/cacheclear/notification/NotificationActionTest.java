/*
 * Tests NotificationAction.fromNotification on real Notification objects. One notification has two
 * actions, the first with a RemoteInput carrying a label and fixed choices. The result must keep
 * each title, the same PendingIntent object and the converted reply inputs. A notification without
 * actions yields null rather than an empty array.
 */
package com.fentarex.cacheclear.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The actions of a posted notification as the parser reads them: their titles (whose text views it
 * drops from a content view) and the reply inputs, converted to the compat type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = base.android.app.BaseApplication.class)
public class NotificationActionTest {

    /**
     * Two broadcast PendingIntents with different request codes stay distinct objects, so
     * assertSame can tell which action kept which intent.
     */
    @Test
    public void actionsKeepTitleIntentAndReplyInput() {
        Context context = RuntimeEnvironment.getApplication();
        // Flag 0 is accepted by the Robolectric SDK this test runs on.
        PendingIntent reply = PendingIntent.getBroadcast(context, 1, new Intent("reply"), 0);
        PendingIntent markRead = PendingIntent.getBroadcast(context, 2, new Intent("read"), 0);
        RemoteInput input = new RemoteInput.Builder("key_text")
                .setLabel("Your answer")
                .setChoices(new CharSequence[]{"Yes", "No"})
                .build();
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Anna")
                .addAction(new Notification.Action.Builder(0, "Reply", reply).addRemoteInput(input).build())
                .addAction(new Notification.Action.Builder(0, "Mark as read", markRead).build())
                .build();

        // The array keeps the actions in the order addAction was called.
        NotificationAction[] actions = NotificationAction.fromNotification(notification);

        assertEquals(2, actions.length);
        assertEquals("Reply", actions[0].actionTitle.toString());
        // assertSame checks identity: the action must hold the original PendingIntent, not a copy.
        assertSame(reply, actions[0].actionIntent);
        assertEquals(1, actions[0].remoteInputs.length);
        assertEquals("key_text", actions[0].remoteInputs[0].getResultKey());
        assertEquals("Your answer", actions[0].remoteInputs[0].getLabel().toString());
        // The choices survive the conversion to the compat RemoteInput element by element and in
        // order.
        assertArrayEquals(new CharSequence[]{"Yes", "No"}, actions[0].remoteInputs[0].getChoices());
        assertEquals("Mark as read", actions[1].actionTitle.toString());
        // An action built without remote inputs gets null here, not an empty array.
        assertNull(actions[1].remoteInputs);
    }

    @Test
    public void notificationWithoutActionsHasNone() {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication())
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Anna")
                .build();

        // With no actions the parser returns null, so callers must null-check before reading
        // length.
        assertNull(NotificationAction.fromNotification(notification));
    }
}
