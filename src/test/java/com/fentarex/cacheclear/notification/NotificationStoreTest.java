/*
 * Exercises the notification cleaner's store under Robolectric with the app's BaseApplication.
 * AppListManager builds default muted and unmuted lists from launcher apps, muted-app edits made
 * through NotificationDatabase must survive a reload, and a collected notification is saved and
 * removed through the database's queue. setUp drops the three singletons and installs six launcher
 * apps in the shadow package manager, and tearDown closes the database. Saves and removals are
 * queued, so waitForCount polls getNotifications until the expected count shows up or 5 seconds
 * pass.
 */
package com.fentarex.cacheclear.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The notification cleaner's store: which launcher apps are muted by default, that the user's
 * choices survive a reload, and collected notifications kept in the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = base.android.app.BaseApplication.class)
public class NotificationStoreTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The singletons hold the context (and preferences) of the test that made them.
        for (Class<?> c : new Class<?>[]{AppListManager.class, NotificationPrefs.class, NotificationDatabase.class}) {
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        addLauncherApp("com.example.news", "News", false);
        addLauncherApp("com.example.alpha", "Alpha", false);
        addLauncherApp("com.whatsapp", "WhatsApp", false);
        addLauncherApp("com.android.deskclock", "Clock", false);
        addLauncherApp("com.android.settings", "Settings", true);
        // The app's own package is installed too, yet neither expected list names Cache Clear, so
        // the manager must leave it out of both.
        addLauncherApp(context.getPackageName(), "Cache Clear", false);
    }

    @After
    public void tearDown() {
        // Closes the database of the current singleton before the next setUp discards that
        // instance.
        NotificationDatabase.getInstance(context).close();
    }

    @Test
    public void firstLoadMutesUserAppsButNotMessengersClocksOrSystemApps() {
        AppListManager manager = AppListManager.getInstance(context);
        manager.loadApps();

        // Plain user apps are muted by default, and the expected strings show each list ordered by
        // label, so Alpha comes before News even though News was installed first.
        assertEquals("[Alpha, News]", names(manager.getMutedApps()));
        // The messenger, the clock and the FLAG_SYSTEM Settings app all stay unmuted by default.
        assertEquals("[Clock, Settings, WhatsApp]", names(manager.getUnmutedApps()));
    }

    @Test
    public void userChoicesSurviveReload() {
        AppListManager manager = AppListManager.getInstance(context);
        manager.loadApps();
        NotificationDatabase db = NotificationDatabase.getInstance(context);
        assertTrue(db.removeMutedApp("com.example.news"));
        // Index 2 of the label-ordered unmuted list [Clock, Settings, WhatsApp] is the messenger
        // entry, which is muted by hand here.
        assertTrue(db.insertMutedApp(manager.getUnmutedApps().get(2)));

        // The reload must read the stored choices back rather than reapply the defaults, so News
        // moves to unmuted and the messenger to muted.
        manager.loadApps();

        assertEquals("[Alpha, WhatsApp]", names(manager.getMutedApps()));
        assertEquals("[Clock, News, Settings]", names(manager.getUnmutedApps()));
    }

    @Test
    public void collectedNotificationIsStoredAndRemovedByKey() {
        NotificationBean bean = new NotificationBean();
        bean.setId(7);
        bean.setKey("0|com.example.news|7|null|10001");
        bean.setPkg("com.example.news");
        bean.setTitle("Breaking");
        bean.setContent("Something happened");
        bean.setPostTime(1700000000000L);
        NotificationDatabase db = NotificationDatabase.getInstance(context);

        // queueSave hands the row to the worker and returns, so the read below has to wait for it.
        db.queueSave(bean);
        ArrayList<NotificationBean> stored = waitForCount(db, 1);

        assertEquals(1, stored.size());
        assertEquals("com.example.news", stored.get(0).getPkg());
        assertEquals("Breaking", stored.get(0).getTitle());
        assertEquals("Something happened", stored.get(0).getContent());
        assertEquals(1700000000000L, stored.get(0).getPostTime());
        // The id set on the bean is stored and read back along with the key, package, texts and
        // post time.
        assertEquals(7, stored.get(0).getId());

        // Removal matches on the key string set above and is queued the same way as the save.
        db.queueRemoveByKey(bean.getKey());
        assertEquals(0, waitForCount(db, 0).size());
    }

    /** The database worker runs on its own thread; waits up to 5 s for the expected row count. */
    private ArrayList<NotificationBean> waitForCount(NotificationDatabase db, int count) {
        long end = SystemClock.uptimeMillis() + 5000;
        ArrayList<NotificationBean> beans = db.getNotifications();
        // Rereads every 20 ms until the count matches or the deadline passes; on timeout the last
        // read is returned, and the caller's assertion reports the mismatch.
        while (beans.size() != count && SystemClock.uptimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early with whatever was last read.
                break;
            }
            beans = db.getNotifications();
        }
        return beans;
    }

    /**
     * Installs pkg with FLAG_SYSTEM or no flags, then registers an activity named pkg plus ".Main"
     * with the given label as a match for the ACTION_MAIN and CATEGORY_LAUNCHER query, so the app
     * counts as a launcher app.
     */
    private void addLauncherApp(String pkg, String label, boolean system) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(info);

        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = pkg;
        resolve.activityInfo.name = pkg + ".Main";
        resolve.activityInfo.applicationInfo = app;
        resolve.nonLocalizedLabel = label;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, resolve);
    }

    /**
     * Maps the filters to their names in list order and formats them like "[Alpha, News]" for
     * one-string comparison.
     */
    private static String names(List<NotificationFilter> apps) {
        List<String> names = new ArrayList<>();
        for (NotificationFilter app : apps) {
            names.add(app.getName());
        }
        return names.toString();
    }
}
