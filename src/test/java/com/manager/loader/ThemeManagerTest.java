/*
 * Tests of the ThemeManager singleton, which every test shares. setUp initialises it with the
 * application, resets it to the app's own colours and registers a counting listener; tearDown
 * removes the listener so counts don't carry over. The load helper starts an asynchronous skin
 * load and pumps the main looper until the success or failure callback fills its result slot.
 * Colours are checked against the app's colour value and the value from each skin, and the chosen
 * skin is read back through every prefs class and again after unloadTheme and loadTheme.
 */
package com.manager.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.manager.callback.SkinLoadListener;
import com.manager.callback.UpdateListener;
import com.manager.prefs.ManagerPrefs;
import com.manager.prefs.SkinPrefs;
import com.manager.prefs.ThemePrefs;
import com.manager.settings.SkinSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The skin manager: colours from the loaded skin or the app's resources, listeners, the prefs names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ThemeManagerTest {
    static final int APP_TITLE_COLOR = 0xff26a869;   // values/colors.xml home_common_title_bg
    public static final int BLUE_Q_TITLE_COLOR = 0xff3285c8; // assets/skins/skin_blue_q_default.json

    /**
     * JUnit makes a new instance for each test, so updates starts at 0 each time; the manager,
     * though, is the same object across all tests.
     */
    private final ThemeManager manager = ThemeManager.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();
    private int updates;
    private final UpdateListener counter = new UpdateListener() {
        @Override
        public void onUpdate() {
            updates++;
        }
    };

    @Before
    public void setUp() {
        manager.init(context);
        // The reset runs before the listener is registered, so it doesn't count and each test
        // starts from zero updates.
        manager.resetSkin();
        manager.register(counter);
    }

    @After
    public void tearDown() {
        manager.unregister(counter);
    }

    /** Loads a shipped skin as the skin picker does and waits for its result on the main thread. */
    public static Boolean load(ThemeManager manager, String name) throws InterruptedException {
        // A one-element array, because the anonymous listener cannot assign a local; it stays null
        // until a callback runs.
        final Boolean[] result = new Boolean[1];
        manager.loadSkin(name, new SkinLoadListener() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadSuccess() {
                result[0] = true;
            }

            @Override
            public void onLoadFailed() {
                result[0] = false;
            }
        });
        // At most 500 rounds of 10 ms. If neither callback comes, null is returned, and assertTrue
        // or assertFalse then fail with a NullPointerException when unboxing it.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            // Runs the load's callbacks that were posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void answersFromTheLoadedSkinElseFromTheAppAndTellsListeners() throws Exception {
        assertEquals(APP_TITLE_COLOR, manager.getColor(R.color.home_common_title_bg));

        assertTrue(load(manager, "skin_blue_q_default"));
        // One successful load notifies the listener once.
        assertEquals(1, updates);
        assertEquals(BLUE_Q_TITLE_COLOR, manager.getColor(R.color.home_common_title_bg));
        // a colour the skin does not name still comes from the app
        assertEquals(context.getColor(R.color.white), manager.getColor(R.color.white));

        manager.resetSkin();
        // resetSkin notifies too, which makes two updates.
        assertEquals(2, updates);
        assertEquals(APP_TITLE_COLOR, manager.getColor(R.color.home_common_title_bg));
    }

    @Test
    public void aSkinThatIsNotShippedFailsAndChangesNothing() throws Exception {
        assertFalse(load(manager, "skin_none_default"));
        // A failed load notifies no one, keeps the app's colour and leaves the saved skin name at
        // the default.
        assertEquals(0, updates);
        assertEquals(APP_TITLE_COLOR, manager.getColor(R.color.home_common_title_bg));
        assertEquals(SkinPrefs.DEFAULT_SKIN, SkinSettings.getSkinName(context));
    }

    @Test
    public void theChosenSkinIsReadUnderEveryPrefsNameAndComesBackAfterARestart() throws Exception {
        assertTrue(ManagerPrefs.isStatusGood(context));
        assertTrue(load(manager, "skin_pink_l_default"));

        // The stored name drops the suffix: loading "skin_pink_l_default" saves "skin_pink_l".
        assertEquals("skin_pink_l", SkinPrefs.getSelectedSkin(context));
        assertEquals("skin_pink_l", ThemePrefs.getThemeName(context));
        // Written out in full because a second class named ThemePrefs lives in com.manager.theme.
        assertEquals("skin_pink_l", com.manager.theme.ThemePrefs.getThemeColor(context));
        assertEquals("skin_pink_l", SkinSettings.getSkinName(context));
        // isStatusGood holds before any skin is chosen and no longer holds once one is saved.
        assertFalse(ManagerPrefs.isStatusGood(context));

        // a new process: the skin comes back from the prefs
        manager.unloadTheme();
        assertEquals(APP_TITLE_COLOR, manager.getColor(R.color.home_common_title_bg));
        // loadTheme restores the saved pink skin with no wait, so the title colour is read
        // straight away as 0xfff06292.
        manager.loadTheme();
        assertEquals(0xfff06292, manager.getColor(R.color.home_common_title_bg));
    }
}
