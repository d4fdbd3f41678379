/*
 * Exercises DuplicatePhotoActivity end to end against real JPEG files on Robolectric's external
 * storage; NATIVE graphics mode makes bitmaps really encode and decode. setUp writes three photos
 * into DCIM/Camera, three minutes apart: two of the same lamp scene, one brightened, and one of a
 * bar scene. Each is registered in the static media list, which FakeMediaStore serves under
 * MediaStore's authority as an _id per path and a thumbnail per id. Tests start the screen and
 * wait for the scan overlay to go. They then check the grouping, the grid cells, the recycle step
 * and the restore list. tearDown deletes the photos and their copies in the recycle bin.
 */
package com.fentarex.cacheclear.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.recycle.RecycleBin;
import com.manager.loader.ThemeManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The duplicate-photo finder scans the camera folder, fingerprints each photo's MediaStore
 * thumbnail, groups the near copies taken close together, keeps the best of each group and moves
 * the selected copies into the photo recycle bin, where the restore screen lists them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DuplicatePhotoActivityTest {
    /** The photos the test's MediaStore knows, by _id. */
    static final List<File> media = new ArrayList<File>();

    /**
     * Held so tearDown can delete each photo and its recycled copy.
     */
    private File shot;
    private File copy;
    private File other;

    @Before
    public void setUp() throws Exception {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Registered under MediaStore.AUTHORITY, so the activity's MediaStore queries and
        // thumbnail opens reach the provider below.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        // shot minutes apart
        long now = System.currentTimeMillis() - 10 * 60000;
        // Different seeds give each photo its own grain; the copy is lifted by 20 and taken 3
        // minutes later, and the other scene 6 minutes later.
        shot = photo(new File(camera, "IMG_1.jpg"), false, 0, 1, now);
        copy = photo(new File(camera, "IMG_2.jpg"), false, 20, 2, now + 3 * 60000);
        other = photo(new File(camera, "IMG_3.jpg"), true, 0, 3, now + 6 * 60000);
    }

    @After
    public void tearDown() {
        // media is static; clearing it makes the ids start at 1 again in the next test.
        media.clear();
        for (File f : new File[] {shot, copy, other}) {
            f.delete();
            // A recycled photo is stored in the photo bin as "cb_" plus its file name, as the
            // first test asserts.
            new File(RecycleBin.PHOTO_RECYCLE_DIR, "cb_" + f.getName()).delete();
        }
    }

    @Test
    public void groupsTheNearCopiesAndRecyclesTheSelectedOne() throws Exception {
        DuplicatePhotoActivity activity = scanned();

        // one group: the two near copies, not the other scene
        assertEquals(1, activity.adapter.getGroupCount());
        PhotoGroup group = activity.groups.get(0);
        assertEquals(2, group.photos.size());
        PhotoItem best = group.photos.get(0);
        PhotoItem dup = group.photos.get(1);
        // The first photo of the group is the kept original and is left unselected; the copy is
        // preselected for removal.
        assertTrue(best.original);
        assertFalse(best.selected);
        assertTrue(dup.selected);
        assertFalse(other.getPath().equals(best.path) || other.getPath().equals(dup.path));
        // the grid shows the kept photo marked and the copy ticked
        GridItem bestCell = cellOf(activity.getWindow().getDecorView(), best.path);
        GridItem dupCell = cellOf(activity.getWindow().getDecorView(), dup.path);
        assertNotNull(bestCell);
        assertNotNull(dupCell);
        assertEquals(View.VISIBLE, bestCell.selectedIcon.getVisibility());
        assertFalse(bestCell.checkBox.isChecked());
        assertTrue(dupCell.checkBox.isChecked());

        activity.findViewById(R.id.clean_btn).performClick();
        // The latest dialog is the confirmation; pressing its positive button starts the move.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // Runs a fixed 50 rounds of 20 ms sleep plus looper idle, with no early exit, to let the
        // move finish.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        File dupFile = new File(dup.path);
        File recycled = new File(RecycleBin.PHOTO_RECYCLE_DIR, "cb_" + dupFile.getName());
        // Only the copy left the camera folder and landed in the bin; the kept photo and the other
        // scene remain.
        assertFalse(dupFile.exists());
        assertTrue(recycled.isFile());
        assertTrue(new File(best.path).exists());
        assertTrue(other.exists());

        // the title bar's menu opens the recycle bin, which lists the recycled copy
        activity.findViewById(R.id.menu_iv).performClick();
        // The menu starts PhotoRestoreActivity; that intent is then used to build the restore
        // screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoRestoreActivity.class.getName(), next.getComponent().getClassName());
        PhotoRestoreActivity restore = Robolectric.buildActivity(PhotoRestoreActivity.class, next).setup().get();
        ListView list = (ListView) restore.findViewById(R.id.app_list);
        PhotoRestoreActivityTest.waitFor(list, 1);
        assertEquals(recycled.getName(), ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.item_file_name)).getText().toString());
    }

    @Test
    public void alikePhotosShotADayApartAreNoDuplicates() throws Exception {
        // The copy now dates a day before the shot; the images are still alike, yet no group
        // forms, so the time gap alone keeps them apart.
        copy.setLastModified(shot.lastModified() - 24 * 3600 * 1000L);
        DuplicatePhotoActivity activity = scanned();
        assertEquals(0, activity.adapter.getGroupCount());
        // With no groups, the full-screen view shows and no file is moved.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fullScreenView).getVisibility());
        assertTrue(shot.exists() && copy.exists());
    }

    /** Starts the screen and lets the background scan and the handler's delayed finish run. */
    private static DuplicatePhotoActivity scanned() throws Exception {
        DuplicatePhotoActivity activity = Robolectric.buildActivity(DuplicatePhotoActivity.class).setup().get();
        // Polls until the scan overlay is GONE, up to 300 rounds; each round sleeps 20 ms and
        // advances the looper 100 ms, so delayed messages come due.
        for (int i = 0; i < 300 && activity.findViewById(R.id.duplicateFrameLayout).getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A last idle runs whatever was posted as the overlay went; the assertion then makes sure
        // the scan really finished rather than the polling running out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.duplicateFrameLayout).getVisibility());
        return activity;
    }

    private static GridItem cellOf(View view, String path) {
        // Depth-first search that skips views not shown and returns the first GridItem whose
        // thumbnail tag equals the path, or null if none matches.
        if (view instanceof GridItem && view.isShown() && ((GridItem) view).thumbView != null
                && path.equals(((GridItem) view).thumbView.getTag())) {
            return (GridItem) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridItem found = cellOf(((ViewGroup) view).getChildAt(i), path);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Writes a 640x480 JPEG (over 75 KB with its grain) of a dark scene: a lamp, or (other) dim
     * vertical bars; lift brightens it as a second shot would. Registers it with the MediaStore.
     */
    private static File photo(File file, boolean otherScene, int lift, long seed, long time) throws Exception {
        // Both scenes split the frame into a 32x32 grid of cells (20x15 px each).
        int w = 640, h = 480;
        int[] pixels = new int[w * h];
        Random grain = new Random(seed);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int v;
                if (otherScene) {
                    // Bars: x * 32 / w / 8 gives four 160 px bands that alternate 10 and 70; for x
                    // = 200, 200 * 32 / 640 = 10 and 10 / 8 = 1, an odd band, so 70.
                    v = (x * 32 / w / 8) % 2 == 0 ? 10 : 70;
                } else {
                    // Lamp: cells within distance 7 of cell (12, 12), where dx² + dy² < 49, are
                    // 120 and the rest 10; the pixel at (240, 180) falls in cell (12, 12) and is
                    // 120.
                    int dx = x * 32 / w - 12, dy = y * 32 / h - 12;
                    v = dx * dx + dy * dy < 49 ? 120 : 10;
                }
                // Adds the lift and grain in -6..6, then clamps to 0..255; for example 10 + 20 + 6
                // gives 36.
                v = Math.max(0, Math.min(255, v + lift + grain.nextInt(13) - 6));
                pixels[y * w + x] = Color.rgb(v, v, v);
            }
        }
        Bitmap bmp = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(file);
        bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        // A file of 75 KB or less fails the test, with its name and size in the message.
        assertTrue(file.getName() + " is only " + file.length() + " bytes", file.length() > 75 * 1024);
        // Set after writing, since writing stamps the current time; this is the capture time the
        // grouping compares.
        file.setLastModified(time);
        // Added last, so each photo's _id is its 1-based position in media.
        media.add(file);
        return file;
    }

    /** The MediaStore as the finder uses it: the _id of a photo by its _data, its thumbnail by id. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns only an _ID column, one row per photo whose path equals args[0]; the copy,
            // second in media, gets "2", and null args give an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID});
            for (int i = 0; i < media.size(); i++) {
                if (args != null && media.get(i).getPath().equals(args[0])) {
                    cursor.addRow(new Object[] {String.valueOf(i + 1)});
                }
            }
            return cursor;
        }

        @Override
        public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts)
                throws FileNotFoundException {
            // The id comes from the URI's last segment and is mapped back to a media index, so id
            // 2 opens the copy; the whole JPEG is served as its thumbnail.
            int id = Integer.parseInt(uri.getLastPathSegment());
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(media.get(id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
            // Offset 0 with unknown length makes the descriptor cover the whole file.
            return new AssetFileDescriptor(new KeptOpen(fd), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }

        /**
         * Closing a descriptor under Robolectric on Java 17 fails without
         * --add-opens java.base/java.io (its FileDescriptor interceptor reflects on a private
         * field), so the thumbnail's descriptor is left open.
         */
        static class KeptOpen extends ParcelFileDescriptor {
            KeptOpen(ParcelFileDescriptor fd) {
                super(fd);
            }

            @Override
            public void close() {
            }
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is typed as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not served: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
