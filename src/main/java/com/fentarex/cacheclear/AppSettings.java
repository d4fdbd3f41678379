/*
 * Holds the app's ad settings as an AdConfig, built either from values saved in SettingPrefs or
 * from a downloaded JSON settings document. getInstance creates one shared instance, and its init
 * builds the config from saved prefs. refreshSettingsAsync starts a SettingsFetchThread, which
 * downloads text with fetchSettingJson and passes it to applyRemoteSettings; that method saves
 * each field to prefs and then swaps in a new AdConfig. Both build paths compare the "current_ver"
 * value with the installed versionCode to decide which on/off switches apply. The static
 * smartSwitch flag is set in applyRemoteSettings and read by other classes, and two methods gate
 * interstitials with a show count and last-show time kept in prefs.
 */
package com.fentarex.cacheclear;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fentarex.ads.core.AdConfig;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AppSettings {

    /**
     * Zero-length array used only as the monitor for the double-checked creation in getInstance.
     */
    private static final byte[] lock = new byte[0];

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static AppSettings instance;

    private static final String TAG="aj";

    /**
     * Application context taken in init, so the long-lived singleton does not keep a passed-in
     * Activity; used for prefs and package lookups.
     */
    private Context appContext;
    /**
     * Current settings; replaced as a whole by applyRemoteSettings, and rebuilt from prefs by
     * getConfig when null or missing a banner unit id.
     */
    private AdConfig config;

    /**
     * Assigned only inside applyRemoteSettings: from "smart_switch" when the versions match, false
     * otherwise; it is not restored from prefs, so it keeps its initial false after a restart
     * until a refresh reaches that point.
     */
    public static boolean smartSwitch = false;

    private AppSettings(Context context) {
        init(context);
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static AppSettings getInstance(Context context) {
        if (instance == null){
            synchronized (lock){
                if (instance == null) {
                    instance = new AppSettings(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads the "animation" object and handles one key at a time, saving it to prefs and then
     * setting it on a new AdConfig. A missing key or a wrong type throws and is swallowed, so
     * config keeps its old value while prefs already hold the keys read before the failure.
     */
    void applyRemoteSettings(String jsonStr) {
        AdConfig adConfig = new AdConfig();
        try {
            final JSONObject settingsJson = new JSONObject(jsonStr).getJSONObject("animation");
            String str;
            SettingPrefs settingPrefs = SettingPrefs.getInstance(appContext);
            if(settingsJson != null)
            {
                // Each remote key is saved under the same name that loadLocalConfig reads back, so
                // a key renamed here must also be renamed there.
                str = settingsJson.getString("pub");
                settingPrefs.putString("pub", str);
                adConfig.setAppId(str);

                str = settingsJson.getString("id");
                settingPrefs.putString("id", str);
                adConfig.setBannerUnitId(str);

                int iValue = settingsJson.getInt("time");
                settingPrefs.putInt("time", iValue);
                adConfig.setCacheLifetimeHours(iValue);

                iValue = settingsJson.getInt("first_load_count");
                settingPrefs.putInt("first_load_count", iValue);
                adConfig.setRetryLimit(iValue);

                iValue = settingsJson.getInt("auto_ad_show_time");
                settingPrefs.putInt("auto_ad_show_time", iValue);
                adConfig.setCheckIntervalHours(iValue);

                iValue = settingsJson.getInt("auto_show_time");
                settingPrefs.putInt("auto_show_time", iValue);
                adConfig.setAdBatchSize(iValue);

                iValue = settingsJson.getInt("shortcut_show_time");
                settingPrefs.putInt("shortcut_show_time", iValue);
                adConfig.setReloadIntervalHours(iValue);

                str = settingsJson.getString("current_ver");
                settingPrefs.putString("current_ver", str);
                // The stored version string is compared as a number with the installed versionCode.
                int curVerNum = getVersionCode(appContext, "com.fentarex.cacheclear");
                // Example: installed versionCode 56 with "current_ver" "57" gives 1 (every switch
                // forced on), "56" gives 0 (remote switch values used), "55" gives -1 (first five
                // switches off, last four on).
                int newVer = compareVersion(str, curVerNum);

                // The nine switch strings below are always saved, but set on adConfig only when
                // the versions match; loadLocalConfig applies the saved values under the same
                // rule.
                str = settingsJson.getString("switch_new");
                settingPrefs.putString("switch_new", str);
                if(newVer  == 0)
                {
                    adConfig.setExitAdEnabled(str);
                }

                str = settingsJson.getString("auto_sp_new");
                settingPrefs.putString("auto_sp_new", str);
                if(newVer  == 0)
                {
                    adConfig.setAppOpenEnabled(str);
                }

                str = settingsJson.getString("result_sp_new");
                settingPrefs.putString("result_sp_new", str);
                if(newVer  == 0)
                {
                    adConfig.setStartAdEnabled(str);
                }

                str = settingsJson.getString("shortcut_sp_new");
                settingPrefs.putString("shortcut_sp_new", str);
                if(newVer  == 0)
                {
                    adConfig.setRewardedEnabled(str);
                }

                str = settingsJson.getString("smart_ad_switch");
                settingPrefs.putString("smart_ad_switch", str);
                if(newVer  == 0)
                {
                    adConfig.setSplashEnabled(str);
                }

                str = settingsJson.getString("unlock_switch");
                settingPrefs.putString("unlock_switch", str);
                if(newVer  == 0)
                {
                    adConfig.setExitEnabled(str);
                }

                str = settingsJson.getString("leftover_switch");
                settingPrefs.putString("leftover_switch", str);
                if(newVer  == 0)
                {
                    adConfig.setNativeEnabled(str);
                }

                str = settingsJson.getString("leftover_ad_switch");
                settingPrefs.putString("leftover_ad_switch", str);
                if(newVer  == 0)
                {
                    adConfig.setBannerEnabled(str);
                }

                str = settingsJson.getString("unlock_ad_switch");
                settingPrefs.putString("unlock_ad_switch", str);
                if(newVer  == 0)
                {
                    adConfig.setInterstitialEnabled(str);
                }

                // On a version mismatch the per-switch values are replaced by fixed sets that
                // match the branches in loadLocalConfig, so a fresh fetch and a later restart give
                // the same switches.
                if(newVer > 0)
                {
                    adConfig.setExitAdEnabled("on");
                    adConfig.setAppOpenEnabled("on");
                    adConfig.setStartAdEnabled("on");
                    adConfig.setRewardedEnabled("on");
                    adConfig.setExitEnabled("on");
                    adConfig.setNativeEnabled("on");
                    adConfig.setInterstitialEnabled("on");
                    adConfig.setBannerEnabled("on");
                    adConfig.setSplashEnabled("on");
                    smartSwitch = false;
                }
                else
                {
                    if(newVer  == 0)
                    {
                        // getBoolean throws if "smart_switch" is missing, which abandons the
                        // update before config is replaced.
                        smartSwitch = settingsJson.getBoolean("smart_switch");
                    }
                    else
                    {
                        adConfig.setExitAdEnabled("off");
                        adConfig.setAppOpenEnabled("off");
                        adConfig.setStartAdEnabled("off");
                        adConfig.setRewardedEnabled("off");
                        adConfig.setSplashEnabled("off");
                        adConfig.setExitEnabled("on");
                        adConfig.setNativeEnabled("on");
                        adConfig.setInterstitialEnabled("on");
                        adConfig.setBannerEnabled("on");
                        smartSwitch = false;
                    }
                }

                // The fields from here on are applied whatever the version comparison gave.
                str = settingsJson.getString("auto_id");
                settingPrefs.putString("auto_id", str);
                adConfig.setNativeUnitId(str);

                str = settingsJson.getString("shortcut_id");
                settingPrefs.putString("shortcut_id", str);
                adConfig.setInterstitialUnitId(str);

                iValue = settingsJson.getInt("result_ad_time");
                settingPrefs.putInt("result_ad_time", iValue);
                adConfig.setDataExpiryHours(iValue);

                str = settingsJson.getString("update_switch");
                settingPrefs.putString("update_switch", str);
                adConfig.setConsentRequired(str);

                str = settingsJson.getString("update_version_code");
                settingPrefs.putString("update_version_code", str);
                adConfig.setCleanTimestamp(str);

                str = settingsJson.getString("update_type");
                settingPrefs.putString("update_type", str);
                adConfig.setUpdateVersion(str);

                str = settingsJson.getString("update_pkg");
                settingPrefs.putString("update_pkg", str);
                adConfig.setPackageName(str);

                // "interstital_count" and "interstital_time" become the reload and preload counts,
                // which isInterstitialAllowed uses as the maximum number of shows and the window
                // length in hours.
                iValue = settingsJson.getInt("interstital_count");
                settingPrefs.putInt("interstital_count", iValue);
                adConfig.setReloadCount(iValue);

                iValue = settingsJson.getInt("interstital_time");
                settingPrefs.putInt("interstital_time", iValue);
                adConfig.setPreloadCount(iValue);

                iValue = settingsJson.getInt("unlock_freq");
                settingPrefs.putInt("unlock_freq", iValue);
                adConfig.setMaxRetries(iValue);

                iValue = settingsJson.getInt("unlock_ad_freq");
                settingPrefs.putInt("unlock_ad_freq", iValue);
                adConfig.setRequestDelay(iValue);

                iValue = settingsJson.getInt("unlock_window_interval");
                settingPrefs.putInt("unlock_window_interval", iValue);
                adConfig.setTimeoutSeconds(iValue);

                str = settingsJson.getString("splash_switch");
                settingPrefs.putString("splash_switch", str);
                adConfig.setFullscreenEnabled(str);

                iValue = settingsJson.getInt("smart_interval");
                settingPrefs.putInt("smart_interval", iValue);
                adConfig.setCacheSize(iValue);
                // Assigned only after every key has parsed, so getConfig never hands out a partly
                // filled AdConfig from this path.
                config = adConfig;
                // Recorded only when the whole document was applied.
                settingPrefs.putLong("last_pull_time", System.currentTimeMillis());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Numeric when ver parses as an int after trimming, e.g. " 12" against 10 gives 1. Otherwise
     * it compares the strings, e.g. "1.2" against 3 compares with "3" and gives a negative value,
     * so it takes the "older" branch. Callers only test the sign.
     */
    private static int compareVersion(String ver, int code) {
        try {
            int v = Integer.parseInt(ver.trim());
            return v < code ? -1 : (v == code ? 0 : 1);
        } catch (NumberFormatException e) {
            return ver.compareTo("" + code);
        }
    }

    /**
     * Builds the first config from prefs, so getConfig has values before any download finishes.
     */
    private void init(Context context) {
        appContext = context.getApplicationContext();
        config = loadLocalConfig();
    }

    /**
     * Every key has a built-in default, so on first run, before any fetch has been saved, this
     * still yields a complete AdConfig. It never changes smartSwitch.
     */
    private AdConfig loadLocalConfig() {
        SettingPrefs prefs = SettingPrefs.getInstance(appContext);
        AdConfig adConfig = new AdConfig();
        // The defaults below apply only while the key has never been saved.
        adConfig.setAppId(prefs.getString("pub", "0000000000000000~0000000000"));
        adConfig.setBannerUnitId(prefs.getString("id", "0000000000000000/0000000000"));
        adConfig.setCacheLifetimeHours(prefs.getInt("time", 24));
        String curVer = prefs.getString("current_ver", "0");
        int curVerNum = getVersionCode(appContext, "com.fentarex.cacheclear");
        // Same comparison as in applyRemoteSettings. The default "0" makes a fresh install
        // take the "older" branch unless the versionCode is 0.
        int newVer = compareVersion(curVer, curVerNum);
        if(newVer > 0)
        {
            adConfig.setExitAdEnabled("on");
            adConfig.setAppOpenEnabled("on");
            adConfig.setStartAdEnabled("on");
            adConfig.setRewardedEnabled("on");
            adConfig.setExitEnabled("on");
            adConfig.setNativeEnabled("on");
            adConfig.setInterstitialEnabled("on");
            adConfig.setBannerEnabled("on");
            adConfig.setSplashEnabled("on");
        }
        else
        {
            // Versions match: use the saved switches, with defaults off for the first five and on
            // for the last four, the same split the "older" branch uses.
            if(newVer  == 0)
            {
                adConfig.setExitAdEnabled(prefs.getString("switch_new", "off"));
                adConfig.setAppOpenEnabled(prefs.getString("auto_sp_new", "off"));
                adConfig.setStartAdEnabled(prefs.getString("result_sp_new", "off"));
                adConfig.setRewardedEnabled(prefs.getString("shortcut_sp_new", "off"));
                adConfig.setSplashEnabled(prefs.getString("smart_ad_switch", "off"));
                adConfig.setExitEnabled(prefs.getString("unlock_switch", "on"));
                adConfig.setNativeEnabled(prefs.getString("leftover_switch", "on"));
                adConfig.setInterstitialEnabled(prefs.getString("unlock_ad_switch", "on"));
                adConfig.setBannerEnabled(prefs.getString("leftover_ad_switch", "on"));
            }
            else
            {
                adConfig.setExitAdEnabled("off");
                adConfig.setAppOpenEnabled("off");
                adConfig.setStartAdEnabled("off");
                adConfig.setRewardedEnabled("off");
                adConfig.setSplashEnabled("off");
                adConfig.setExitEnabled("on");
                adConfig.setNativeEnabled("on");
                adConfig.setInterstitialEnabled("on");
                adConfig.setBannerEnabled("on");
            }
        }
        // Fields from here on do not depend on the version comparison.
        adConfig.setRetryLimit(prefs.getInt("first_load_count", 5));
        adConfig.setCheckIntervalHours(prefs.getInt("auto_ad_show_time", 24));
        adConfig.setAdBatchSize(prefs.getInt("auto_show_time", 8));
        adConfig.setReloadIntervalHours(prefs.getInt("shortcut_show_time", 24));
        adConfig.setNativeUnitId(prefs.getString("auto_id", "0000000000000000/0000000000"));
        adConfig.setInterstitialUnitId(prefs.getString("shortcut_id", "0000000000000000/0000000000"));
        adConfig.setDataExpiryHours(prefs.getInt("result_ad_time", 24));
        adConfig.setConsentRequired(prefs.getString("update_switch", "off"));
        adConfig.setCleanTimestamp(prefs.getString("update_version_code", "0"));
        adConfig.setUpdateVersion(prefs.getString("update_type", "0"));
        adConfig.setPackageName(prefs.getString("update_pkg", "com.fentarex.cacheclear"));
        adConfig.setReloadCount(prefs.getInt("interstital_count", 3));
        adConfig.setPreloadCount(prefs.getInt("interstital_time", 6));
        adConfig.setRequestDelay(prefs.getInt("unlock_ad_freq", 2));
        adConfig.setMaxRetries(prefs.getInt("unlock_freq", 3));
        adConfig.setTimeoutSeconds(prefs.getInt("unlock_window_interval", 20));
        adConfig.setFullscreenEnabled(prefs.getString("splash_switch", "on"));
        adConfig.setCacheSize(prefs.getInt("smart_interval", 8));
        return adConfig;
    }

    /**
     * Downloads the settings document with a 5-second read timeout and decodes it with the
     * platform default charset. Any exception gives an empty string, which SettingsFetchThread
     * treats as nothing to apply.
     */
    final String fetchSettingJson() {
        HttpURLConnection conn = null;
        String jsonString = "";
        try {
            conn = (HttpURLConnection) new URL("https://settings.example/app/file/setting.json").openConnection();
            conn.setReadTimeout(5000);
            // Asks for an uncompressed body so that the Content-Length header matches the number
            // of bytes read.
            conn.setRequestProperty("Accept-Encoding", "identity");
            // The buffer is sized from Content-Length; when the header is absent this is -1, array
            // creation throws, and the method returns an empty string.
            byte[] buffer = new byte[conn.getContentLength()];
            InputStream inputStream = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // a single read may return before the whole body has arrived
            int offset = 0;
            int count;
            // Stops when the buffer is full or the stream ends; if the stream ends early, the rest
            // of the buffer stays zero bytes.
            while (offset < buffer.length && (count = bis.read(buffer, offset, buffer.length - offset)) != -1) {
                offset += count;
            }
            bis.close();
            inputStream.close();
            conn.disconnect();
            jsonString = new String(buffer);
        } catch (Exception e) {
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return jsonString;
    }

    /**
     * Returns 0 when the package is not installed, after printing the lookup exception;
     * compareVersion then treats 0 as the installed version.
     */
    public int getVersionCode(Context context,String packageName)
    {
        PackageInfo packageInfo = null;
        int versionCode = 0;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(packageInfo != null)
        {
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }

    /**
     * Falls back to saved prefs whenever no config exists or its banner unit id is empty.
     */
    public AdConfig getConfig() {
        if (config == null || TextUtils.isEmpty(config.getBannerUnitId())) {
            config = loadLocalConfig();
        }
        return config;
    }

    /**
     * Allowed if nothing has been shown yet (last time 0). Within getPreloadCount hours of the
     * last show, allowed only while the count is below getReloadCount; after that window, allowed
     * and the count is reset to 0. Example with defaults 6 hours and 3: last show 2 hours ago with
     * count 3 gives false; 7 hours ago gives true and resets the count. Only reads and resets the
     * counters; it never records a show.
     */
    public boolean isInterstitialAllowed(SettingPrefs settingPrefs) {
        boolean alloowed = false;
        AdConfig config = getConfig();
        int count = settingPrefs.getInt("interstital_show_count", 0);
        long timeLast = settingPrefs.getLong("interstital_show_time", 0);

        if (timeLast == 0) {
            alloowed = true;
        } else {
            long span = System.currentTimeMillis() - timeLast;
            // 3600000L is milliseconds per hour; the long literal keeps the product in long
            // arithmetic.
            if (span < (config.getPreloadCount() * 3600000L)) {
                if (count < config.getReloadCount()) {
                    alloowed = true;
                }
            } else {
                alloowed = true;
                settingPrefs.putInt("interstital_show_count", 0);
            }
        }
        return alloowed;
    }

    /**
     * Returns at once; the fetch and apply run on the new thread, so getConfig may still return
     * the old config right after this call.
     */
    public void refreshSettingsAsync() {
        new SettingsFetchThread(this).start();
    }

    /**
     * Same rule as isInterstitialAllowed, but reads the shared SettingPrefs instance instead of
     * one passed in.
     */
    public boolean isInterstitialAllowedNow() {
        boolean allowed = false;
        AdConfig config = getConfig();
        SettingPrefs settingPrefs = SettingPrefs.getInstance(appContext);
        int count = settingPrefs.getInt("interstital_show_count", 0);
        long timeLast = settingPrefs.getLong("interstital_show_time", 0);

        if (timeLast == 0) {
            allowed = true;
        } else {
            long span = System.currentTimeMillis() - timeLast;
            if (span < config.getPreloadCount() * 3600000L) {
                if (count < config.getReloadCount()) {
                    allowed = true;
                }
            } else {
                allowed = true;
                settingPrefs.putInt("interstital_show_count", 0);
            }
        }
        return allowed;
    }
}
