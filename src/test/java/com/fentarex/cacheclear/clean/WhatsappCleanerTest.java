/*
 * Tests the media cleaner and the app reset screen against zero-filled files written into the
 * scanner's folders: two images (one in a sub-folder) plus an empty one, a video, an audio file, a
 * voice note in a dated sub-folder, a document and a file of an unlisted kind. scanned starts a
 * screen and waits until its loading view is gone. Each row's text is then compared with an
 * expected string that kind builds from the same resource, a count and a formatted size. The
 * delete tests follow a row to the grid or list screen it starts, tick one file, confirm, wait
 * with settle, and check the disk and the result intent. tearDown removes the image folder's
 * parent recursively.
 */
package com.fentarex.cacheclear.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import base.android.view.JunkShadowText;
import base.util.FileSizeFormatter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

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

/**
 * The WhatsApp cleaner (and app reset, which shows the same scan in four rows) counts the files in
 * WhatsApp's media folders by kind; a row opens a thumbnail grid (images, videos) or a file list
 * (audio, voice notes, documents) in which the selected files are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsappCleanerTest {
    private File image1;
    private File image2;
    private File audio;

    @Before
    public void setUp() throws Exception {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        image1 = write(WhatsappCacheScanner.imageDir + "IMG-1.jpg", 2000);
        image2 = write(WhatsappCacheScanner.imageDir + "Sent/IMG-2.jpg", 3000);
        write(WhatsappCacheScanner.imageDir + "empty.jpg", 0); // an empty file is no junk
        write(WhatsappCacheScanner.videoDir + "VID-1.mp4", 5000);
        audio = write(WhatsappCacheScanner.audioDir + "AUD-1.mp3", 4000);
        write(WhatsappCacheScanner.voiceNotesDir + "202401/PTT-1.opus", 1000);
        write(WhatsappCacheScanner.documentsDir + "DOC-1.pdf", 6000);
        write(WhatsappCacheScanner.documentsDir + "notes.bin", 700); // not a document kind
    }

    @After
    public void tearDown() {
        delete(new File(WhatsappCacheScanner.imageDir).getParentFile());
    }

    @Test
    public void countsAndSizesEachKindOfMedia() throws Exception {
        WhatsappActivity activity = scanned(Robolectric.buildActivity(WhatsappActivity.class)).get();
        // Images: IMG-1 (2000) and Sent/IMG-2 (3000) give 2 files and 5000 bytes, so files in
        // sub-folders count and the empty file does not.
        assertEquals(kind(activity, R.string.cache_clear_whatsapp_item_name_desc_type_1, 2, 5000), text(activity, R.id.tv_1));
        assertEquals(kind(activity, R.string.cache_clear_whatsapp_item_name_desc_type_2, 1, 5000), text(activity, R.id.tv_2));
        // The third row shows audio under the type_0 string, so row order and string index differ.
        assertEquals(kind(activity, R.string.cache_clear_whatsapp_item_name_desc_type_0, 1, 4000), text(activity, R.id.tv_3));
        assertEquals(kind(activity, R.string.cache_clear_whatsapp_item_name_desc_type_3, 1, 1000), text(activity, R.id.tv_4));
        assertEquals(kind(activity, R.string.cache_clear_whatsapp_item_name_desc_type_4, 1, 6000), text(activity, R.id.tv_5));
        JunkShadowText header = (JunkShadowText) activity.findViewById(R.id.junkTextview);
        // 2000 + 3000 + 5000 + 4000 + 1000 + 6000 = 21000 bytes; the 700-byte notes.bin and the
        // empty image are left out. The shown 20.5 matches 21000 / 1024 ≈ 20.51 cut to one
        // decimal.
        assertEquals(21000, header.getTargetSize());
        assertEquals("20.5", header.getNumber());
    }

    @Test
    public void deletesTheImageTickedInTheGrid() throws Exception {
        WhatsappActivity whatsapp = scanned(Robolectric.buildActivity(WhatsappActivity.class)).get();
        whatsapp.findViewById(R.id.btn_1).performClick();
        // The images row starts its screen for a result; data_type 1 selects images.
        ShadowActivity.IntentForResult opened = shadowOf(whatsapp).getNextStartedActivityForResult();
        assertEquals(GridItemActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1, opened.intent.getIntExtra("data_type", 0));

        // Builds the grid from the very intent the cleaner sent, then idles so its cells get
        // bound.
        GridItemActivity grid = Robolectric.buildActivity(GridItemActivity.class, opened.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cells are found by the path kept as their thumbnail's tag, so the test does not depend
        // on the grid's order.
        GridItem cell = cellOf(grid.getWindow().getDecorView(), image2.getPath());
        assertNotNull("no grid cell shows " + image2, cell);
        // Ticks the cell; the clean button then asks for confirmation before deleting.
        cell.checkArea.performClick();
        grid.findViewById(R.id.clean_btn).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        settle(grid);

        assertFalse(image2.exists());
        assertTrue(image1.exists());
        // Going back hands over the deleted count and bytes: one file of 3000.
        grid.onBackPressed();
        Intent result = shadowOf(grid).getResultIntent();
        assertEquals(1, result.getIntExtra("count", 0));
        assertEquals(3000, result.getLongExtra("size", 0));

        // back on the cleaner, the images row shows what is left
        shadowOf(whatsapp).receiveResult(opened.intent, Activity.RESULT_OK, result);
        // Fed that result, the cleaner lowers the images row from 2 files and 5000 bytes to 1 file
        // and 2000 bytes.
        assertEquals(kind(whatsapp, R.string.cache_clear_whatsapp_item_name_desc_type_1, 1, 2000), text(whatsapp, R.id.tv_1));
    }

    @Test
    public void deletesTheFileTickedInTheList() throws Exception {
        WhatsappActivity whatsapp = scanned(Robolectric.buildActivity(WhatsappActivity.class)).get();
        // The third button opens the list screen with a plain start, not for a result; the list
        // holds only the one audio file.
        whatsapp.findViewById(R.id.btn_3).performClick();
        Intent intent = shadowOf(whatsapp).getNextStartedActivity();
        assertEquals(ListItemActivity.class.getName(), intent.getComponent().getClassName());

        ListItemActivity list = Robolectric.buildActivity(ListItemActivity.class, intent).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.list);
        assertEquals(1, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("AUD-1.mp3", ((TextView) row.findViewById(R.id.PathName)).getText().toString());
        // Clicking the row's content area ticks it.
        row.findViewById(R.id.content).performClick();
        list.findViewById(R.id.clear_button).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        settle(list);

        assertFalse(audio.exists());
        // The deleted row leaves the adapter as well as the disk.
        assertEquals(0, listView.getAdapter().getCount());
        list.onBackPressed();
        assertEquals(1, shadowOf(list).getResultIntent().getIntExtra("count", 0));
    }

    @Test
    public void appResetShowsFourRowsAndOpensTheImageGrid() throws Exception {
        AppResetActivity activity = scanned(Robolectric.buildActivity(AppResetActivity.class)).get();
        assertEquals(kind(activity, R.string.image_info, 2, 5000), text(activity, R.id.img_txt));
        assertEquals(kind(activity, R.string.video_info, 1, 5000), text(activity, R.id.video_txt));
        assertEquals(kind(activity, R.string.audio_info, 1, 4000), text(activity, R.id.audio_txt));
        assertEquals(kind(activity, R.string.voice_info, 1, 1000), text(activity, R.id.voice_txt));
        // documents are no row here
        assertEquals(15000, ((JunkShadowText) activity.findViewById(R.id.text)).getTargetSize());

        activity.findViewById(R.id.img_layout).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GridItemActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1, opened.intent.getIntExtra("data_type", 0));
        // App reset starts the grid with request code 100.
        assertEquals(100, opened.requestCode);
    }

    /** Starts the screen and lets the background scan and the handler's delayed refresh run. */
    private static <T extends Activity> ActivityController<T> scanned(ActivityController<T> controller) throws Exception {
        controller.setup();
        // The two screens give their loading view different ids, hence the second lookup.
        View loading = controller.get().findViewById(R.id.loadingLayout);
        if (loading == null) {
            loading = controller.get().findViewById(R.id.loadding_view);
        }
        // Each round sleeps 20 ms for the scan thread and moves the main looper's clock 100 ms
        // ahead so delayed refresh messages fire, for up to 250 rounds.
        for (int i = 0; i < 250 && loading.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.GONE, loading.getVisibility());
        return controller;
    }

    /** Lets the delete thread finish and its messages reach the screen. */
    private static void settle(Activity activity) throws Exception {
        // A fixed 50 rounds of about 20 ms, roughly a second, with no end condition and no
        // assertion of its own.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Uses FileSizeFormatter.formatSizeAuto, so the expected and shown texts agree only if the
     * screen formats sizes the same way.
     */
    private static String kind(Activity activity, int format, int count, long size) {
        return activity.getString(format, count, FileSizeFormatter.formatSizeAuto(size));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for a shown GridItem whose thumbnail tag equals path;
     * returns the first match or null.
     */
    private static GridItem cellOf(View view, String path) {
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

    private static File write(String path, int size) throws Exception {
        File file = new File(path);
        // Creates missing parents such as Sent/ and 202401/ first; a size of 0 leaves an empty
        // file.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[size]);
        out.close();
        return file;
    }

    /**
     * Children go before their folder because File.delete fails on a non-empty folder; listFiles
     * returns null for a plain file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
