/*
 * Drives the notification cleaner through its real screens and service under Robolectric. setUp
 * resets the static singletons (AppListManager, NotificationPrefs, NotificationDatabase,
 * NotificationDataManager) and the nineoldandroids animation state, removes listener access, and
 * installs three launcher apps. Tests then grant access, flip the is_muted_enable preference, post
 * StatusBarNotifications straight into NotificationMonitor, or seed NotificationDataManager. They
 * check what the screens, the database and the status bar show. Screens load on their own threads,
 * so the helpers pump the main looper with real sleeps until a condition holds or five seconds
 * pass.
 */
package com.fentarex.cacheclear.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The notification cleaner as the user meets it: the router screen of the toolbox, the app choice
 * screen, the listener service catching notifications of muted apps, and the list of the caught
 * ones with swipe-to-delete and clear all.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCleanerTest {
    /**
     * The Robolectric application, also the context every singleton is rebuilt with after setUp
     * clears them.
     */
    private Context context;
    /**
     * The last activity a test built. tearDown drives it through pause, stop and destroy so its
     * receivers and threads stop before the next test.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // nineoldandroids keeps its running animations and their handler per thread: endless ones
        // of an earlier test's screens would hold up the swiped row's dismiss animation
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        // The handler lives in a private static ThreadLocal. Removing the current thread's entry
        // drops the handler left by an earlier test.
        Field animationHandler = com.nineoldandroids.animation.ValueAnimator.class.getDeclaredField("sAnimationHandler");
        animationHandler.setAccessible(true);
        ((ThreadLocal<?>) animationHandler.get(null)).remove();
        // The singletons hold the context (and preferences, database) of the test that made them.
        for (Class<?> c : new Class<?>[]{AppListManager.class, NotificationPrefs.class,
                NotificationDatabase.class, NotificationDataManager.class}) {
            // Each class keeps its singleton in a static field named instance. Setting it to null
            // makes the next getInstance build a new one with this test's context.
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Cleared the same way because the list activity keeps a static reference to itself.
        NotificationListActivity.sInstance = null;
        // no listener access (an empty value, so the compat library's cached list is re-read)
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", "");
        // The three apps the cleaner can list: two plain ones and a messenger package, which the
        // first load treats differently.
        addLauncherApp("com.example.news", "News");
        addLauncherApp("com.example.alpha", "Alpha");
        addLauncherApp("com.whatsapp", "WhatsApp");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Closing the database at the end releases it before setUp drops the singleton for the
        // next test.
        NotificationDatabase.getInstance(context).close();
    }

    @Test
    public void routerOpensGuideWithoutAccessThenSettingsThenList() {
        // Without listener access the router sends the user to the guide screen.
        assertEquals(GuideActivity.class.getName(), route());

        grantAccess();
        // With access but the master switch off, the router opens the app settings screen.
        assertEquals(AppSettingActivity.class.getName(), route());

        NotificationPrefs.getInstance(context).putBoolean("is_muted_enable", true);
        assertEquals(NotificationListActivity.class.getName(), route());
    }

    @Test
    public void masterSwitchEnablesListAndTapMutesOrUnmutesAnApp() throws Exception {
        grantAccess();
        // setup() runs the activity through create, start, resume and visible. The app list loads
        // in the background, so the test waits for the loading view to go.
        controller = Robolectric.buildActivity(AppSettingActivity.class).setup();
        AppSettingActivity activity = (AppSettingActivity) controller.get();
        waitUntil(new Condition() {
            public boolean met() {
                return activity.loadingView.getVisibility() == View.GONE;
            }
        });
        // While the switch is off, an overlay covers the list.
        View overlay = activity.findViewById(R.id.overlay_muted);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // rl_all is the master switch row. One click turns muting on, hides the overlay and
        // enables the list.
        activity.findViewById(R.id.rl_all).performClick();

        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(activity.expandListView.isEnabled());
        assertTrue(NotificationPrefs.getInstance(context).getBoolean("is_muted_enable", false));

        // the first load mutes the user's apps (the expanded "cleaned" group), not a messenger
        assertFalse(NotificationDatabase.getInstance(context).getMutedApps().contains("com.whatsapp"));
        // The first load mutes ordinary apps but leaves the messenger package unmuted.
        assertTrue(NotificationDatabase.getInstance(context).getMutedApps().contains("com.example.news"));
        // Each tap toggles the app's muted state in the database and shows a toast that names the
        // app and the new state.
        tapRow(activity.expandListView, "News");
        assertFalse(NotificationDatabase.getInstance(context).getMutedApps().contains("com.example.news"));
        assertEquals("Notifications of News are shown again", toastText());
        tapRow(activity.expandListView, "News");
        assertTrue(NotificationDatabase.getInstance(context).getMutedApps().contains("com.example.news"));
        assertEquals("Notifications of News will be cleaned", toastText());
    }

    @Test
    public void typingASearchKeyWhileAppsAreStillLoadingKeepsTheScreen() throws Exception {
        grantAccess();
        NotificationPrefs.getInstance(context).putBoolean("is_muted_enable", true);
        // The activity stops short of visible(). Its groups are still empty here, so typing runs
        // while the load is in flight.
        controller = Robolectric.buildActivity(AppSettingActivity.class).create().start().resume();
        AppSettingActivity activity = (AppSettingActivity) controller.get();
        assertEquals(0, activity.groups.size());

        // menu_iv opens the search field. Setting text on it filters before any apps exist, and
        // the screen must survive that.
        activity.findViewById(R.id.menu_iv).performClick();
        ((TextView) activity.findViewById(R.id.et_search)).setText("News");

        waitUntil(new Condition() {
            public boolean met() {
                return activity.loadingView.getVisibility() == View.GONE;
            }
        });
        assertTrue(activity.groups.size() > 0);
        // Once loading ends, the adapter's group count equals the groups the activity holds, so
        // the filter did not leave the two out of sync.
        assertEquals(activity.groups.size(), activity.adapter.getGroupCount());
    }

    @Test
    public void listenerMovesMutedAppsNotificationIntoTheList() throws Exception {
        grantAccess();
        NotificationPrefs.getInstance(context).putBoolean("is_muted_enable", true);
        // Loads the app list synchronously. Without it the monitor would not know which apps are
        // muted.
        AppListManager.getInstance(context).loadApps();
        NotificationMonitor monitor = Robolectric.buildService(NotificationMonitor.class).create().get();

        // News was muted by the first load and WhatsApp was not, so only the first notification
        // should be caught.
        StatusBarNotification news = post(monitor, "com.example.news", 7, "Breaking", "Something happened");
        StatusBarNotification chat = post(monitor, "com.whatsapp", 8, "Anna", "Hi");

        // the muted app's notification leaves the status bar, the unmuted one stays
        StatusBarNotification[] active = monitor.getActiveNotifications();
        assertEquals(1, active.length);
        assertEquals(chat.getKey(), active[0].getKey());
        ArrayList<NotificationBean> stored = NotificationDataManager.getInstance(context).getNotifications();
        assertEquals(1, stored.size());
        assertEquals(news.getKey(), stored.get(0).getKey());
        assertEquals("Something happened", stored.get(0).getContent());

        // the summary notification opens the list, which shows the caught notification
        Notification summary = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1000);
        assertNotNull(summary);
        // getSavedIntent returns the Intent the PendingIntent was built from, which is then used
        // to start the list activity directly.
        Intent open = shadowOf(summary.contentIntent).getSavedIntent();
        NotificationListActivity list = openList(open);
        assertEquals(1, list.listView.getAdapter().getCount());
        // getChildAt(0) needs the list to have laid out its rows, which setup() inside openList
        // provides.
        assertEquals("Breaking", ((TextView) list.listView.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The tip text is shown while there are caught notifications. It also acts as the
        // clear-all button in the swipe test.
        assertEquals(View.VISIBLE, list.tipText.getVisibility());
    }

    @Test
    public void nothingIsCaughtWhileTheSwitchIsOff() {
        AppListManager.getInstance(context).loadApps();
        NotificationMonitor monitor = Robolectric.buildService(NotificationMonitor.class).create().get();

        // is_muted_enable was never set in this test, so the monitor leaves the notification in
        // place and stores nothing.
        post(monitor, "com.example.news", 7, "Breaking", "Something happened");

        assertEquals(1, monitor.getActiveNotifications().length);
        assertEquals(0, NotificationDataManager.getInstance(context).getNotifications().size());
    }

    @Test
    public void anUpdateReplacesItsCopyAndOngoingNotificationsStay() {
        NotificationPrefs.getInstance(context).putBoolean("is_muted_enable", true);
        AppListManager.getInstance(context).loadApps();
        NotificationMonitor monitor = Robolectric.buildService(NotificationMonitor.class).create().get();

        // Both posts use id 7, so they share a key. The store must keep one entry holding the
        // latest text, not two.
        post(monitor, "com.example.news", 7, "Breaking", "first report");
        post(monitor, "com.example.news", 7, "Breaking", "second report");
        // An ongoing notification of a muted app stays in the status bar and is not stored. It is
        // the only active one left, because the id 7 entry was removed.
        StatusBarNotification download = post(monitor, "com.example.news", 9, new Notification.Builder(context, "channel")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Downloading")
                .setOngoing(true)
                .build());

        ArrayList<NotificationBean> stored = NotificationDataManager.getInstance(context).getNotifications();
        assertEquals(1, stored.size());
        assertEquals("second report", stored.get(0).getContent());
        StatusBarNotification[] active = monitor.getActiveNotifications();
        assertEquals(1, active.length);
        assertEquals(download.getKey(), active[0].getKey());
    }

    @Test
    public void swipeDeletesOneAndClearAllEmptiesTheList() throws Exception {
        grantAccess();
        NotificationDataManager manager = NotificationDataManager.getInstance(context);
        // Both beans go straight into the data manager without the monitor. Their keys follow
        // StatusBarNotification's user|pkg|id|tag|uid format.
        manager.addNotification(bean("com.example.news", 1, "First"));
        manager.addNotification(bean("com.example.alpha", 2, "Second"));
        NotificationListActivity list = openList(new Intent(context, NotificationListActivity.class));
        assertEquals(2, list.listView.getAdapter().getCount());

        // newest first: swiping the top row to the right deletes "Second"
        swipeRight(list.listView, list.listView.getChildAt(0));

        assertEquals(1, list.listView.getAdapter().getCount());
        assertEquals("First", ((NotificationBean) list.listView.getAdapter().getItem(0)).getTitle());
        // The delete reaches the database on another thread, so the count is polled instead of
        // read once.
        assertEquals(1, waitForStored(1).size());

        // Clicking the tip text clears everything. Its animation advances only as the list is
        // drawn, hence runLayoutAnimation.
        list.tipText.performClick();
        runLayoutAnimation(list);

        assertEquals(0, list.listView.getAdapter().getCount());
        assertEquals(View.GONE, list.listView.getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.result_view).getVisibility());
        assertEquals(0, waitForStored(0).size());
        // Once nothing is stored, the summary notification with id 1000 is cancelled as well.
        assertNull(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1000));
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_tv)).getText().toString();
    }

    /**
     * The router activity decides in onCreate, starts the next screen and finishes. This returns
     * the class name of the screen it started.
     */
    private String route() {
        NotificationActivity router = Robolectric.buildActivity(NotificationActivity.class).create().get();
        assertTrue(router.isFinishing());
        return shadowOf(router).getNextStartedActivity().getComponent().getClassName();
    }

    private void grantAccess() {
        // Listing the monitor's flattened component name in this secure setting is how
        // notification listener access is granted.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, NotificationMonitor.class).flattenToString());
    }

    private NotificationListActivity openList(Intent intent) throws Exception {
        ActivityController<NotificationListActivity> c = Robolectric.buildActivity(NotificationListActivity.class, intent).setup();
        // Stored so tearDown can shut this activity down.
        controller = c;
        final NotificationListActivity activity = c.get();
        waitUntil(new Condition() {
            public boolean met() {
                // Compares with ==: the activity must hold the very list instance the data manager
                // returns, meaning the load has been handed over.
                return activity.notifications == NotificationDataManager.getInstance(context).getNotifications();
            }
        });
        return activity;
    }

    private StatusBarNotification post(NotificationMonitor monitor, String pkg, int id, String title, String text) {
        return post(monitor, pkg, id, new Notification.Builder(context, "channel")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(text)
                .build());
    }

    private StatusBarNotification post(NotificationMonitor monitor, String pkg, int id, Notification notification) {
        // Arguments: package, op package, id, tag null, uid 10001, pid 0, notification, user,
        // override group key null and post time. The key therefore has the form
        // 0|pkg|id|null|10001.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 10001, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
        // The notification must be active in the shadow before onNotificationPosted runs, so that
        // a removal by the monitor shows up in getActiveNotifications.
        shadowOf(monitor).addActiveNotification(sbn);
        monitor.onNotificationPosted(sbn);
        return sbn;
    }

    private static NotificationBean bean(String pkg, int id, String title) {
        NotificationBean bean = new NotificationBean();
        bean.setId(id);
        // Built by hand in the same format as StatusBarNotification keys, so stored beans look
        // like ones caught by the monitor.
        bean.setKey("0|" + pkg + "|" + id + "|null|10001");
        bean.setPkg(pkg);
        bean.setTitle(title);
        bean.setContent("text of " + title);
        bean.setPostTime(System.currentTimeMillis());
        return bean;
    }

    private void tapRow(ExpandableListView list, String label) {
        // Lets pending row layout and toast work settle before the visible rows are scanned.
        idle(Duration.ofMillis(100));
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.item_text);
            if (text != null && label.equals(text.getText().toString())) {
                // The adapter position is the first visible position plus the child index, because
                // only visible rows are children.
                list.performItemClick(row, list.getFirstVisiblePosition() + i, 0);
                return;
            }
            seen.append(' ').append(text == null ? "-" : text.getText());
        }
        // The message lists every label found ("-" for rows without item_text), to show what was
        // on screen instead.
        throw new AssertionError("no row " + label + " among" + seen);
    }

    private void swipeRight(ListView list, View row) {
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        // Touches the vertical middle of the row, 10 px in from its left edge in screen
        // coordinates.
        float y = at[1] + row.getHeight() / 2f;
        float x = at[0] + 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves of width/15 each, so the finger travels two-thirds of the list width. On a
            // 480 px list that is 32 px per step, 320 px in all.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    x + step * list.getWidth() / 15f, y, 0));
        }
        // Lifting at two-thirds of the width, 120 ms after down, is far and fast enough to count
        // as a dismiss and not a snap-back.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP,
                x + list.getWidth() * 2 / 3f, y, 0));
        // slide-out, then the row's collapse, then the dismiss callback
        for (int i = 0; i < 20; i++) {
            idle(Duration.ofMillis(50));
        }
    }

    /** The "clear all" animation runs while the list draws; draws frame by frame until it ends. */
    private void runLayoutAnimation(NotificationListActivity activity) {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so each side is at least 1 px when the
        // window has not been measured.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        // At most 60 frames. The loop stops early once the list is hidden, which marks the end of
        // the clear-all.
        for (int i = 0; i < 60 && activity.listView.getVisibility() == View.VISIBLE; i++) {
            // as the window's draw does: the frame time the animations read
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime",
                    SystemClock.uptimeMillis());
            root.draw(new Canvas(bitmap));
            idle(Duration.ofMillis(20));
        }
        // A final 100 ms lets callbacks posted by the animation's end run before the asserts.
        idle(Duration.ofMillis(100));
    }

    private ArrayList<NotificationBean> waitForStored(int count) throws Exception {
        // A real-time deadline of five seconds, because the database is written from another
        // thread.
        long end = System.currentTimeMillis() + 5000;
        ArrayList<NotificationBean> beans = NotificationDatabase.getInstance(context).getNotifications();
        while (beans.size() != count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            beans = NotificationDatabase.getInstance(context).getNotifications();
        }
        return beans;
    }

    private interface Condition {
        boolean met();
    }

    /** The screens load on their own threads and hand the result to the main looper. */
    private static void waitUntil(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        // Duration.ZERO runs only tasks already due without moving the clock, so results posted by
        // loader threads get delivered.
        idle(Duration.ZERO);
        while (!condition.met() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle(Duration.ZERO);
        }
        // Checks once more after the loop so a timeout fails with a message instead of returning
        // silently.
        assertTrue("timed out", condition.met());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private void addLauncherApp(String pkg, String label) {
        // The package and the launcher entry share one ApplicationInfo, so both describe the same
        // app.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(info);

        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = pkg;
        resolve.activityInfo.name = pkg + ".Main";
        resolve.activityInfo.applicationInfo = app;
        // The label is given on the ResolveInfo, which is where the launcher-intent query used by
        // the app list reads it.
        resolve.nonLocalizedLabel = label;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers the entry for the MAIN/LAUNCHER intent, so the app appears among launchable
        // apps.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, resolve);
    }
}
