/*
 * Checks that the app-lock content provider and AppLockDao share one table. Rows inserted through
 * the ContentResolver are found by a selection query and by dao.queryPkgNames. A resolver delete
 * then shows up in the DAO's result as well.
 */
package com.fentarex.cacheclear.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.monitor.MonitorImpl;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lock list served by content://com.fentarex.cacheclear.applockprovider/tb_applock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppLockProviderTest {
    /**
     * Resolving this URI needs the provider registered under that authority in the test
     * application's manifest.
     */
    private final Uri table = Uri.parse("content://com.fentarex.cacheclear.applockprovider/tb_applock");

    @After
    public void tearDown() {
        // Clears the static field after each test so a value set during this test does not carry
        // into the next one.
        MonitorImpl.mMonitorEng = null;
    }

    @Test
    public void insertsAndDeletesChangeTheLockListThatQueriesAnswer() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // A non-null return is the URI of the new row, meaning the insert was accepted.
        assertNotNull(resolver.insert(table, lock("com.example.chat")));
        resolver.insert(table, lock("com.example.bank"));

        // The selection uses a bound argument, so only the bank row matches. appType reads back as
        // the 2 written by lock().
        Cursor cursor = resolver.query(table, null, "pkgName = ?", new String[] {"com.example.bank"}, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(2, cursor.getInt(cursor.getColumnIndex("appType")));
        cursor.close();

        AppLockDao dao = new AppLockDao(RuntimeEnvironment.getApplication());
        // The DAO lists the packages in insertion order, chat then bank. This shows the provider
        // wrote to the table the DAO reads.
        assertEquals(Arrays.asList("com.example.chat", "com.example.bank"), dao.queryPkgNames());
        // The provider's delete reports one affected row for the matching package.
        assertEquals(1, resolver.delete(table, "pkgName = ?", new String[] {"com.example.chat"}));
        assertEquals(Collections.singletonList("com.example.bank"), dao.queryPkgNames());
    }

    /**
     * Fills every column the test relies on. The key strings must match the table's column names
     * exactly.
     */
    private static ContentValues lock(String pkg) {
        ContentValues values = new ContentValues();
        values.put("pkgName", pkg);
        values.put("appType", 2);
        values.put("lockTime", 0L);
        values.put("password", "");
        return values;
    }
}
