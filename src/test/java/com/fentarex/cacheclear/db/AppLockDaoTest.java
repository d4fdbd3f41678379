/*
 * Exercises AppLockDao directly against the Robolectric application's database. It inserts the
 * same package twice plus a second one, then deletes one package and checks which names remain.
 */
package com.fentarex.cacheclear.db;

import static org.junit.Assert.assertEquals;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.appmonitor.AppBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app-lock database keeps one entry per locked package. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppLockDaoTest {
    /**
     * Builds a bean with just the package name and a fixed appType. Those are the only fields the
     * DAO calls here depend on.
     */
    private static AppBean app(String pkg) {
        AppBean app = new AppBean();
        app.packageName = pkg;
        app.appType = 2;
        return app;
    }

    @Test
    public void lockingTwiceKeepsOneEntryAndUnlockingRemovesOnlyThatApp() {
        AppLockDao dao = new AppLockDao(RuntimeEnvironment.getApplication());

        dao.insertEntry(app("com.whatsapp"));
        dao.insertEntry(app("com.whatsapp"));
        dao.insertEntry(app("org.example.notes"));
        // Three inserts give two rows, so a repeated package name replaces or is ignored rather
        // than added.
        assertEquals(2, dao.queryAll().size());

        // deleteByPkg returns the number of rows removed. Getting 1 confirms the duplicate left no
        // second row behind.
        assertEquals(1, dao.deleteByPkg("com.whatsapp"));
        assertEquals(Arrays.asList("org.example.notes"), dao.queryPkgNames());
    }
}
