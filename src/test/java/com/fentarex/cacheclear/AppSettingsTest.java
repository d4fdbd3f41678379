/*
 * Feeds settings JSON to AppSettings.applyRemoteSettings and reads back the AdConfig and
 * SettingPrefs values the screens use. The tests cover key-to-field mapping and its survival into
 * a new AppSettings built from prefs alone, and how current_ver against the installed versionCode
 * 1 changes the ad switches. They also show that a file missing a key, or not JSON at all, leaves
 * the stored defaults and no pull time, and check the interstitial limit per time window. setUp
 * clears both singletons and the static smartSwitch so no test sees another's state.
 */
package com.fentarex.cacheclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import base.android.app.BaseApplication;

import com.fentarex.ads.core.AdConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The remote settings (the JSON the settings server sends) as AppSettings reads them into the
 * prefs and the AdConfig that the screens ask for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppSettingsTest {

    /**
     * The Robolectric application from which both AppSettings and SettingPrefs are built.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Both are process singletons; a new test application needs new ones.
        clearStatic(AppSettings.class, "instance");
        clearStatic(SettingPrefs.class, "instance");
        AppSettings.smartSwitch = false;
    }

    /**
     * Sets a private static field to null by reflection, so the next getInstance of that class
     * creates a new object.
     */
    private static void clearStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** A full settings file; current_ver is compared with the installed versionCode (1). */
    private static JSONObject settings(String currentVer) throws Exception {
        // The settings sit under the key "animation" of an outer object, as returned below; the
        // tests edit that inner object to make variants.
        JSONObject a = new JSONObject();
        a.put("pub", "1111222233334444~5555");
        a.put("id", "1111222233334444/0001");
        a.put("time", 5);
        a.put("first_load_count", 4);
        a.put("auto_ad_show_time", 12);
        a.put("auto_show_time", 6);
        a.put("shortcut_show_time", 48);
        a.put("current_ver", currentVer);
        a.put("switch_new", "off");
        a.put("auto_sp_new", "off");
        a.put("result_sp_new", "on");
        a.put("shortcut_sp_new", "on");
        a.put("smart_ad_switch", "off");
        a.put("unlock_switch", "on");
        a.put("leftover_switch", "off");
        a.put("leftover_ad_switch", "on");
        a.put("unlock_ad_switch", "on");
        a.put("smart_switch", true);
        a.put("auto_id", "1111222233334444/0002");
        a.put("shortcut_id", "1111222233334444/0003");
        a.put("result_ad_time", 3);
        a.put("update_switch", "on");
        a.put("update_version_code", "7");
        a.put("update_type", "1");
        a.put("update_pkg", "com.example.newcleaner");
        a.put("interstital_count", 2);
        a.put("interstital_time", 6);
        a.put("unlock_freq", 3);
        a.put("unlock_ad_freq", 2);
        a.put("unlock_window_interval", 20);
        a.put("splash_switch", "off");
        a.put("smart_interval", 8);
        return new JSONObject().put("animation", a);
    }

    @Test
    public void settingsJsonSetsTheSwitchesAndIdsAndIsKeptForTheNextStart() throws Exception {
        // current_ver "1" equals the installed versionCode 1, the case in which the switches below
        // come through as sent.
        AppSettings.getInstance(context).applyRemoteSettings(settings("1").toString());

        AdConfig config = AppSettings.getInstance(context).getConfig();
        // Worked mapping: pub gives the app id, id the banner unit, auto_id the native unit,
        // shortcut_id the interstitial unit, update_pkg the package name, and time 5 the cache
        // lifetime of 5 hours.
        assertEquals("1111222233334444~5555", config.getAppId());
        assertEquals("1111222233334444/0001", config.getBannerUnitId());
        assertEquals("1111222233334444/0002", config.getNativeUnitId());
        assertEquals("1111222233334444/0003", config.getInterstitialUnitId());
        assertEquals("off", config.getExitAdEnabled());
        assertEquals("on", config.getStartAdEnabled());
        assertEquals("off", config.getNativeEnabled());
        assertEquals("com.example.newcleaner", config.getPackageName());
        assertEquals(5, config.getCacheLifetimeHours());
        // smart_switch true lands in the static field, which setUp reset to false.
        assertTrue(AppSettings.smartSwitch);

        // The next process start builds the config from the stored prefs alone.
        clearStatic(AppSettings.class, "instance");
        AdConfig stored = AppSettings.getInstance(context).getConfig();
        assertEquals("1111222233334444/0001", stored.getBannerUnitId());
        assertEquals("1111222233334444/0002", stored.getNativeUnitId());
        assertEquals("off", stored.getExitAdEnabled());
        assertEquals("on", stored.getStartAdEnabled());
        assertEquals(5, stored.getCacheLifetimeHours());
    }

    @Test
    public void aNewerVersionTurnsEveryAdOnAndAnOlderOneTurnsTheFirstFiveOff() throws Exception {
        // current_ver "2" is above the installed 1: exit and native ads read "on" although the
        // file sends "off", and smartSwitch stays false although the file sends true.
        AppSettings.getInstance(context).applyRemoteSettings(settings("2").toString());
        AdConfig newer = AppSettings.getInstance(context).getConfig();
        assertEquals("on", newer.getExitAdEnabled());
        assertEquals("on", newer.getNativeEnabled());
        assertFalse(AppSettings.smartSwitch);

        JSONObject older = settings("0");
        // With current_ver "0", below the installed 1, exit and start ads read "off" even with
        // result_sp_new and switch_new set "on" here, while the native switch reads "on".
        older.getJSONObject("animation").put("result_sp_new", "on").put("switch_new", "on");
        AppSettings.getInstance(context).applyRemoteSettings(older.toString());
        AdConfig config = AppSettings.getInstance(context).getConfig();
        assertEquals("off", config.getExitAdEnabled());
        assertEquals("off", config.getStartAdEnabled());
        assertEquals("on", config.getNativeEnabled());
    }

    @Test
    public void aSettingsFileMissingAKeyLeavesTheStoredDefaults() throws Exception {
        JSONObject broken = settings("1");
        // After a file lacking smart_interval and then a non-JSON string, the banner id is still
        // the stored default and last_pull_time is unset, so neither call stored the ids or the
        // pull time.
        broken.getJSONObject("animation").remove("smart_interval");
        AppSettings.getInstance(context).applyRemoteSettings(broken.toString());
        AppSettings.getInstance(context).applyRemoteSettings("not json");

        AdConfig config = AppSettings.getInstance(context).getConfig();
        assertEquals("0000000000000000/0000000000", config.getBannerUnitId());
        assertEquals("off", config.getExitAdEnabled());
        assertEquals(0L, SettingPrefs.getInstance(context).getLong("last_pull_time", 0L));
    }

    @Test
    public void interstitialsStopAtTheCountWithinTheWindowAndComeBackAfterIt() throws Exception {
        AppSettings settings = AppSettings.getInstance(context);
        settings.applyRemoteSettings(settings("1").toString()); // 2 per 6 hours
        SettingPrefs prefs = SettingPrefs.getInstance(context);
        assertTrue(settings.isInterstitialAllowed(prefs));

        // Worked case: shown 1 hour ago, inside the 6-hour window, a count of 1 is under the limit
        // of 2 and is allowed, while a count of 2 reaches it and is refused.
        prefs.putLong("interstital_show_time", System.currentTimeMillis() - 3600000L);
        prefs.putInt("interstital_show_count", 1);
        assertTrue(settings.isInterstitialAllowed(prefs));
        prefs.putInt("interstital_show_count", 2);
        assertFalse(settings.isInterstitialAllowed(prefs));

        // Shown 7 hours ago, past the 6-hour window: allowed again, and the check itself resets
        // the stored count to 0.
        prefs.putLong("interstital_show_time", System.currentTimeMillis() - 7 * 3600000L);
        assertTrue(settings.isInterstitialAllowed(prefs));
        assertEquals(0, prefs.getInt("interstital_show_count", -1));
    }
}
