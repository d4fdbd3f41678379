/*
 * Runs PrivacyService under Robolectric with PIN 1234, a locked app and a free app installed, and
 * decides which app is in front by adding usage stats. The service's monitor polls on its own
 * thread, so the helpers sleep real time and then advance the main looper. They find the lock
 * overlay among the shadow window manager's views by the pad id inside it. type and draw work the
 * PIN buttons and the pattern pad. resetSingletons clears the static engine, screen monitor,
 * settings store and window manager before and after each test, so no overlay or engine carries
 * over.
 */
package com.fentarex.cacheclear.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.AppBean;
import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.db.AppLockDao;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.monitor.MonitorImpl;
import com.fentarex.cacheclear.window.library.ScreenMonitor;
import com.fentarex.cacheclear.window.library.XWindowManagerImpl;
import com.manager.loader.ThemeManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The app-lock service as the system runs it: its monitor polls the app in front (usage stats)
 * and covers a locked app with the PIN or pattern window, which only the right PIN or pattern
 * removes; screen off locks again, and lock list changes take effect while it runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PrivacyServiceTest {
    /**
     * Put on the lock list in setUp; FREE starts unlocked.
     */
    private static final String LOCKED = "com.example.chat";
    private static final String FREE = "com.example.maps";

    private Application app;
    private ServiceController<PrivacyService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(app);
        resetSingletons();
        PasswordManager.getInstance(app).setPinPwd("1234");
        AppBean bean = new AppBean();
        bean.packageName = LOCKED;
        new AppLockDao(app).insertEntry(bean);
        // The labels are what the overlay shows as the locked app's name.
        install(LOCKED, "Chat");
        install(FREE, "Maps");
        // A static flag, so tearDown sets it back to false.
        PrivacyService.enabled = true;
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        PrivacyService.enabled = false;
        resetSingletons();
    }

    @Test
    public void aLockedAppInFrontIsCoveredByThePinWindowAndAnotherIsNot() throws Exception {
        // Set before the service starts, so its first polls see the free app in front.
        bringToFront(FREE);
        startService();
        // Lets several polls pass, so a missing window means the free app was not covered.
        waitFor(false);
        assertNull(pinWindow());

        bringToFront(LOCKED);
        assertNotNull(waitFor(true));
    }

    @Test
    public void onlyTheRightPinLetsTheAppThroughAndScreenOffLocksAgain() throws Exception {
        bringToFront(LOCKED);
        startService();
        View window = waitFor(true);

        // A wrong PIN must leave the PIN window in place.
        type(window, "1111");
        idle(500);
        assertNotNull(pinWindow());

        type(window, "1234");
        idle(500);
        // After the right PIN, XWindowManagerImpl reports nothing shown and the overlay leaves the
        // window manager.
        assertFalse(XWindowManagerImpl.getWindowManager(app).bShow());
        waitFor(false);
        assertNull(pinWindow());

        // The locked app is still the latest usage entry, so after screen off the next poll covers
        // it again without a new front app.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(waitFor(true));
    }

    @Test
    public void withAPatternLockOnlyTheRightPatternUnlocks() throws Exception {
        // With these settings the overlay shows the pattern pad (R.id.lockPattern) instead of the
        // PIN pad.
        ConfigStore.getInstance(app).setUnlockLimit(2);
        // "0125" as cells: the top row 0, 1, 2, then cell 5, the right end of the middle row.
        PasswordManager.getInstance(app).setNinePwd("0125");
        bringToFront(LOCKED);
        startService();
        View window = waitFor(R.id.lockPattern, true);
        assertEquals("Chat", ((TextView) window.findViewById(R.id.locked_app_name)).getText().toString());
        View pad = window.findViewById(R.id.lockPattern);
        // A 300 × 300 layout gives cells of 100 px, which the coordinates in draw rely on.
        pad.layout(0, 0, 300, 300);

        // Ends on cell 4 instead of 5, so the pattern is wrong and the pad must stay.
        draw(pad, 0, 1, 2, 4);
        idle(500);
        assertNotNull(window(R.id.lockPattern));

        draw(pad, 0, 1, 2, 5);
        idle(500);
        // Returns null once the overlay with the pattern pad is gone.
        assertNull(waitFor(R.id.lockPattern, false));
    }

    @Test
    public void appsLockedOrUnlockedWhileTheServiceRunsAreGuardedAtOnce() throws Exception {
        bringToFront(FREE);
        startService();
        AppLockDao dao = new AppLockDao(app);
        dao.deleteByPkg(LOCKED);
        // A few ms of sleep make the next usage entry's timestamps later than those already added.
        Thread.sleep(5);
        bringToFront(LOCKED);
        // Taken off the list while the service runs, the locked app must no longer be covered.
        assertNull(waitFor(false));

        AppBean bean = new AppBean();
        bean.packageName = FREE;
        dao.insertEntry(bean);
        Thread.sleep(5);
        bringToFront(FREE);
        View window = waitFor(true);
        // The name "Maps" shows that the newly locked app is the one covered.
        assertEquals("Maps", ((TextView) window.findViewById(R.id.locked_app_name)).getText().toString());
    }

    /** One stroke through the cells (row * 3 + column) of a 300 x 300 pad. */
    private static void draw(View pad, int... cells) {
        // Every event shares down time t, and each is stamped 1 ms later than the one before.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // A cell becomes the centre of its square: column cell % 3 and row cell / 3. For
            // example, cell 5 gives (2 * 100 + 50, 1 * 100 + 50) = (250, 150).
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, cells[i] % 3 * 100 + 50, cells[i] / 3 * 100 + 50, 0));
        }
        int last = cells[cells.length - 1];
        // ACTION_UP on the last cell ends the stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP, last % 3 * 100 + 50, last / 3 * 100 + 50, 0));
    }

    private void startService() {
        service = Robolectric.buildService(PrivacyService.class).create().startCommand(0, 1);
    }

    private void bringToFront(String pkg) {
        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // One daily entry whose last use is now, spanning the last second, so this package is the
        // most recently used.
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                        .setFirstTimeStamp(now - 1000).setLastTimeStamp(now).setLastTimeUsed(now).build());
    }

    /** Lets the monitor thread poll and runs what it posts, until the PIN window is or is not shown. */
    private View waitFor(boolean shown) throws InterruptedException {
        return waitFor(R.id.pin_view, shown);
    }

    private View waitFor(int padId, boolean shown) throws InterruptedException {
        // Up to 30 rounds of 100 ms, about 3 s. Because of i > 2, at least four rounds pass even
        // when the state already matches, giving the monitor time to change it.
        for (int i = 0; i < 30; i++) {
            idle(100);
            if ((window(padId) != null) == shown && i > 2) {
                break;
            }
        }
        return window(padId);
    }

    private static void idle(long ms) throws InterruptedException {
        // Real sleep lets the monitor thread poll. Advancing the main looper by the same time then
        // runs what it posted, including delayed tasks.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** The overlay the service added to the window manager, if it holds the PIN pad. */
    private View pinWindow() {
        return window(R.id.pin_view);
    }

    private View window(int padId) {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The shadow keeps the views added to the window manager, where the service puts its
        // overlay.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        for (View v : views) {
            // Finds the overlay by the pad inside it, so the PIN and pattern windows can be told
            // apart.
            if (v.findViewById(padId) != null) {
                return v;
            }
        }
        return null;
    }

    private static void type(View window, String pin) {
        int[] keys = {R.id.pin_btn0, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4,
                R.id.pin_btn5, R.id.pin_btn6, R.id.pin_btn7, R.id.pin_btn8, R.id.pin_btn9};
        View pad = window.findViewById(R.id.pin_view);
        for (char c : pin.toCharArray()) {
            // c - '0' turns a digit into its button index; for example, '4' clicks keys[4]. Only
            // the digits 0 to 9 are in range.
            pad.findViewById(keys[c - '0']).performClick();
        }
    }

    /** The lock engine, its windows and the settings store are process-wide singletons. */
    private static void resetSingletons() throws Exception {
        if (MonitorImpl.mMonitorEng != null) {
            // The running engine is stopped with onDestory before its reference is dropped.
            MonitorImpl.mMonitorEng.onDestory();
        }
        MonitorImpl.mMonitorEng = null;
        ScreenMonitor.mScreenMonitor = null;
        ConfigStore.instance = null;
        // A private static field, so reflection is needed to clear it, leaving no window state
        // from the last test.
        Field f = XWindowManagerImpl.class.getDeclaredField("mWindwoManagerImpl");
        f.setAccessible(true);
        f.set(null, null);
    }
}
