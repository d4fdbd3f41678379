/*
 * Tests the recycle bin against real files under StoragePaths.ROOT_DIR. RecycleBin.moveToRecycle
 * decides which files to keep, the ARecycle screen restores or deletes them, and RecycleService
 * purges old ones. Each test makes files with file() and checks the recycle and camera folders on
 * disk or the bin's list. setUp empties both folders first, so file counts from one test don't
 * leak into the next.
 */
package com.fentarex.cacheclear.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import base.android.app.BaseApplication;
import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The recycle bin of junk cleaning: large images that a clean removes are kept for seven days and
 * can be restored from the bin screen (ASettingForClean opens it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecycleBinTest {

    @Before
    public void setUp() {
        // Initialised before any test builds the ARecycle screen.
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        clear(new File(RecycleBin.RECYCLE_DIR));
        clear(new File(RecycleBin.CAMERA_DIR));
    }

    private static void clear(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when the folder doesn't exist yet, which the loop condition
        // covers. Only direct entries are deleted.
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    /**
     * Writes size zero bytes at the path under the storage root. The size decides whether
     * moveToRecycle keeps the file.
     */
    static File file(String path, int size) throws IOException {
        File f = new File(StoragePaths.ROOT_DIR + path);
        // Creates missing parent folders such as /Pictures so the stream can open.
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[size]);
        out.close();
        return f;
    }

    @Test
    public void aCleanedPhotoIsListedInTheBinAndRestored() throws IOException {
        // 60 * 1024 = 61,440 bytes, a size the bin keeps, as the listed entry below shows.
        File photo = file("/Pictures/holiday.jpg", 60 * 1024);
        RecycleBin.moveToRecycle(photo.getAbsolutePath());
        assertFalse(photo.exists());

        ARecycle bin = Robolectric.buildActivity(ARecycle.class).setup().get();
        ListView list = (ListView) bin.findViewById(R.id.recycle_ll);
        assertEquals(1, list.getAdapter().getCount());
        // Clicking row 0 selects the photo, and the left button then restores the selection.
        list.performItemClick(null, 0, 0);
        bin.findViewById(R.id.recycle_left_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The restore lands in CAMERA_DIR, not back in /Pictures, and keeps the full 61,440 bytes.
        File restored = new File(RecycleBin.CAMERA_DIR + "holiday.jpg");
        assertTrue(restored.exists());
        assertEquals(60 * 1024, restored.length());
        assertFalse(new File(RecycleBin.RECYCLE_DIR + "holiday.jpg").exists());
        // The restored entry also leaves the list shown on screen.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void deleteFromTheBinRemovesOnlyTheCheckedFiles() throws IOException {
        // Two kept files, so deleting one can be told apart from deleting all.
        RecycleBin.moveToRecycle(file("/DCIM/a.png", 120 * 1024).getAbsolutePath());
        RecycleBin.moveToRecycle(file("/DCIM/b.png", 120 * 1024).getAbsolutePath());

        ARecycle bin = Robolectric.buildActivity(ARecycle.class).setup().get();
        ListView list = (ListView) bin.findViewById(R.id.recycle_ll);
        assertEquals(2, list.getAdapter().getCount());
        RecycleFile first = (RecycleFile) list.getAdapter().getItem(0);
        list.performItemClick(null, 0, 0);
        bin.findViewById(R.id.recycle_right_ll).performClick();

        // The checked file is removed from the bin and not copied to the camera folder. The other
        // file stays, leaving exactly one file in the bin.
        assertFalse(new File(first.path).exists());
        assertEquals(1, new File(RecycleBin.RECYCLE_DIR).listFiles().length);
        assertFalse(new File(RecycleBin.CAMERA_DIR + first.name).exists());
    }

    @Test
    public void onlyImagesOverTheSizeRuleAreKept() throws IOException {
        // Only the 101 KiB image should be kept; the 10 and 90 KiB images and the 200 KiB text
        // file are not. So for images the cut lies between 90 and 101 KiB, and size alone doesn't
        // keep a non-image.
        RecycleBin.moveToRecycle(file("/Pictures/icon.jpg", 10 * 1024).getAbsolutePath());
        RecycleBin.moveToRecycle(file("/Pictures/small.png", 90 * 1024).getAbsolutePath());
        RecycleBin.moveToRecycle(file("/Download/notes.txt", 200 * 1024).getAbsolutePath());
        RecycleBin.moveToRecycle(file("/Pictures/large.png", 101 * 1024).getAbsolutePath());

        String[] kept = new File(RecycleBin.RECYCLE_DIR).list();
        assertEquals(1, kept.length);
        assertEquals("large.png", kept[0]);
        // A file that isn't kept still disappears from its place: it is deleted, not left alone.
        assertFalse(new File(StoragePaths.ROOT_DIR + "/Download/notes.txt").exists());
    }

    @Test
    public void theServiceStartedWithTheMainScreenPurgesFilesOlderThanSevenDays() throws Exception {
        // Written straight into /CleanBoost/recycle under the storage root, so the purge finds
        // them as bin contents without going through moveToRecycle.
        File old = file("/CleanBoost/recycle/old.jpg", 100);
        // 8 days back (691,200,000 ms) is past the seven-day limit. The recent file, 1 day back
        // (86,400,000 ms), is within it.
        old.setLastModified(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000);
        File recent = file("/CleanBoost/recycle/recent.jpg", 100);
        recent.setLastModified(System.currentTimeMillis() - 24L * 60 * 60 * 1000);

        Robolectric.buildService(RecycleService.class).create().startCommand(0, 1);
        // The purge may finish after startCommand returns, so this polls up to 50 × 20 ms = 1 s
        // for the old file to go.
        for (int i = 0; i < 50 && old.exists(); i++) {
            Thread.sleep(20);
        }

        assertFalse(old.exists());
        assertTrue(recent.exists());
    }
}
