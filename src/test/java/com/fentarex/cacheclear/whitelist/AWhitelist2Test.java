/*
 * Robolectric tests of the whitelist activity and its database, run against a package manager
 * seeded with three fake apps. Before and after each test the database singleton is closed and
 * cleared, so every test builds a fresh one on its own application. The activity loads its app
 * rows off the main thread, and waitForLoad pumps the main looper until a load newer than a given
 * task has FINISHED, so list assertions only run after a load. Rows are read by building each
 * adapter view anew, so label and checked show the adapter's current data. The third test never
 * opens the activity; it checks only that the launcher resolved for the HOME intent is a default
 * entry.
 */
package com.fentarex.cacheclear.whitelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import java.lang.reflect.Field;
import java.util.List;

import lanbetra.android.os.ModernAsyncTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The boost whitelist (opened from the memory boost menu, the battery saver and the settings): the
 * installed apps with check boxes; a tap whitelists or releases an app, Reset goes back to the
 * default list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AWhitelist2Test {
    private Context context;
    /**
     * Stays null in tests that never build the activity, which is why tearDown checks it before
     * driving the activity to destroy.
     */
    private ActivityController<AWhitelist2> controller;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // Runs before the apps are installed, so that the next getInstance builds a database on
        // this test's application and not on one left over from an earlier test.
        resetDatabase();
        addApp("com.example.game", "Game");
        addApp("com.example.chat", "Chat");
        // Three apps are installed, but only Game and Chat are expected as rows, so Settings shows
        // how system apps are filtered out.
        addApp("com.android.settings", "Settings");
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Closes the database this test opened, so no open singleton carries over into the next
        // test or test class.
        resetDatabase();
    }

    @Test
    public void tappingAnAppWhitelistsItAndResetReleasesIt() throws Exception {
        // setup() takes the activity through create, start and resume, which starts the first app
        // load.
        controller = Robolectric.buildActivity(AWhitelist2.class).setup();
        AWhitelist2 activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.package_list);
        // A null previous task means the first load to finish is accepted.
        WhitelistUserFragment page = waitForLoad(activity, null);
        assertEquals(2, list.getAdapter().getCount());

        // the apps the user may whitelist, by label; this app and system ones such as Settings
        // are not offered
        assertEquals("Chat", label(list, 0));
        assertEquals("Game", label(list, 1));
        assertFalse(checked(list, 1));

        // Position 1 is Game, which is unchecked here; the row is built just for the click and its
        // id is passed as 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(checked(list, 1));
        assertEquals(activity.getString(R.string.cache_batch_add_whitelist), toastText());
        List<String> whitelisted = WhitelistDatabase.getInstance(context).getPackageNames();
        assertTrue(whitelisted.contains("com.example.game"));
        // the defaults stay: the boost never stops this app or the phone app
        assertTrue(whitelisted.contains(context.getPackageName()));
        assertTrue(whitelisted.contains("com.android.phone"));

        // Reset reloads the list from the default whitelist
        activity.findViewById(R.id.btn_help).performClick();
        // Passing the task that had already finished before Reset makes the wait ignore it and
        // hold out for the reload the reset starts.
        waitForLoad(activity, page.loadTask);
        assertEquals(2, list.getAdapter().getCount());
        assertFalse(WhitelistDatabase.getInstance(context).getPackageNames().contains("com.example.game"));
        assertTrue(WhitelistDatabase.getInstance(context).getPackageNames().contains("com.android.phone"));
        assertEquals("Game", label(list, 1));
        assertFalse(checked(list, 1));
    }

    @Test
    public void whitelistedAppsComeFirstAndATapReleasesThem() throws Exception {
        // Stored before the activity is built, so the first load already sees Game as whitelisted;
        // addApp takes the label first and the package name second.
        WhitelistDatabase.getInstance(context).addApp("Game", "com.example.game");
        controller = Robolectric.buildActivity(AWhitelist2.class).setup();
        AWhitelist2 activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.package_list);
        waitForLoad(activity, null);

        // Game sorts ahead of Chat here, although by label alone Chat comes first, because
        // whitelisted apps are listed first.
        assertEquals("Game", label(list, 0));
        assertTrue(checked(list, 0));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(activity.getString(R.string.whitelist_on), ((TextView) row.findViewById(R.id.tmpTextV)).getText().toString());

        // The row that was just built is reused as the clicked view, and its position and id are
        // both 0.
        list.performItemClick(row, 0, 0);
        assertFalse(checked(list, 0));
        assertEquals(activity.getString(R.string.cache_batch_cancel_whitelist), toastText());
        assertFalse(WhitelistDatabase.getInstance(context).getPackageNames().contains("com.example.game"));
    }

    @Test
    public void theLauncherIsWhitelistedFromTheStartAndAgainAfterAReset() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "com.example.launcher.Home";
        // After this, a query for the HOME intent resolves to this launcher, which the database is
        // expected to whitelist by default.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(home, launcher);

        // The database is built only here, after the launcher is registered; setUp has already
        // cleared the singleton.
        WhitelistDatabase database = WhitelistDatabase.getInstance(context);
        assertTrue(database.getPackageNames().contains("com.example.launcher"));
        // removePackage returns true here because the launcher was in the list.
        assertTrue(database.removePackage("com.example.launcher"));
        assertFalse(database.getPackageNames().contains("com.example.launcher"));

        database.resetWhitelist();
        assertTrue(database.getPackageNames().contains("com.example.launcher"));
    }

    /**
     * Installs through the shadow so the app appears among installed packages; nonLocalizedLabel
     * is what loadLabel returns, which makes the label the row's title.
     */
    private void addApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static String label(ListView list, int position) {
        // Builds a fresh row (null convertView) for the position and reads its subtitle text.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.app_subtitle)).getText().toString();
    }

    private static boolean checked(ListView list, int position) {
        return ((CheckBox) list.getAdapter().getView(position, null, list).findViewById(R.id.input_check_box_box)).isChecked();
    }

    /**
     * The apps load on a pool thread (after a reset, once the reset task is done); runs the main
     * looper until a load other than the previous one has finished.
     */
    private static WhitelistUserFragment waitForLoad(AWhitelist2 activity, LoadAppsTask previous) throws InterruptedException {
        // Takes the first fragment as the user page; its loadTask field holds the most recent
        // load.
        WhitelistUserFragment page = (WhitelistUserFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // At most 500 rounds of 20 ms, about 10 s. On timeout the loop just ends and the
        // assertions that follow are the ones that fail.
        for (int i = 0; i < 500; i++) {
            // Runs what the load posted back to the main thread, such as its completion.
            shadowOf(Looper.getMainLooper()).idle();
            LoadAppsTask task = page.loadTask;
            // Comparing by identity with previous is what separates the reload after Reset from
            // the load that came before it.
            if (task != null && task != previous && task.getStatus() == ModernAsyncTask.Status.FINISHED) {
                break;
            }
            Thread.sleep(20);
        }
        // One more pass drains main-thread messages queued while the loop was ending, before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The database singleton keeps the context of the test that made it. */
    private static void resetDatabase() throws Exception {
        // Reaches the private static singleton field by reflection, since nothing else here clears
        // it.
        Field field = WhitelistDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        WhitelistDatabase database = (WhitelistDatabase) field.get(null);
        if (database != null) {
            database.close();
        }
        // Clearing the field makes the next getInstance create a new database.
        field.set(null, null);
    }

    /** ToastUtil shows its text in a custom view. */
    private static String toastText() {
        // Reads the latest toast's custom view; toasts with plain text and no custom view would
        // give a null view here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_tv)).getText().toString();
    }
}
