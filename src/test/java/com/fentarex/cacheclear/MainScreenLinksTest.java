/*
 * Builds MainActivity before each test and clicks its entry points, reading the next started
 * intent from the activity's shadow to see which screen each one opens. The tests cover the home
 * buttons, the status buttons on tab 2, every toolbox tile on tab 1 and the drawer's settings,
 * skin and about items. They also cover the app-lock button with and without usage stats, and two
 * Back presses on the home tab. Toolbox tiles are checked against ModuleLoader's module list and
 * against the manifest, not against a fixed list.
 */
package com.fentarex.cacheclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentarex.cacheclear.applock.AppLockGuideActivity;
import com.fentarex.cacheclear.applock.LockSplashActivity;
import com.fentarex.cacheclear.batterysaver.BatterySaverActivity;
import com.fentarex.cacheclear.boost.MemoryBoostActivity;
import com.fentarex.cacheclear.clean.JunkCleanActivity;
import com.fentarex.cacheclear.cooler.CpuCoolerActivity;
import com.fentarex.cacheclear.setting.ASetting;
import com.fentarex.cacheclear.skin.SkinActivity;
import com.fentarex.cacheclear.toolbox.model.ModuleLoader;
import com.fentarex.cacheclear.toolbox.model.ToolCategory;
import com.fentarex.cacheclear.toolbox.model.ToolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The main screen's own links: the home buttons, the toolbox tiles, the status buttons, the drawer
 * items and the app-lock button each open their screen; Back on the home tab asks before leaving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class MainScreenLinksTest {
    /**
     * Rebuilt in openMainScreen before every test, so no test sees intents started by another.
     */
    private MainActivity main;

    @Before
    public void openMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().get();
        // Runs work posted while the screen was created, so the tabs and drawer are in place
        // before any click.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and returns the name of the activity it started. */
    private String opens(View view) {
        assertNotNull(view);
        // performClick returns false when the view has no click listener, catching a dead button
        // here instead of as "nothing started".
        assertTrue(view.performClick());
        idle();
        // getNextStartedActivity removes the intent it returns, so each call to opens sees only
        // the activity its own click started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenTheFourTools() {
        assertEquals(JunkCleanActivity.class.getName(), opens(main.findViewById(R.id.home_junkclean_btn)));
        assertEquals(MemoryBoostActivity.class.getName(), opens(main.findViewById(R.id.home_memorybooster_btn)));
        assertEquals(BatterySaverActivity.class.getName(), opens(main.findViewById(R.id.home_bsaver_btn)));
        assertEquals(CpuCoolerActivity.class.getName(), opens(main.findViewById(R.id.home_cooler_btn)));
    }

    @Test
    public void statusButtonsOpenTheFourTools() {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        idle();
        assertEquals(BatterySaverActivity.class.getName(), opens(main.findViewById(R.id.battery_include)));
        assertEquals(CpuCoolerActivity.class.getName(), opens(main.findViewById(R.id.cpu_include)));
        assertEquals(MemoryBoostActivity.class.getName(), opens(main.findViewById(R.id.ram_include)));
        assertEquals(JunkCleanActivity.class.getName(), opens(main.findViewById(R.id.storage_include)));
    }

    @Test
    public void everyToolboxTileOpensADeclaredActivity() throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        idle();
        Set<String> expected = new TreeSet<String>();
        // The expected class names come from ModuleLoader.loadModules, so a module added there is
        // expected here without editing the test.
        for (ToolCategory category : ModuleLoader.loadModules(main, 0, true)) {
            for (ToolItem item : category.getChildList()) {
                expected.add(item.getClassName());
            }
        }
        // Keeps the test from passing with two empty sets.
        assertFalse(expected.isEmpty());

        List<View> tiles = new ArrayList<View>();
        collectTiles(main.findViewById(R.id.list_view), tiles);
        Set<String> opened = new TreeSet<String>();
        for (View tile : tiles) {
            tile.performClick();
            idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull(((ToolItem) tile.getTag()).getClassName(), next);
            // resolveActivity returns null for a component the manifest does not declare;
            // Class.forName then confirms the declared class is an Activity.
            ResolveInfo resolved = main.getPackageManager().resolveActivity(next, 0);
            assertNotNull("not declared: " + next.getComponent(), resolved);
            assertTrue(Activity.class.isAssignableFrom(Class.forName(resolved.activityInfo.name)));
            opened.add(next.getComponent().getClassName());
        }
        // Set equality means every module class was opened and no tile opened anything outside
        // them; tiles opening the same class collapse to one entry.
        assertEquals(expected, opened);
    }

    /**
     * Depth-first walk keeping each view tagged with a ToolItem that also has a click listener, so
     * tagged views that cannot be clicked are left out.
     */
    private static void collectTiles(View view, List<View> tiles) {
        if (view.getTag() instanceof ToolItem && view.hasOnClickListeners()) {
            tiles.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTiles(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    @Test
    public void drawerItemsOpenSettingsSkinAndAbout() {
        assertEquals(ASetting.class.getName(), opens(drawerItem(R.string.aio_setting)));
        assertEquals(SkinActivity.class.getName(), opens(drawerItem(R.string.aio_skin)));
        assertEquals(AboutActivity.class.getName(), opens(drawerItem(R.string.aio_about)));
    }

    private View drawerItem(int titleId) {
        // The drawer's menu is the second child of the drawer layout. An item is found by matching
        // its title view's text to the string resource. null comes back when no item matches,
        // which opens then rejects through assertNotNull.
        ViewGroup drawer = (ViewGroup) ((ViewGroup) main.findViewById(R.id.drawer_layout)).getChildAt(1);
        String title = main.getString(titleId);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView titleView = (TextView) drawer.getChildAt(i).findViewById(R.id.title);
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return drawer.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void lockButtonOpensTheGuideWithoutUsageAccessAndTheLockWithIt() {
        // With no usage stats recorded the button opens the guide; after one day's usage for a
        // package is added, the same button opens LockSplashActivity, so its choice depends on
        // readable usage stats.
        View lockButton = main.findViewById(R.id.drawer_button);
        assertEquals(AppLockGuideActivity.class.getName(), opens(lockButton));

        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) main.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.whatsapp").setFirstTimeStamp(now - 60000).setLastTimeStamp(now).build());
        assertEquals(LockSplashActivity.class.getName(), opens(lockButton));
    }

    @Test
    public void backOnTheHomeTabAsksFirstThenLeaves() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first Back shows the r1 toast and keeps the screen open; only the second Back
        // finishes it.
        assertEquals(main.getString(R.string.r1), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
