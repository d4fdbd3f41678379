/*
 * Builds ApkItem rows from a copy of the test APK. It checks the fields read from that file, and
 * the note, tag and highlight chosen by the package name passed in.
 */
package com.fentarex.cacheclear.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A system APK's row data: read from the APK file itself, with a note chosen by its package name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApkItemFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    private File apk;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The copy is named Browser.apk, but its contents are this app's linked APK, so the
        // manifest values asserted below come from it.
        apk = TestApk.copyTo(new File(folder.getRoot(), "Browser.apk"));
    }

    @Test
    public void readsPackageLabelVersionAndSizeFromTheApkFile() {
        ApkItem item = ApkItemFactory.createItem(context, apk, "com.fentarex.cacheclear");

        // the values of src/main/AndroidManifest.xml, linked into the APK
        assertEquals("com.fentarex.cacheclear", item.packageName);
        assertEquals(context.getString(R.string.app_name), item.appLabel);
        assertEquals("1.0", item.versionName);
        assertEquals(1, item.versionCode);
        assertEquals(apk.length(), item.fileSize);
        assertEquals("Browser.apk", item.fileName);
        assertEquals("apk://" + apk.getAbsolutePath(), item.apkUri);
    }

    @Test
    public void notesFollowThePackageName() {
        // The same file serves every case, so only the package argument changes the result;
        // com.android.Browser gets note r_1, the location_sd tag and a highlight.
        ApkItem browser = ApkItemFactory.createItem(context, apk, "com.android.Browser");
        assertEquals(context.getString(R.string.aslim_uninstall_r_1), browser.note);
        assertEquals(context.getString(R.string.location_sd), browser.tag);
        assertTrue(browser.highlighted);

        // com.android.music gets note r_4 and tag e with no highlight, so the tag and the
        // highlight also vary by package.
        ApkItem music = ApkItemFactory.createItem(context, apk, "com.android.music");
        assertEquals(context.getString(R.string.aslim_uninstall_r_4), music.note);
        assertEquals(context.getString(R.string.aslim_uninstall_e), music.tag);
        assertFalse(music.highlighted);

        // core platform packages get no note, other packages the generic one
        assertEquals("", ApkItemFactory.createItem(context, apk, "com.android.settings").note);
        // An unlisted package such as org.example.game falls back to the generic note d, unlike
        // the empty note given to com.android.settings.
        assertEquals(context.getString(R.string.aslim_uninstall_d), ApkItemFactory.createItem(context, apk, "org.example.game").note);
    }
}
