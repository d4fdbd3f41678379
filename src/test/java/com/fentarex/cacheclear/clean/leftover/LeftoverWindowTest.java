/*
 * Covers the uninstall path. The test adds a package, a folder and the link between them to the
 * leftover database, puts a 2048-byte file in that folder, broadcasts the package's removal and
 * waits for the application to start LeftoverWindow. The pop-up is built from that intent, its
 * message checked and its clean button pressed; then the folder must disappear and the window
 * finish.
 */
package com.fentarex.cacheclear.clean.leftover;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.encrypt.EncryptHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uninstalling an app that left files behind: the package receiver App registered scans for them,
 * the pop-up names the app and its Clean button deletes the files.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftoverWindowTest {

    @Test
    public void removingAnAppWithLeftoversOpensThePopupAndCleanDeletesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // App's start unpacks the shipped database on a thread; the rows go in after it.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getSimpleName().equals("LeftoverPathThread")) {
                // join blocks until each thread of that class has ended.
                t.join();
            }
        }
        SQLiteDatabase db = LeftoverDatabase.getInstance(app).openDatabase();
        // The package name and the path are stored in EncryptHelper.encrypt form; belongTo links
        // both through id 900001, and the description Chat is what the message later shows.
        db.execSQL("insert into pkgName (_id, _pkgName) values (900001, ?)", new Object[]{EncryptHelper.encrypt("com.example.chat")});
        db.execSQL("insert into filePath (_id, _filePath, _filePathDesc, _categoryId) values (900001, ?, 'Chat', 0)",
                new Object[]{EncryptHelper.encrypt("/ChatFiles")});
        db.execSQL("insert into belongTo (filePathId_, pkgNameId_) values (900001, 900001)");
        db.close();
        File dir = new File(StoragePaths.ROOT_DIR + "/ChatFiles");
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, "voice.amr"));
        out.write(new byte[2048]);
        out.close();

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.chat")));
        Intent popup = null;
        // Polls up to 200 times about 20 ms apart, idling the main looper so the receiver runs;
        // popup stays null if no activity starts.
        for (int i = 0; i < 200 && popup == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            popup = shadowOf(app).getNextStartedActivity();
        }
        LeftoverWindow window = Robolectric.buildActivity(LeftoverWindow.class, popup).setup().get();
        String text = ((TextView) window.findViewById(R.id.result_later_popup_progress_text)).getText().toString();
        // Only the description and the leading 2 of the formatted 2048 bytes are checked, not the
        // unit.
        assertTrue(text, text.startsWith("Chat left 2") && text.endsWith("of residual files behind. Clean them now?"));

        window.findViewById(R.id.leftover_clean_btn).performClick();
        // Deletion runs off the main thread, so the test polls for up to about four seconds.
        for (int i = 0; i < 200 && dir.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(dir.exists());
        assertTrue(window.isFinishing());
    }
}
