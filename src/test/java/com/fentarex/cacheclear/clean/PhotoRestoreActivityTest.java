/*
 * Drives the photo recycle bin screen from start to finish under Robolectric, using real files.
 * setUp puts two zero-filled photos of different sizes in the recycle folder and backdates the
 * smaller one, so the list order is known. The test then ticks rows, presses the bottom buttons,
 * confirms the dialogs and checks both the file system and the list. waitFor is the only
 * synchronisation point: the screen loads and acts on a background task whose results arrive as
 * main-looper messages, so every step that changes the list is followed by it. tearDown deletes
 * whichever of the three paths still exist.
 */
package com.fentarex.cacheclear.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import base.android.app.BaseApplication;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.recycle.RecycleBin;
import com.manager.loader.ThemeManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The photo recycle bin (opened from the duplicate-photo screen's menu) lists the photos that the
 * duplicate cleaner moved there, restores the selected ones to the camera folder and deletes the
 * others for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhotoRestoreActivityTest {
    private File older;
    private File newer;
    private File restored;

    @Before
    public void setUp() throws Exception {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        new File(RecycleBin.PHOTO_RECYCLE_DIR).mkdirs();
        new File(RecycleBin.CAMERA_DIR).mkdirs();
        // the duplicate cleaner keeps a deleted photo as "cb_" + its name
        older = write(new File(RecycleBin.PHOTO_RECYCLE_DIR, "cb_IMG_1.jpg"), 3000);
        newer = write(new File(RecycleBin.PHOTO_RECYCLE_DIR, "cb_IMG_2.jpg"), 5000);
        // Backdating by a minute makes the 3000-byte photo the older one, so it sorts second; it
        // is still well inside its first day, and the test expects its row to show 7 days left.
        older.setLastModified(System.currentTimeMillis() - 60000);
        // The restored photo keeps its prefixed name in the camera folder; tearDown removes it so
        // the next run starts empty.
        restored = new File(RecycleBin.CAMERA_DIR, "cb_IMG_1.jpg");
    }

    @After
    public void tearDown() {
        older.delete();
        newer.delete();
        restored.delete();
    }

    @Test
    public void restoresTheSelectedPhotoAndDeletesTheOtherForGood() throws Exception {
        // setup() runs create, start and resume, which starts loading the recycle folder.
        PhotoRestoreActivity activity = Robolectric.buildActivity(PhotoRestoreActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.app_list);
        waitFor(list, 2);
        // newest first, each with its days left before it is deleted for good
        assertEquals("cb_IMG_2.jpg", name(list, 0));
        assertEquals("cb_IMG_1.jpg", name(list, 1));
        // Builds a fresh view for position 1, the older photo, straight from the adapter, so its
        // texts can be read without the list laying it out.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(String.format(activity.getString(R.string.recycle_expired_days), 7),
                ((TextView) row.findViewById(R.id.FileSize)).getText().toString());

        // Ticking position 1 selects the older photo; the left button's label then carries the
        // selection count in brackets.
        list.performItemClick(row, 1, 1);
        assertEquals(activity.getString(R.string.app_ignore) + "(1)",
                ((TextView) activity.findViewById(R.id.leftbutton)).getText().toString());
        activity.findViewById(R.id.leftbutton).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.restore_msg, 1), dialog.getContentView().getText().toString());
        // Confirming restores on a background task: the list drops from two rows to one, the
        // 3000-byte file appears in the camera folder and its recycle copy is gone.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(list, 1);
        assertTrue(restored.isFile());
        assertEquals(3000, restored.length());
        assertFalse(older.exists());
        assertEquals("cb_IMG_2.jpg", name(list, 0));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The right button deletes the selection for good, after its own confirmation formatted
        // with the count 1.
        activity.findViewById(R.id.rightbutton).performClick();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(String.format(activity.getString(R.string.main_home_delete_selected_msg), 1),
                dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(list, 0);
        assertFalse(newer.exists());
        // Once the list is empty the bottom button bar is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_ll).getVisibility());
    }

    @Test
    public void restoreAndDeleteNeedASelection() throws Exception {
        PhotoRestoreActivity activity = Robolectric.buildActivity(PhotoRestoreActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.app_list);
        waitFor(list, 2);
        // Clears earlier dialogs, so a null from getLatestDialog proves that neither button opened
        // one without a selection.
        ShadowDialog.reset();
        activity.findViewById(R.id.leftbutton).performClick();
        activity.findViewById(R.id.rightbutton).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(older.exists() && newer.exists());
    }

    private static String name(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.item_file_name))
                .getText().toString();
    }

    private static File write(File file, int size) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[size]);
        out.close();
        return file;
    }

    /** Lets the background task and the handler messages run until the list holds count rows. */
    static void waitFor(ListView list, int count) throws InterruptedException {
        // Polls at most 500 times about 20 ms apart, roughly ten seconds, running the pending
        // main-looper messages each round.
        for (int i = 0; i < 500 && list.getAdapter().getCount() != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final pause and idle let messages posted just after the count was reached run before
        // the count is asserted.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, list.getAdapter().getCount());
    }
}
