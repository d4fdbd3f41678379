/*
 * Checks, under Robolectric, that package broadcasts reach a listener added to
 * PackageEventReceiver, and that the shortcut receiver shows a toast. The application's start
 * registers the package receivers before each test. Screen records each callback as a text entry
 * in order, so one assertion can compare a whole sequence. send posts a package broadcast and
 * drains the main looper so delivery ends before the checks.
 */
package com.fentarex.cacheclear.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;


import com.fentarex.cacheclear.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The receivers of the receiver package: the package events App registers, passed to the open
 * screens, and the callback of the pinned 1-Tap Boost shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageEventReceiverTest {
    private Context context;
    /**
     * One instance per test, since JUnit builds a new test object for each test method.
     */
    private final Screen screen = new Screen();

    /** A screen that listens as the junk clean screen does. */
    static class Screen implements PackageEventListener {
        /**
         * Entries such as "added com.example.game", in arrival order, compared as a whole through
         * List.toString.
         */
        final List<String> events = new ArrayList<String>();

        @Override
        public void onPackageAdded(String packageName) {
            events.add("added " + packageName);
        }

        @Override
        public void onPackageRemoved(String packageName) {
            events.add("removed " + packageName);
        }

        @Override
        public void onPackageChanged(String packageName) {
            events.add("changed " + packageName);
        }
    }

    @Before
    public void setUp() {
        // App's start has registered the package receivers
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // addListener and removeListener are static, so listeners outlive a test unless removed
        // here.
        PackageEventReceiver.removeListener(screen);
    }

    @Test
    public void installsAndRemovalsReachTheOpenScreensUntilTheyLeave() {
        PackageEventReceiver.addListener(screen);
        // Added twice on purpose: the expected list below holds each event once, so a repeated add
        // must not deliver twice.
        PackageEventReceiver.addListener(screen);

        send(Intent.ACTION_PACKAGE_ADDED, "com.example.game");
        send(Intent.ACTION_PACKAGE_REMOVED, "com.example.chat");
        // Each install or removal is expected to give its own callback followed by
        // onPackageChanged for the same package: four entries for two broadcasts.
        assertEquals("[added com.example.game, changed com.example.game, removed com.example.chat, changed com.example.chat]",
                screen.events.toString());

        PackageEventReceiver.removeListener(screen);
        // Once removed, the screen must not hear this broadcast, so the count stays at the four
        // entries above.
        send(Intent.ACTION_PACKAGE_REMOVED, "com.example.game");
        assertEquals(4, screen.events.size());
    }

    @Test
    public void thePinnedShortcutCallbackTellsTheUser() {
        context.sendBroadcast(new Intent(context, ShortcutReceiver.class));
        // Delivery and the toast run on the main looper; idle runs them before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.add_boost_shortcut_succ), toastText());
    }

    private void send(String action, String packageName) {
        // The "package:" URI carries the package name as the intent data, which is where the
        // listener's package name comes from.
        context.sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ToastUtil shows its text in a custom view. */
    private static String toastText() {
        // The text is read from the custom view's TextView, not from the toast's own text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_tv)).getText().toString();
    }
}
