/*
 * Tests the scan commands and the databases they read. A fake media provider, registered under the
 * authority media, is filled by file(), which writes a zero-filled file below the storage root and
 * adds its path and size as a row that the commands' queries then read. run() attaches a Results
 * listener and calls start, and the assertions read the listener right afterwards, so each test
 * expects a command to report everything before start returns. Apps count as installed through
 * install, which adds them to the shadow package manager, and some tests extract shipped archive
 * databases into the cache folder first.
 */
package com.fentarex.cacheclear.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import base.android.app.BaseApplication;
import base.util.FileUtils;
import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.clean.CleanFileItem;
import com.fentarex.cacheclear.clean.database.PathDatabase;
import com.fentarex.cacheclear.clean.encrypt.EncryptHelper;
import com.fentarex.cacheclear.clean.leftover.LeftoverDatabase;
import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import util.RarUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The junk-clean engine: each command finds its own kind of junk on storage (temp files, APKs and
 * thumbnails through the media index, app caches under Android/data and the cache folders of the
 * shipped path database), honours the ignore list, and deletes only what it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JunkCommandsTest {

    /** The device's media index: a files table the scanners' selections run against. */
    public static class MediaIndex extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // An in-memory SQLite database, so each provider instance starts with an empty files
            // table.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table files (_id integer primary key, _data text, _size integer, parent integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The thumbnails table is empty; the scanners then look in the files table.
            if (uri.getPath().contains("thumbnails")) {
                return new MatrixCursor(new String[]{"_data"});
            }
            return db.query("files", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The URI is ignored: each insert lands in files and the same URI is returned.
            db.insert("files", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Collects what a command reports. */
    static class Results extends ScanTask {
        final List<ScanResult> found = new ArrayList<ScanResult>();
        boolean finished;

        Results() {
            // Wraps no task; this object only receives the callbacks.
            super(null);
        }

        @Override
        public void onItemFound(ScanResult result) {
            // Results without a payload are dropped, so found holds only real items.
            if (result.getPayload() != null) {
                found.add(result);
            }
        }

        @Override
        public void onFinished(Context context, ScanTask task, long count, long size) {
            finished = true;
        }

        List<String> paths() {
            List<String> paths = new ArrayList<String>();
            for (ScanResult r : found) {
                Object p = r.getPayload();
                // The file commands report CleanFileItem payloads and the folder scanner ScanEntry
                // payloads; any other type would fail the cast.
                paths.add(p instanceof CleanFileItem ? ((CleanFileItem) p).path : ((ScanEntry) p).path);
            }
            // Sorting makes the comparison independent of scan order.
            Collections.sort(paths);
            return paths;
        }
    }

    private Context context;
    private MediaIndex media;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // create("media") registers the provider under that authority for this test.
        media = Robolectric.buildContentProvider(MediaIndex.class).create("media").get();
    }

    private File file(String path, int size) throws IOException {
        File f = new File(StoragePaths.ROOT_DIR + path);
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[size]);
        out.close();
        ContentValues row = new ContentValues();
        row.put("_data", f.getAbsolutePath());
        row.put("_size", size);
        // The parent column is left null.
        media.insert(Uri.parse("content://media/external/file"), row);
        return f;
    }

    private static Results run(ScanTask command) {
        Results results = new Results();
        command.setListener(results);
        command.start();
        return results;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only packages added this way count as installed for the scanners.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * (The test's storage root lies in a temp folder named like a cache, so every path here passes
     * the temp-file name filter; what tells the kinds apart is that APKs and image caches are not
     * temp files.)
     */
    @Test
    public void eachCommandFindsItsOwnKindOfJunkWithItsSize() throws IOException {
        File temp = file("/Tencent/cache/session.tmp", 2000);
        File apk = file("/Download/game-1.2.apk", 3000);
        File thumb = file("/Gallery/imagecache/p1.jpg", 1500);

        // The three commands run on separate listeners over the same three files; each is expected
        // to report just one of them.
        Results temps = run(new ItemCommand(context));
        Results apks = run(new ApkCommand(context));
        Results thumbs = run(new FileCommand(context));

        assertEquals(Arrays.asList(temp.getAbsolutePath()), temps.paths());
        assertEquals(Arrays.asList(apk.getAbsolutePath()), apks.paths());
        assertEquals(Arrays.asList(thumb.getAbsolutePath()), thumbs.paths());
        // The payload's title is the file name, and its size is the 2000 bytes written.
        CleanFileItem item = (CleanFileItem) temps.found.get(0).getPayload();
        assertEquals("session.tmp", item.title);
        assertEquals(2000, item.size);
        assertTrue(temps.finished && apks.finished && thumbs.finished);
    }

    @Test
    public void anIgnoredFolderIsLeftOutUntilItIsTakenOffTheList() throws IOException {
        File kept = file("/Browser/cache/page.tmp", 100);
        File other = file("/Player/tmp/chunk.tmp", 100);
        String folder = kept.getParent();
        // Ignoring the folder holding page.tmp hides only that file; chunk.tmp sits in another
        // folder and still shows.
        IgnoreListDatabase.getInstance(context).addPath(folder, "cache", 1);

        assertEquals(Arrays.asList(other.getAbsolutePath()), run(new ItemCommand(context)).paths());

        IgnoreListDatabase.getInstance(context).removePath(folder);
        // Once the folder is off the list both files return, in sorted order.
        assertEquals(Arrays.asList(kept.getAbsolutePath(), other.getAbsolutePath()), run(new ItemCommand(context)).paths());
    }

    @Test
    public void cleaningDeletesOnlyTheGivenPaths() throws IOException {
        File chosen = file("/Mail/cache/a.tmp", 100);
        File left = file("/Mail/cache/b.tmp", 100);

        // deleteFiles takes absolute paths; the sibling in the same folder stays.
        new ItemCommand(context).deleteFiles(Arrays.asList(chosen.getAbsolutePath()));

        assertFalse(chosen.exists());
        assertTrue(left.exists());
    }

    @Test
    public void appCachesAreFoundForInstalledAppsOnly() throws IOException {
        install("com.example.game");
        File cache = file("/Android/data/com.example.game/cache/level.bin", 4096);
        file("/Android/data/com.example.removed/cache/old.bin", 4096);

        Results results = run(new AndroidDataScanner(context));

        // The removed package's folder is not reported; the path found is the cache folder itself,
        // sized by the 4096 bytes of its one file.
        assertEquals(Arrays.asList(cache.getParent()), results.paths());
        ScanEntry entry = (ScanEntry) results.found.get(0).getPayload();
        assertEquals("com.example.game", entry.packageName);
        assertEquals(4096, entry.size);
        assertTrue(results.finished);
    }

    @Test
    public void theShippedPathDatabaseNamesTheCacheFoldersOfInstalledAppsUnlessIgnored() throws IOException {
        File dbDir = new File(context.getCacheDir(), "clean");
        dbDir.mkdirs();
        // Points the static database folder at the test's cache folder, ending in a slash, before
        // the shipped database is extracted there.
        PathDatabase.dbDir = dbDir.getAbsolutePath() + "/";
        assertTrue(RarUtils.extractCleanDb(context, "clean/cleandb.rar", PathDatabase.dbDir));
        install("com.tencent.mm");
        // An empty Android/data folder contributes nothing, so the one result must come from the
        // database's entry for the installed app.
        new File(StoragePaths.ROOT_DIR + "/Android/data").mkdirs();
        File log = file("/tencent/MicroMsg/xlog/1.xlog", 700);

        Results results = run(new AndroidDataScanner(context));

        assertEquals(Arrays.asList(log.getParent()), results.paths());
        ScanEntry entry = (ScanEntry) results.found.get(0).getPayload();
        // The description and package name come from the shipped database; the size is the 700
        // bytes written.
        assertEquals("WeChat logs", entry.description);
        assertEquals("com.tencent.mm", entry.packageName);
        assertEquals(700, entry.size);

        // Ignoring that folder drops the result; it is taken off the list again at the end.
        IgnoreListDatabase.getInstance(context).addPath(log.getParent(), "WeChat logs", 0);
        assertEquals(0, run(new AndroidDataScanner(context)).found.size());
        IgnoreListDatabase.getInstance(context).removePath(log.getParent());
    }

    @Test
    public void withoutAnAndroidDataFolderTheDatabaseFoldersAreStillScannedAndTheScanFinishes() throws IOException {
        File dbDir = new File(context.getCacheDir(), "clean");
        dbDir.mkdirs();
        PathDatabase.dbDir = dbDir.getAbsolutePath() + "/";
        assertTrue(RarUtils.extractCleanDb(context, "clean/cleandb.rar", PathDatabase.dbDir));
        install("com.tencent.mm");
        File log = file("/tencent/MicroMsg/xlog/1.xlog", 700);
        // Removing Android/data must succeed first; the scan is then still expected to report the
        // database folder and to finish.
        assertTrue(FileUtils.deleteFile(AndroidDataScanner.androidDataPath));

        Results results = run(new AndroidDataScanner(context));

        assertEquals(Arrays.asList(log.getParent()), results.paths());
        assertTrue(results.finished);
    }

    @Test
    public void theShippedLeftoverDatabaseMapsPackagesToTheirFolders() {
        File dir = new File(context.getCacheDir(), "leftover");
        dir.mkdirs();
        // Extracts the archived leftover database into cache/leftover/ and opens filepath.db
        // read-only.
        assertTrue(RarUtils.extractAsset(context, "leftover/filepath.rar", dir.getAbsolutePath() + "/"));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(dir, "filepath.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);

        // Exactly one filePath id maps to the package; its stored path decrypts to the expected
        // folder with category 4, and the reverse lookup returns just that package.
        List<Integer> ids = LeftoverDatabase.getFilePathIds(db, "com.UCMobile.intl");
        assertEquals(1, ids.size());
        Cursor row = db.rawQuery("select * from filePath where _id = " + ids.get(0), null);
        assertTrue(row.moveToNext());
        assertEquals("/UCDownloads", LeftoverDatabase.getDecryptedString(row, "_filePath"));
        assertEquals(4, LeftoverDatabase.getIntByColumn(row, "_categoryId"));
        assertEquals(Arrays.asList("com.UCMobile.intl"), LeftoverDatabase.getPkgNamesByFilePathId(db, ids.get(0)));
        row.close();
        db.close();
    }

    @Test
    public void encryptedPathsReadBackAndMatchAgain() {
        String secret = EncryptHelper.encrypt("/Android/data/com.example/cache");

        // The encrypted form hides the plain text and is the same on every call, so a path can be
        // found by encrypting the query again; decrypt returns the original.
        assertFalse(secret.contains("example"));
        assertEquals(secret, EncryptHelper.encrypt("/Android/data/com.example/cache"));
        assertEquals("/Android/data/com.example/cache", EncryptHelper.decrypt(secret));
    }
}
