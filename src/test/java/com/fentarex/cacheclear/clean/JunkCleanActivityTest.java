/*
 * Drives the junk clean screen end to end under Robolectric. Each test writes real files under
 * StoragePaths.ROOT_DIR with file(), optionally adding them to a fake media provider, then opens
 * the screen with scan() and reads the expandable list through its adapter. The scan engine keeps
 * state in static singletons and a static group list, so setUp clears them by reflection before
 * each test, and rescan() does the same mid-test so that a second opening scans again. idle()
 * mixes short real sleeps with advancing the main looper, so that both the pool threads and the
 * delayed UI posts get to run.
 */
package com.fentarex.cacheclear.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import base.util.SharedPrefs;
import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.command.JunkCommandsTest;
import com.fentarex.cacheclear.receiver.PackageEventReceiver;
import com.fentarex.cacheclear.setting.ASettingForClean;
import com.fentarex.cacheclear.whitelist.AIgnorelist;
import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;
import com.fentarex.cacheclear.whitelist.WhitelistManager;
import com.manager.loader.ThemeManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The junk clean screen as the main screen opens it: it scans the storage the test fills (through
 * the media index and Android/data), lists the junk by group with the selected size on the clean
 * button, deletes what stays ticked, and shows the freed size in the result panel.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {
    private Context context;
    /**
     * Fake media provider under the authority "media"; file() adds a row to it for each indexed
     * file, which is how the scan finds files outside Android/data.
     */
    private JunkCommandsTest.MediaIndex media;
    /**
     * The screen that is open now, or null. rescan() sets it to null after destroying it, so
     * tearDown does not run the lifecycle a second time.
     */
    private ActivityController<JunkCleanActivity> controller;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // the engine's singletons keep the context (and the cooling state) of the test that made them
        reset(JunkScanState.class, "instance");
        // Cleared so the ignore list is built again against this test's application.
        reset(IgnoreListDatabase.class, "instance");
        // Emptied so the list does not start with groups left over from an earlier test's scan.
        JunkScanState.setGroups(new ArrayList<base.util.ui.listview.GroupItem>());
        media = Robolectric.buildContentProvider(JunkCommandsTest.MediaIndex.class).create("media").get();
        // Registers an external storage directory, so the screen sees external storage as present.
        ShadowEnvironment.addExternalDir("sdcard");
        // all-files access, which the screen asks for before it scans
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.getApplicationInfo().uid,
                context.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aScanListsEachKindAndCleaningDeletesWhatStaysTicked() throws Exception {
        // Sizes are picked so each group total is distinct: 400, 300, 200 and 100 KB.
        File temp = file("/Tencent/cache/session.tmp", 300 * 1024, true);
        File apk = file("/Download/game-1.2.apk", 200 * 1024, true);
        File thumb = file("/Gallery/imagecache/p1.jpg", 100 * 1024, true);
        // The package is installed before its cache file is written. That file is not indexed, so
        // only a walk of Android/data can find it.
        install("com.example.game");
        File cache = file("/Android/data/com.example.game/cache/level.bin", 400 * 1024, false);

        JunkCleanActivity activity = scan();

        // the app cache goes to the cache group; an APK of no installed app comes unticked
        assertEquals(Arrays.asList("Cache junk 400KB", "Temporary files 300KB", "Obsolete APKs 200KB", "Thumbnails 100.0KB"),
                groupTitles(activity));
        // 400 + 300 + 100 = 800 KB; the 200 KB APK is left out because it comes unticked.
        assertEquals("Clean 800KB", text(activity, R.id.toolbar_button2_tv));
        // Unticking the thumbnail takes 100 KB off the selection, giving 700 KB.
        childRow(activity, "p1.jpg").findViewById(R.id.checkbox_ll).performClick();
        assertEquals("Clean 700KB", text(activity, R.id.toolbar_button2_tv));

        // Cleaning runs off the main thread, so the test polls for up to 20 seconds until the
        // result panel is visible.
        click(activity, R.id.toolbar_button2_ll);
        waitFor(activity, R.id.rl_result, 20000);

        // Ticked files are deleted from disk; unticked ones remain.
        assertFalse(temp.exists());
        assertFalse(cache.exists());
        assertTrue(thumb.exists());
        assertTrue(apk.exists());
        // The summary reports the freed size, which equals the selection at the time of the click.
        assertTrue(texts(activity.findViewById(R.id.rl_result)).contains(context.getString(R.string.junk_scan_summary, "700KB")));
    }

    @Test
    public void anItemIgnoredFromItsDialogStaysOutUntilTakenOffTheIgnoreList() throws Exception {
        File temp = file("/Tencent/cache/session.tmp", 300 * 1024, true);
        file("/Download/game-1.2.apk", 200 * 1024, true);
        JunkCleanActivity activity = scan();

        View row = childRow(activity, "session.tmp");
        // A tap on the row's left part opens the item dialog; its protect entry adds the file to
        // the ignore list.
        row.findViewById(R.id.clean_left_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_protect_file).performClick();
        idle(1000);
        // Only the APK remains, so the ignored file left the list at once and not just after a
        // rescan.
        assertEquals(Arrays.asList("game-1.2.apk"), childTitles(activity));

        rescan();
        activity = scan();
        // The file stays hidden after a fresh scan, so the ignore entry outlives the screen.
        assertEquals(Arrays.asList("game-1.2.apk"), childTitles(activity));

        // the ignore list (clean settings > ignore list): a tap on the entry takes it off
        ActivityController<AIgnorelist> ignore = Robolectric.buildActivity(AIgnorelist.class).setup();
        // Gives the ignore list time to load its entries before the adapter is read.
        idle(1000);
        ExpandableListView list = (ExpandableListView) ignore.get().findViewById(R.id.whitelist_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Moves past empty groups to the first one that holds an entry.
        int group = 0;
        while (adapter.getChildrenCount(group) == 0) {
            group++;
        }
        assertEquals(1, adapter.getChildrenCount(group));
        assertTrue(texts(adapter.getChildView(group, 0, true, null, list)).contains(temp.getAbsolutePath()));
        // The group is expanded first so the packed child position maps to a flat list row;
        // otherwise the item click would not reach that child.
        list.expandGroup(group);
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
        list.performItemClick(adapter.getChildView(group, 0, true, null, list), position, 0);
        ignore.pause().stop().destroy();

        // With the entry removed, the next scan finds the file again, and the file was never
        // deleted in between.
        rescan();
        activity = scan();
        assertTrue(childTitles(activity).contains("session.tmp"));
        assertTrue(temp.exists());
    }

    @Test
    public void withApkFilesSwitchedOffInTheSettingsThereIsNoApkGroup() throws Exception {
        file("/Tencent/cache/session.tmp", 300 * 1024, true);
        file("/Download/game-1.2.apk", 200 * 1024, true);
        // Turns off the APK category in preferences before the screen opens, so the scan never
        // builds that group.
        SharedPrefs.setBoolean(context, context.getString(R.string.sp_key_clean_show_apk), false);

        JunkCleanActivity activity = scan();

        assertEquals(Arrays.asList("Temporary files 300KB"), groupTitles(activity));
        assertEquals(Arrays.asList("session.tmp"), childTitles(activity));
    }

    @Test
    public void aCategorySwitchedOffInTheSettingsScreenRestartsTheScreen() throws Exception {
        file("/Download/game-1.2.apk", 200 * 1024, true);
        JunkCleanActivity activity = scan();

        click(activity, R.id.menu_iv);
        // The settings menu opens the clean settings screen for a result, not with a plain start.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ASettingForClean.class.getName(), settings.intent.getComponent().getClassName());
        // The preference is changed before the result arrives, as the settings screen would change
        // it, so the screen sees a switched-off category.
        SharedPrefs.setBoolean(context, context.getString(R.string.sp_key_clean_show_apk), false);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);

        // The screen finishes itself and starts again, marked by the isFromSetting extra.
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isFromSetting", false));
    }

    @Test
    public void aScreenRecreatedOnRotationLeavesNoListenerBehind() throws Exception {
        file("/Tencent/cache/session.tmp", 300 * 1024, true);
        JunkCleanActivity first = scan();

        // Recreates the activity as a rotation does, leaving the old instance destroyed.
        controller.recreate();
        idle(1000);

        // Both listener lists are private and read by reflection. The receiver's list is static,
        // hence get(null).
        Field listeners = WhitelistManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertFalse(((List<?>) listeners.get(WhitelistManager.getInstance())).contains(first));
        listeners = PackageEventReceiver.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertFalse(((List<?>) listeners.get(null)).contains(first));
    }

    @Test
    public void withNothingFoundTheResultPanelSaysAllClean() throws Exception {
        // Opens the screen without writing any file, so the scan has nothing to list.
        controller = Robolectric.buildActivity(JunkCleanActivity.class, new Intent(context, JunkCleanActivity.class)).setup();
        waitFor(controller.get(), R.id.rl_result, 20000);

        assertTrue(texts(controller.get().findViewById(R.id.rl_result)).contains(context.getString(R.string.all_clean)));
    }

    /** Leaves the screen and lets the next opening scan afresh, as it does once the cooling time is over. */
    private void rescan() throws Exception {
        controller.pause().stop().destroy();
        controller = null;
        // Cooling is cancelled through the live instance first; the instance is then dropped, so
        // the next getInstance builds a new one.
        JunkScanState.getInstance(context).cancelCooling();
        reset(JunkScanState.class, "instance");
        JunkScanState.setGroups(new ArrayList<base.util.ui.listview.GroupItem>());
    }

    /** The junk rows as shown under their groups, by title. */
    private static List<String> childTitles(JunkCleanActivity activity) {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lv_clean);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                titles.add(((TextView) adapter.getChildView(i, j, false, null, list).findViewById(R.id.number_tv)).getText().toString());
            }
        }
        return titles;
    }

    /**
     * Returns a freshly built child view, so clicks on it go through the listeners the adapter
     * bound. It throws AssertionError when no row has that title.
     */
    private static View childRow(JunkCleanActivity activity, String title) {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lv_clean);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                View row = adapter.getChildView(i, j, false, null, list);
                if (title.equals(((TextView) row.findViewById(R.id.number_tv)).getText().toString())) {
                    return row;
                }
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Opens the screen as the main screen's junk card does and runs it until the scan is done. */
    private JunkCleanActivity scan() throws InterruptedException {
        controller = Robolectric.buildActivity(JunkCleanActivity.class, new Intent(context, JunkCleanActivity.class)).setup();
        JunkCleanActivity activity = controller.get();
        // The clean button appears only once scanning is over, so its visibility marks the end of
        // the scan.
        waitFor(activity, R.id.toolbar_button2_ll, 20000);
        // the selected size is shown half a second after the scan ends
        idle(1000);
        return activity;
    }

    /**
     * Polls in 50 ms steps of looper time until the view is visible or millis runs out, then
     * asserts that it is visible. 20000 allows up to 400 polls.
     */
    private static void waitFor(JunkCleanActivity activity, int id, long millis) throws InterruptedException {
        for (long t = 0; t < millis && activity.findViewById(id).getVisibility() != View.VISIBLE; t += 50) {
            idle(50);
        }
        assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    /** Lets the pool threads run and the main looper's clock move on. */
    private static void idle(long millis) throws InterruptedException {
        // Each 50 ms step sleeps 10 ms of real time and moves the looper clock 50 ms. So
        // idle(1000) takes 20 steps, about 200 ms of real time.
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void click(JunkCleanActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(JunkCleanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each group row as shown: its title and size. */
    private static List<String> groupTitles(JunkCleanActivity activity) {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lv_clean);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View row = adapter.getGroupView(i, false, null, list);
            titles.add(((TextView) row.findViewById(R.id.group_name_tv)).getText() + " "
                    + ((TextView) row.findViewById(R.id.detail_tv)).getText());
        }
        return titles;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        // Checks only the view's own visibility, so a visible TextView inside a hidden parent is
        // still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private File file(String path, int size, boolean indexed) throws IOException {
        File f = new File(StoragePaths.ROOT_DIR + path);
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[size]);
        out.close();
        if (indexed) {
            ContentValues row = new ContentValues();
            row.put("_data", f.getAbsolutePath());
            row.put("_size", size);
            media.insert(Uri.parse("content://media/external/file"), row);
        }
        return f;
    }

    private void install(String packageName) {
        // A bare PackageInfo with only the name set is enough for the shadow package manager to
        // report the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // Passing null as the target works only for static fields; each field reset here is a
        // singleton holder.
        field.set(null, null);
    }
}
