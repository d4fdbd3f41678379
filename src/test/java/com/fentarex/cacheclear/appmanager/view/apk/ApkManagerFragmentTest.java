/*
 * Tests the app manager's APK page under Robolectric against an in-memory media index. Each test
 * APK is copied onto external storage, parsed and registered with the shadow package manager, and
 * its path is inserted into the index. The helpers then open the activity on the APK page and run
 * the main looper until the fragment's scan completes. The test reads the listed paths from the
 * adapter, checks one row, and confirms the delete dialog. It then polls until that file is gone.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerActivity;
import com.manager.loader.ThemeManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app manager's APK page: the APK files the media index knows on storage are listed, and the
 * checked one is deleted after the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkManagerFragmentTest {

    /** The device's media index: the files table the page's query runs against. */
    public static class MediaIndex extends ContentProvider {
        /**
         * In-memory database that backs the provider. It is created in onCreate, so it exists only
         * once the provider has been built in setUp.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives a private in-memory database, so each provider instance starts
            // with an empty files table.
            db = SQLiteDatabase.create(null);
            // Only _id and _data exist. Any projection or selection the page sends must use these
            // columns, or the query fails.
            db.execSQL("create table files (_id integer primary key, _data text)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The URI is ignored, and selection, arguments and sort order pass straight to SQLite.
            // The page's own filter therefore decides which rows come back.
            return db.query("files", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The row goes into the same table whatever URI is given, and the same URI is returned
            // rather than one with the new row's id.
            db.insert("files", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes nothing and reports zero rows. The deleted file's row stays in the index, so
            // the final list check depends on the fragment dropping the item itself.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Context context;
    private MediaIndex media;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        media = Robolectric.buildContentProvider(MediaIndex.class).create("media").get();
    }

    /** A real APK (this app's linked one, aapt's target/resources.ap_) written to storage and indexed. */
    private File apk(String path) throws Exception {
        // The path is relative to the emulated external storage root, and its parent directories
        // are created on the next line.
        File dest = new File(Environment.getExternalStorageDirectory(), path);
        dest.getParentFile().mkdirs();
        // The archive is read relative to the working directory. REPLACE_EXISTING lets a rerun
        // overwrite a file left from an earlier run.
        Files.copy(new File("target/resources.ap_").toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        PackageManager pm = context.getPackageManager();
        // The copy is parsed for real, and the assertion fails early if it is not a readable
        // package.
        PackageInfo parsed = pm.getPackageArchiveInfo(dest.getPath(), PackageManager.GET_ACTIVITIES);
        assertNotNull(parsed);
        // Registers the parsed info for this exact path, so later archive lookups for the file
        // return it.
        shadowOf(pm).setPackageArchiveInfo(dest.getPath(), parsed);
        ContentValues row = new ContentValues();
        row.put("_data", dest.getAbsolutePath());
        // The absolute path goes in as _data, which is how the page finds the file.
        media.insert(Uri.parse("content://media/external/file"), row);
        return dest;
    }

    /**
     * Builds the activity and jumps without animation to pager index 1. It then polls up to 500
     * times, sleeping 10 ms and idling the main looper each time (about 5 s in all), until the
     * fragment exists and reports scanComplete. On timeout it returns whatever it found, possibly
     * null, and the caller's asserts fail.
     */
    private static ApkManagerFragment openApkPage() throws InterruptedException {
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppManagerActivity.class)).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        ApkManagerFragment fragment = null;
        for (int i = 0; i < 500 && (fragment == null || !fragment.scanComplete); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment is searched for again on every pass, because the pager may attach it
            // only after some looper work.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof ApkManagerFragment)
                    fragment = (ApkManagerFragment) f;
        }
        // One more idle runs work that was posted while scanComplete was being set.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Collects every child's filePath across all groups. The result ignores how the page groups
     * and orders the files.
     */
    private static Set<String> listedPaths(ApkManagerFragment fragment) {
        Set<String> paths = new HashSet<String>();
        for (int g = 0; g < fragment.adapter.getGroupCount(); g++)
            for (int c = 0; c < fragment.adapter.getChildrenCount(g); c++)
                paths.add(((ApkInfo) fragment.adapter.getChildAt(g, c)).filePath);
        return paths;
    }

    @Test
    public void listsTheApkFilesOnStorageAndDeletesTheCheckedOne() throws Exception {
        File game = apk("Download/game.apk");
        File tool = apk("Bluetooth/tool.apk");

        ApkManagerFragment fragment = openApkPage();

        Set<String> expected = new HashSet<String>();
        expected.add(game.getAbsolutePath());
        expected.add(tool.getAbsolutePath());
        // Compared as sets, so the test holds whatever order or grouping the adapter uses.
        assertEquals(expected, listedPaths(fragment));

        int group = 0;
        int child = 0;
        // Whichever file is at group 0, child 0 becomes the one to delete, and the other file is
        // worked out from it, because the row order is not fixed.
        File checked = new File(((ApkInfo) fragment.adapter.getChildAt(group, child)).filePath);
        File other = checked.equals(game) ? tool : game;
        // Checks that row. The null view and id 0 are not needed for the selection.
        fragment.onChildClick(fragment.listView, null, group, child, 0);
        // The first uninstall button opens a confirmation dialog. Pressing its positive button
        // starts the deletion.
        fragment.findView(R.id.uninstall_btn1).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Polls up to 300 × 10 ms, running the looper, until the checked file no longer exists on
        // disk.
        for (int i = 0; i < 300 && checked.exists(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The file can vanish before the list update is posted, so a short sleep and a final idle
        // let that update run before the asserts.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(checked.exists());
        assertTrue(other.exists());
        Set<String> left = new HashSet<String>();
        left.add(other.getAbsolutePath());
        assertEquals(left, listedPaths(fragment));
    }
}
