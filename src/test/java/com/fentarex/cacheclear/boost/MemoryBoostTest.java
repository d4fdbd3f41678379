/*
 * Runs the memory boost screen, the whitelist screen and the one-tap shortcut end to end under
 * Robolectric. setUp installs three packages in the shadow package manager and whitelists Music.
 * ShadowKills records every killBackgroundProcesses call and reports 20 MB for every process,
 * which makes the freed size predictable. The screens scan on pool threads, so tests poll with
 * idle: it sleeps and advances the main looper, stopping when a result shows or after a capped
 * number of rounds. Context-holding singletons are cleared by reflection before and after each
 * test, so no test reuses another's database or context.
 */
package com.fentarex.cacheclear.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import base.util.FileSizeFormatter;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.whitelist.AWhitelist2;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;
import com.nineoldandroids.animation.ValueAnimator;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.ShortcutHelper;

/**
 * Memory boost and one-tap boost: the running (installed, not stopped) apps of the phone less the
 * whitelisted ones are listed; Boost kills the checked ones and the result tells the memory freed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MemoryBoostTest.ShadowKills.class)
public class MemoryBoostTest {
    /** Records every kill (ShadowActivityManager keeps only the last) and gives each process 20 MB. */
    @Implements(ActivityManager.class)
    public static class ShadowKills extends ShadowActivityManager {
        /**
         * Static, so every ActivityManager shadow and the test share one list; static state
         * outlives a test, so setUp clears it.
         */
        static final List<String> killed = new ArrayList<String>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // Appended in call order; the one-tap test sorts before comparing, because it asserts
            // which apps were killed, not their order.
            killed.add(packageName);
        }

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // One entry whatever pids are passed; dalvikPss 20 * 1024 kB is 20 MB, so one killed
            // app shows 20 MB freed.
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            info.dalvikPss = 20 * 1024; // kB
            return new Debug.MemoryInfo[]{info};
        }
    }

    private Application context;
    /**
     * Set by each test that opens a screen, so tearDown can pause, stop and destroy it.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ShadowKills.killed.clear();
        // Both singletons are cleared before any screen runs, so they are rebuilt with this test's
        // application.
        clearSingleton(UpdateGate.class);
        clearSingleton(WhitelistDatabase.class);
        // nineoldandroids keeps its running animations and their handler per thread: endless ones
        // of an earlier test's screens would hold up the rows' dismiss animation
        ValueAnimator.clearAllAnimations();
        // The animation handler lives in a static ThreadLocal; removing this thread's entry drops
        // the old handler.
        Field handler = ValueAnimator.class.getDeclaredField("sAnimationHandler");
        handler.setAccessible(true);
        ((ThreadLocal<?>) handler.get(null)).remove();
        // Three apps are installed; Music is then whitelisted by label and package, so it should
        // never be offered for killing.
        install("com.example.game", "Game");
        install("com.example.chat", "Chat");
        install("com.example.music", "Music");
        WhitelistDatabase.getInstance(context).addApp("Music", "com.example.music");
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The database is closed before its singleton is cleared, so the next test's getInstance
        // opens a fresh one.
        WhitelistDatabase.getInstance(context).close();
        clearSingleton(WhitelistDatabase.class);
        clearSingleton(UpdateGate.class);
    }

    @Test
    public void boostKillsTheCheckedAppsAndShowsTheMemoryFreed() throws Exception {
        BoostFragment page = scanned();

        // the whitelisted app is not offered
        assertEquals(2, page.junkAdapter.getCount());
        // The two rows' order is not asserted, so their presence is checked with contains and
        // Chat's index is looked up.
        List<String> listed = Arrays.asList(page.junkAdapter.getItemAt(0).packageName, page.junkAdapter.getItemAt(1).packageName);
        assertTrue(listed.contains("com.example.game"));
        assertTrue(listed.contains("com.example.chat"));
        assertFalse(listed.contains("com.example.music"));

        // the user unchecks Chat, then taps Boost
        int chat = listed.indexOf("com.example.chat");
        // Clicking a row toggles its check, so Chat ends up unchecked; Game stays checked, as the
        // kill list below shows.
        page.onItemClick(page.listView, null, chat, chat);
        assertFalse(page.junkAdapter.getItemAt(chat).isSelected());
        page.actionButton.performClick();
        // Polls up to 300 rounds of 20 ms, stopping as soon as the result view is visible.
        for (int i = 0; i < 300 && page.resultView.getVisibility() != View.VISIBLE; i++) {
            idle(20);
        }

        assertEquals(Arrays.asList("com.example.game"), ShadowKills.killed);
        assertEquals(View.VISIBLE, page.resultView.getVisibility());
        // Only Game was killed, at 20 MB from ShadowKills, so the title must show 20 * 1024 * 1024
        // bytes formatted the same way.
        String freed = FileSizeFormatter.formatSizeAuto(20L * 1024 * 1024);
        assertEquals(context.getString(R.string.boost_finished_clean, freed),
                ((TextView) page.resultView.findViewById(R.id.result_title)).getText().toString());
    }

    @Test
    public void theFirstBoostAfterTheWhitelistListsTheAppsLessTheOneTickedThere() throws Exception {
        // Settings -> Whitelist: the user ticks Game, then goes back
        ActivityController<AWhitelist2> whitelist = Robolectric.buildActivity(AWhitelist2.class).setup();
        // The whitelist screen loads its apps in the background; this waits for all three rows.
        ListView apps = (ListView) whitelist.get().findViewById(R.id.package_list);
        for (int i = 0; i < 300 && apps.getAdapter().getCount() < 3; i++) {
            idle(20);
        }
        // The row at position 2 is taken to be Game, and the subtitle assertion confirms it before
        // it is clicked.
        View game = apps.getAdapter().getView(2, null, apps);
        assertEquals("Game", ((TextView) game.findViewById(R.id.app_subtitle)).getText().toString());
        // Ticking Game adds it to the whitelist beside Music, leaving Chat as the only app to
        // list.
        apps.performItemClick(game, 2, 2);
        whitelist.pause().stop().destroy();

        BoostFragment page = scanned();
        assertEquals(1, page.junkAdapter.getCount());
        assertEquals("com.example.chat", page.junkAdapter.getItemAt(0).packageName);
    }

    @Test
    public void oneTapShortcutKillsTheRunningAppsAndTellsHowMany() throws Exception {
        // With the kill permission granted, both non-whitelisted apps are killed; the next test
        // leaves it out and expects no kills.
        shadowOf(context).grantPermissions(Manifest.permission.KILL_BACKGROUND_PROCESSES);
        Intent shortcut = ShortcutHelper.getShortcutIntent(context);
        ActivityController<OneKeyActivity2> c = Robolectric.buildActivity(OneKeyActivity2.class, shortcut).setup();
        controller = c;
        OneKeyActivity2 activity = c.get();
        TextView text = (TextView) activity.findViewById(R.id.dialog_text);
        // Waits for the dialog text, up to 400 rounds of 20 ms.
        for (int i = 0; i < 400 && text.getText().length() == 0; i++) {
            idle(20);
        }

        // Chat and Game are killed but not the whitelisted Music, and the count in the text is 2.
        assertEquals(Arrays.asList("com.example.chat", "com.example.game"), sorted(ShadowKills.killed));
        assertEquals(View.VISIBLE, activity.panel.getVisibility());
        assertEquals(context.getString(R.string.clean_count, 2), text.getText().toString());
    }

    @Test
    public void oneTapWithoutTheKillPermissionKillsNothing() throws Exception {
        ActivityController<OneKeyActivity2> c = Robolectric.buildActivity(OneKeyActivity2.class,
                ShortcutHelper.getShortcutIntent(context)).setup();
        controller = c;
        TextView text = (TextView) c.get().findViewById(R.id.dialog_text);
        for (int i = 0; i < 400 && text.getText().length() == 0; i++) {
            idle(20);
        }
        // Without the permission, a message is still shown, but nothing was killed.
        assertTrue(text.getText().length() > 0);
        assertTrue(ShadowKills.killed.isEmpty());
    }

    /** Home -> Memory Boost: the screen's page once its scan has finished. */
    private BoostFragment scanned() throws Exception {
        // Opens the screen with an explicit intent; its page is the first fragment in the support
        // fragment manager.
        ActivityController<MemoryBoostActivity> c = Robolectric.buildActivity(MemoryBoostActivity.class,
                new Intent(context, MemoryBoostActivity.class)).setup();
        controller = c;
        BoostFragment page = (BoostFragment) c.get().getSupportFragmentManager().getFragments().get(0);
        // Waits until boostTask exists and reports FINISHED; the extra idle afterwards runs what
        // it posted to the main thread.
        for (int i = 0; i < 300 && (page.boostTask == null || page.boostTask.getStatus() != ModernAsyncTask.Status.FINISHED); i++) {
            idle(20);
        }
        idle(20);
        return page;
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel gives the app the label the whitelist shows as its subtitle, for
        // example "Game".
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<String>(list);
        java.util.Collections.sort(copy);
        return copy;
    }

    /** Runs the main looper's clock on while the pool threads work. */
    private static void idle(long millis) throws InterruptedException {
        // The sleep gives the pool threads real time to work; idleFor then advances the main
        // looper by the same span and runs what has come due.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** These singletons keep the context of the test that made them. */
    private static void clearSingleton(Class<?> type) throws Exception {
        // Each class keeps its instance in a static field named "instance"; setting it to null
        // makes the next getInstance build a new one.
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
