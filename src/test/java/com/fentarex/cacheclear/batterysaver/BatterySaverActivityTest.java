/*
 * Tests the battery saver screen using a shadow activity manager that records every package
 * killed. Singletons are reset around each test, and leftover animations are cleared. Three
 * packages are installed and one of them is whitelisted. The first test checks that the other two
 * are listed and killed directly, and that the result view shows the count once its animations
 * finish. The other tests register an app details activity so the device counts as supported.
 * Without the accessibility service enabled, Save opens accessibility settings. With it enabled,
 * each app's details page opens, a completion broadcast answers each page, and nothing is killed
 * directly.
 */
package com.fentarex.cacheclear.batterysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.BoostPlusService;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;
import com.manager.loader.ThemeManager;
import com.nineoldandroids.animation.ValueAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowSettings;

import lanbetra.android.os.ModernAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The battery saver (home "Battery Saver") lists the running apps but the whitelisted ones, all
 * selected; Save hibernates them directly where Boost+ is not supported, and on a device that
 * supports it sends the user to turn the accessibility service on first, or with the service on
 * opens each app's details page for it; the result shows the count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BatterySaverActivityTest.KillRecorder.class)
public class BatterySaverActivityTest {
    private Context context;

    /** Keeps every package the app kills, not only the last. */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * Static so the shadow instance and the test share it. Because it outlives each test,
         * setUp clears it.
         */
        static final List<String> killed = new ArrayList<String>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // The package is recorded before delegating to the stock shadow, so the default shadow
            // behaviour is kept.
            killed.add(packageName);
            super.killBackgroundProcesses(packageName);
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // Both singletons are dropped before each test, so this test's context and whitelist are
        // used. tearDown repeats the reset.
        resetSingleton(WhitelistDatabase.class);
        resetSingleton(BatterySaverState.class);
        KillRecorder.killed.clear();
        // animations an earlier test left running would keep new ones from getting frames
        ValueAnimator.clearAllAnimations();
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        install("com.example.gamma", "Gamma");
        // Beta is whitelisted, so only Alpha and Gamma should be listed and hibernated.
        WhitelistDatabase.getInstance(context).addApp("Beta", "com.example.beta");
    }

    @After
    public void tearDown() throws Exception {
        resetSingleton(WhitelistDatabase.class);
        resetSingleton(BatterySaverState.class);
    }

    @Test
    public void listsTheAppsButTheWhitelistedOneAndHibernatesThemDirectly() throws Exception {
        BatterySaverActivity activity = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        waitForScan(activity);
        // The labels are sorted before comparison, so the list's own order does not matter.
        assertEquals("[Alpha, Gamma]", labels(activity).toString());
        assertEquals("Hibernate 2 apps", activity.statusText.getText().toString());

        // Overlay permission is granted before Save in each test that presses it.
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.status_label_btm).performClick();
        // The hibernation runs as a task on another thread. The loop runs the looper for up to 100
        // × 20 ms until the task FINISHES.
        for (int i = 0; i < 100 && activity.helper.getStatus() != ModernAsyncTask.Status.FINISHED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("[com.example.alpha, com.example.gamma]", sorted(KillRecorder.killed).toString());
        // the rows slide out (animations run on the looper's clock), then the result shows
        View result = activity.findViewById(R.id.result_view);
        for (int i = 0; i < 100 && result.getVisibility() != View.VISIBLE; i++) {
            // idleFor moves the looper clock forward 100 ms per step, which drives the slide-out
            // animations until the result view is visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("2 apps hibernated",
                ((TextView) result.findViewById(R.id.text_result_content)).getText().toString());
        View title = result.findViewById(R.id.achieve_title);
        // The achievement title appears after the result view, so its visibility is awaited
        // separately.
        for (int i = 0; i < 100 && title.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void onASupportedDeviceSaveAsksForTheAccessibilityServiceFirst() throws Exception {
        supportBoostPlus();
        BatterySaverActivity activity = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        waitForScan(activity);
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.status_label_btm).performClick();

        // With a supported device but the service off, Save only sends the user to accessibility
        // settings.
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        // No app is killed while the service is off.
        assertEquals(0, KillRecorder.killed.size());
    }

    @Test
    public void withBoostPlusOnSaveHasItForceStopEachAppThenShowsTheResult() throws Exception {
        supportBoostPlus();
        // Marks accessibility on and lists this app's BoostPlusService as enabled. That is how the
        // activity finds the service on.
        Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context.getPackageName() + "/" + BoostPlusService.class.getName());
        BatterySaverActivity activity = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        waitForScan(activity);
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.status_label_btm).performClick();

        List<String> opened = new ArrayList<String>();
        String pressed = null;
        View result = activity.findViewById(R.id.result_view);
        // Each step moves the clock forward 100 ms, for up to 600 steps. When a details page
        // opens, the next step broadcasts completion for that package, as the service would. This
        // moves the activity on to the next app.
        for (int i = 0; i < 600 && result.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (pressed != null) {
                context.sendBroadcast(new Intent(BoostPlusService.ACTION_PROCESS_COMPLETE)
                        .putExtra(BoostPlusService.KEY_PROCESSING_PACKAGE, pressed));
                pressed = null;
            }
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction())) {
                // Boost+ presses Force stop on that page, then reports the package
                pressed = started.getData().getSchemeSpecificPart();
                opened.add(pressed);
            }
            Thread.sleep(10);
        }
        assertEquals("[com.example.alpha, com.example.gamma]", sorted(opened).toString());
        assertEquals("2 apps hibernated",
                ((TextView) result.findViewById(R.id.text_result_content)).getText().toString());
        // Both apps are stopped through their details pages, and the activity manager is never
        // asked to kill anything.
        assertEquals(0, KillRecorder.killed.size());
    }

    /** Boost+ works where the system has an app details screen to press Force stop on. */
    private void supportBoostPlus() {
        // Registers a settings activity whose filter matches the details action with the default
        // category and the package scheme. The assertion confirms that a details intent now
        // resolves.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails"));
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails"),
                new android.content.IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {{
                    addCategory(Intent.CATEGORY_DEFAULT);
                    addDataScheme("package");
                }});
        assertTrue(details.resolveActivity(context.getPackageManager()) != null);
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Renders each row with no convertView, reads its app name and returns the names sorted.
     */
    private static List<String> labels(BatterySaverActivity activity) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < activity.appAdapter.getCount(); i++) {
            View row = activity.appAdapter.getView(i, null, activity.listView);
            labels.add(((TextView) row.findViewById(R.id.app_name)).getText().toString());
        }
        return sorted(labels);
    }

    /**
     * Sorts a copy, so the caller's list keeps its order.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<String>(list);
        Collections.sort(copy);
        return copy;
    }

    /** Runs the main looper while the scan runs on a pool thread, until the list is ready. */
    private static void waitForScan(BatterySaverActivity activity) throws InterruptedException {
        // Polls up to 300 times with 20 ms sleeps until the scan task exists and has FINISHED,
        // then idles once more to deliver its results.
        for (int i = 0; i < 300 && (activity.scanTask == null
                || activity.scanTask.getStatus() != ModernAsyncTask.Status.FINISHED); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** These singletons keep the context of the test that made them. */
    private static void resetSingleton(Class<?> type) throws Exception {
        // Each singleton is read through its static field named instance. The whitelist database
        // is closed before the field is cleared.
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        if (type == WhitelistDatabase.class && field.get(null) != null) {
            ((WhitelistDatabase) field.get(null)).close();
        }
        field.set(null, null);
    }
}
