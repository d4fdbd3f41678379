package com.fentarex.cacheclear.uninstall;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.RuntimeEnvironment;

/** A real APK for the tests: this app's linked APK, aapt's target/resources.ap_. */
final class TestApk {
    /**
     * Copies the APK to dest. The framework parses the copy; Robolectric cannot collect an APK's
     * signatures (its StrictJarFile has no native zip), so that parse also answers the queries that
     * ask for signatures (ApkItem's GET_SIGNATURES).
     */
    static File copyTo(File dest) throws Exception {
        // The result is ignored; the parent may already exist.
        dest.getParentFile().mkdirs();
        // REPLACE_EXISTING overwrites a copy left by an earlier run.
        Files.copy(new File("target/resources.ap_").toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo parsed = pm.getPackageArchiveInfo(dest.getPath(), PackageManager.GET_ACTIVITIES);
        // A failed parse gives null, and the copy would then be useless to the tests.
        assertNotNull(parsed);
        // Registered under the copy's path, so any later query for that path gets this parse.
        shadowOf(pm).setPackageArchiveInfo(dest.getPath(), parsed);
        return dest;
    }
}
