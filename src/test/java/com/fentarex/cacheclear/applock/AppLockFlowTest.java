/*
 * Drives the app lock end to end under Robolectric: real activities are built and clicked, and
 * results are checked in PasswordManager, ConfigStore, the AppLockDao database and the intents
 * each screen starts. setUp prepares the theme and clears cached singletons so each test sees its
 * own application context. Helpers fake device state (usage stats, a Google account, launcher
 * apps) through Robolectric shadows, and idle advances the paused main looper's clock so the
 * screens' delayed steps run. Tests that open the app list wait for its background load, which
 * openAppList polls for.
 */
package com.fentarex.cacheclear.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import base.android.app.BaseApplication;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.cache.AppCacheManager;
import com.fentarex.cacheclear.db.AppLockDao;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.lockview.LockPadRulesTest;
import com.fentarex.cacheclear.lockview.LockPatternView;
import com.manager.loader.ThemeManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * App lock, started the way the lock button starts it: first run sets a pattern or a PIN, the
 * chosen apps are locked in the app-lock database and stay locked, settings are kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppLockFlowTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ThemeManager is set up with this test's application before any screen is built.
        ThemeManager.getInstance().init(app);
        // Process-wide singletons keep the context of the first caller.
        ConfigStore.instance = null;
        // AppCacheManager and ScreenLocker keep their instance in a field set here through
        // reflection, while ConfigStore's field is assigned directly.
        clear(AppCacheManager.class, "instance");
        clear(ScreenLocker.class, "instance");
    }

    /**
     * Sets a static field to null through reflection. The field must be declared on owner itself
     * and must be static and not final; otherwise the thrown exception fails setUp or the test.
     */
    private static void clear(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then, so work the
     * screens post with a delay actually happens.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Seeds one usage record for com.whatsapp, covering the minute that ends now, under both the
     * daily and best intervals, so a query on either interval finds data. The tests call this
     * wherever usage access has to look granted.
     */
    private void grantUsageAccess() {
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        for (int interval : new int[] { UsageStatsManager.INTERVAL_DAILY, UsageStatsManager.INTERVAL_BEST }) {
            shadowOf(usage).addUsageStats(interval,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.whatsapp")
                            .setFirstTimeStamp(now - 60000).setLastTimeStamp(now).build());
        }
    }

    /**
     * Registers one account of the com.google type; per the PIN test, the first-run guide then
     * skips the recovery e-mail.
     */
    private void addGoogleAccount() {
        shadowOf(AccountManager.get(app)).addAccount(new Account("owner@gmail.com", "com.google"));
    }

    /**
     * Installs a package whose label is given directly by nonLocalizedLabel (e.g. "WhatsApp",
     * which rowOf later matches). It also gives the package an activity named pkg + ".Main" with a
     * MAIN/LAUNCHER filter, so a launcher query finds it.
     */
    private void installLauncherApp(String pkg, String label) throws Exception {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = pkg;
        appInfo.nonLocalizedLabel = label;
        appInfo.sourceDir = appInfo.publicSourceDir = "/data/app/" + pkg + ".apk";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = appInfo;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /**
     * Returns the next intent this activity started and removes it from the queue, so a second
     * call returns the one after, or null.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks each view id in turn inside pad, e.g. a run of PIN digits.
     */
    private static void tap(View pad, int... ids) {
        for (int id : ids) {
            pad.findViewById(id).performClick();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theLockButtonAsksForUsageAccessThenOpensTheFirstRunGuide() {
        // Without usage access, this first LockActivity only routes to the guide and finishes;
        // once access is seeded, the second LockActivity below routes to the splash instead.
        Activity router = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertEquals(AppLockGuideActivity.class.getName(), nextStarted(router).getComponent().getClassName());
        assertTrue(router.isFinishing());

        // The guide sends the user to the usage access settings and goes on once access is given.
        AppLockGuideActivity usageGuide = Robolectric.buildActivity(AppLockGuideActivity.class).setup().get();
        usageGuide.findViewById(R.id.open_usage_settings).performClick();
        ShadowActivity.IntentForResult toSettings = shadowOf(usageGuide).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, toSettings.intent.getAction());
        grantUsageAccess();
        // Delivers the settings screen's result back to the guide; the usage stats are seeded just
        // before, so the check made on return sees access.
        shadowOf(usageGuide).receiveResult(toSettings.intent, Activity.RESULT_OK, null);
        // The splash intent is read from the application's shadow rather than the activity's, so
        // the guide starts it through the application context.
        assertEquals(LockSplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(usageGuide.isFinishing());

        router = Robolectric.buildActivity(LockActivity.class).setup().get();
        Intent splash = nextStarted(router);
        assertEquals(LockSplashActivity.class.getName(), splash.getComponent().getClassName());

        // No password yet: the splash hands over to the guide that sets one.
        LockSplashActivity lock = Robolectric.buildActivity(LockSplashActivity.class, splash).setup().get();
        // No password is stored yet, so the splash goes on to the password guide.
        assertEquals(PassWordGuideActivity.class.getName(), nextStarted(lock).getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void firstRunSetsAPatternDrawnTwiceAndARecoveryEmail() {
        PassWordGuideActivity guide = Robolectric.buildActivity(PassWordGuideActivity.class).setup().get();
        // Lets the guide's delayed startup work run before anything is drawn.
        idle(1500);
        LockPatternView pad = (LockPatternView) guide.findViewById(R.id.lockPattern);

        // First draw 0-3-6-7, then confirm with 0-3-6-7-8: the mismatch shows the hint and keeps
        // confirm hidden. A matching pair after that makes confirm visible.
        LockPadRulesTest.draw(pad, 0, 3, 6, 7);
        idle(500);
        LockPadRulesTest.draw(pad, 0, 3, 6, 7, 8);
        idle(1000);
        assertEquals(guide.getString(R.string.pattern_dont_match), text(guide, R.id.hint));
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.confirm_btn).getVisibility());

        LockPadRulesTest.draw(pad, 0, 3, 6, 7, 8);
        idle(500);
        LockPadRulesTest.draw(pad, 0, 3, 6, 7, 8);
        idle(1000);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.confirm_btn).getVisibility());

        guide.findViewById(R.id.confirm_btn).performClick();
        PasswordManager passwords = PasswordManager.getInstance(app);
        // Cells are stored as their indexes in draw order, so cells 0, 3, 6, 7, 8 check as
        // "03678"; a prefix such as "0367" must not match.
        assertTrue(passwords.checkNinePwd("03678"));
        assertFalse(passwords.checkNinePwd("0367"));
        // The unlock limit records the method: 2 after a pattern here, 1 after the PIN in the next
        // test.
        assertEquals(2, ConfigStore.getInstance(app).getUnlockLimit());

        // No Google account on the device: a recovery e-mail is asked for.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View form = dialog.getCustomView();
        ((EditText) form.findViewById(R.id.retrieve_answer_edit)).setText("not an address");
        form.findViewById(R.id.positive).performClick();
        // An invalid address shows the error dot and saves nothing, so the stored address stays
        // empty.
        assertEquals(View.VISIBLE, form.findViewById(R.id.dot).getVisibility());
        assertEquals("", ConfigStore.getInstance(app).getEmailAddress());

        ((EditText) form.findViewById(R.id.retrieve_answer_edit)).setText("owner@example.com");
        form.findViewById(R.id.positive).performClick();
        assertEquals("owner@example.com", ConfigStore.getInstance(app).getEmailAddress());
        // Once a valid address is saved, the guide goes on to the app list.
        assertEquals(AppListActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void firstRunCanSetAPinInsteadAndRefusesADifferentRepeat() {
        // The account makes the guide skip the recovery e-mail, so confirm leads straight to the
        // app list.
        addGoogleAccount();
        PassWordGuideActivity guide = Robolectric.buildActivity(PassWordGuideActivity.class).setup().get();
        idle(1500);

        // The menu of the top-right icon switches the guide to a PIN.
        guide.findViewById(R.id.retrieve_panel).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.view_faq).performClick();
        idle(1000);
        View pin = guide.findViewById(R.id.setting_pin_view);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.setting_pin_view_container).getVisibility());

        // 1973 followed by 1974 is a mismatched repeat, and confirm stays hidden; a third entry
        // equal to the first then makes confirm visible.
        tap(pin, R.id.pin_btn1, R.id.pin_btn9, R.id.pin_btn7, R.id.pin_btn3);
        idle(1000);
        tap(pin, R.id.pin_btn1, R.id.pin_btn9, R.id.pin_btn7, R.id.pin_btn4);
        idle(1000);
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.confirm_btn).getVisibility());
        tap(pin, R.id.pin_btn1, R.id.pin_btn9, R.id.pin_btn7, R.id.pin_btn3);
        idle(1000);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.confirm_btn).getVisibility());

        guide.findViewById(R.id.confirm_btn).performClick();
        // Only the confirmed PIN matches; the refused 1974 must not have been stored.
        assertTrue(PasswordManager.getInstance(app).checkPinPwd("1973"));
        assertFalse(PasswordManager.getInstance(app).checkPinPwd("1974"));
        assertEquals(1, ConfigStore.getInstance(app).getUnlockLimit());
        // With a Google account the app list opens straight away.
        assertEquals(AppListActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
    }

    /**
     * Scans only the rows laid out as children, not every adapter position. Headers have no name
     * view and are skipped, and null is returned when no row shows appName.
     */
    private View rowOf(ListView list, String appName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = (TextView) row.findViewById(R.id.name);
            if (name != null && appName.equals(name.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Polls up to 200 times, each time sleeping 20 ms of real time for the loader thread and
     * idling 20 ms of looper time so its posted result runs. That is about 4 s at most before the
     * assert fails; 1 s more of idling then lets the list's later posted work finish.
     */
    private AppListActivity openAppList(Intent intent) throws Exception {
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class, intent).setup().get();
        // The apps load on a background thread and arrive on the main thread.
        for (int i = 0; i < 200 && list.adapter == null; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertNotNull(list.adapter);
        idle(1000);
        return list;
    }

    /**
     * Returns the drawable resource id the lock icon was created from, which tells btn_l_lock
     * (locked) from btn_l_onlock (unlocked).
     */
    private static int lockIcon(View row) {
        ImageView lock = (ImageView) row.findViewById(R.id.lock);
        return shadowOf(lock.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theChosenAppsAreLockedInTheDatabaseAndShownLockedOnReturn() throws Exception {
        // Two launcher apps; only WhatsApp also has seeded usage stats.
        installLauncherApp("com.whatsapp", "WhatsApp");
        installLauncherApp("org.example.notes", "Notes");
        grantUsageAccess();
        ShadowSettings.setCanDrawOverlays(true);
        // A PIN with unlock limit 1 is stored up front, so the splash asks for that PIN on its PIN
        // pad.
        PasswordManager.getInstance(app).setPinPwd("2580");
        ConfigStore.getInstance(app).setUnlockLimit(1);

        // The splash asks for the PIN before the list opens.
        LockSplashActivity splash = Robolectric.buildActivity(LockSplashActivity.class).setup().get();
        tap(splash.findViewById(R.id.lock_pin_view), R.id.pin_btn2, R.id.pin_btn5, R.id.pin_btn8, R.id.pin_btn0);
        // Entering 2580 on the splash opens the app list after a short delay, which this idle lets
        // run.
        idle(200);
        Intent next = nextStarted(splash);
        assertEquals(AppListActivity.class.getName(), next.getComponent().getClassName());

        AppListActivity list = openAppList(next);
        ListView rows = (ListView) list.findViewById(R.id.pinnedListView);
        // WhatsApp is recommended, so its section comes first.
        assertEquals(list.getString(R.string.applock_system_apps), ((TextView) rows.getChildAt(0)).getText().toString());
        View whatsapp = rowOf(rows, "WhatsApp");
        // Not locked yet, so the row shows the unlocked icon.
        assertEquals(R.drawable.btn_l_onlock, lockIcon(whatsapp));

        // Clicking the row's container writes the lock to the database at once, adds only the
        // clicked package and swaps the icon.
        whatsapp.findViewById(R.id.container).performClick();
        assertTrue(new AppLockDao(app).queryPkgNames().contains("com.whatsapp"));
        assertFalse(new AppLockDao(app).queryPkgNames().contains("org.example.notes"));
        assertEquals(R.drawable.btn_l_lock, lockIcon(whatsapp));

        // Back later (a new process): the list is read again and shows the lock from the database.
        clear(AppCacheManager.class, "instance");
        AppListActivity again = openAppList(new Intent(app, AppListActivity.class));
        ListView rowsAgain = (ListView) again.findViewById(R.id.pinnedListView);
        assertEquals(R.drawable.btn_l_lock, lockIcon(rowOf(rowsAgain, "WhatsApp")));
        assertEquals(R.drawable.btn_l_onlock, lockIcon(rowOf(rowsAgain, "Notes")));

        // Tapping again unlocks it.
        rowOf(rowsAgain, "WhatsApp").findViewById(R.id.container).performClick();
        // A second click removes the package from the database again.
        assertFalse(new AppLockDao(app).queryPkgNames().contains("com.whatsapp"));
    }

    @Test
    public void aChangedLockSettingIsKeptAndTheUnlockMethodCanBeChanged() throws Exception {
        addGoogleAccount();
        AppListActivity list = openAppList(new Intent(app, AppListActivity.class));
        list.onTitlebarViewMenuClick(null);
        Intent intent = nextStarted(list);
        assertEquals(LockSettingActivity.class.getName(), intent.getComponent().getClassName());

        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class, intent).setup().get();
        // The timed lock toggle starts off; one click turns it on, and after the idle ConfigStore
        // reports it allowed.
        assertFalse(settings.timedLockItem.isToggleOn());
        settings.timedLockItem.performClick();
        idle(1000);
        assertTrue(ConfigStore.getInstance(app).isAllowed());

        // The re-lock delay, chosen from the row's menu.
        settings.lockTimeItem.performClick();
        // The 30 s menu entry stores the exit time in milliseconds, 30 × 1000 = 30000.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.menu_time30s).performClick();
        assertEquals(30000, ConfigStore.getInstance(app).getExitTime());

        // A second settings screen built from the same intent must read the stored values: the
        // toggle on, and the delay shown through the lock_time_unit string with "30".
        LockSettingActivity reopened = Robolectric.buildActivity(LockSettingActivity.class, intent).setup().get();
        idle(1000);
        assertTrue(reopened.timedLockItem.isToggleOn());
        assertEquals(reopened.getString(R.string.lock_time_unit, "30"), reopened.lockTimeItem.getContent());

        // A new pattern from the unlock method menu.
        reopened.patternLockItem.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.menu_unlock_graphic_passwd).performClick();
        Intent pick = nextStarted(reopened);
        assertEquals(PickPatternActivity.class.getName(), pick.getComponent().getClassName());
        PickPatternActivity picker = Robolectric.buildActivity(PickPatternActivity.class, pick).setup().get();
        LockPatternView pad = (LockPatternView) picker.findViewById(R.id.pattern);
        // A three-cell pattern, 2-4-6, is refused as too short, and nothing is stored.
        LockPadRulesTest.draw(pad, 2, 4, 6);
        idle(600);
        assertEquals(picker.getString(R.string.pattern_too_short), text(picker, R.id.pattern_error_view));
        assertFalse(PasswordManager.getInstance(app).checkNinePwd("246"));
        // Two matching draws with no idle between them store "2467", switch the unlock limit to 2
        // and finish the picker.
        LockPadRulesTest.draw(pad, 2, 4, 6, 7);
        LockPadRulesTest.draw(pad, 2, 4, 6, 7);
        assertTrue(PasswordManager.getInstance(app).checkNinePwd("2467"));
        assertEquals(2, ConfigStore.getInstance(app).getUnlockLimit());
        assertTrue(picker.isFinishing());
    }
}
