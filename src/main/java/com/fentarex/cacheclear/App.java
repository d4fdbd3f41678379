/*
 * Prepares process-wide services before any screen runs. onCreate calls its init helpers in a
 * fixed order: crash handler first, then storage paths, fonts, notification channels, skins and
 * preferences, then the two path-database checks, the privacy service and the broadcast receivers,
 * some of which are registered only in the main process. Static state is shared with other
 * classes: initialized becomes true once receivers are set up, and appOpenManager is created last,
 * so it is still null while the earlier steps run. preferences is assigned midway, and the
 * database checks depend on it.
 */
package com.fentarex.cacheclear;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;

import base.android.app.BaseApplication;
import base.android.view.CleanBoost;
import base.util.UserActionPrefs;
import base.util.analytics.AnalyticsHelper;
import base.util.storage.StoragePaths;

import com.iconics.Iconics;
import com.manager.attr.SkinAttrRegistry;
import com.manager.loader.ThemeManager;
import com.fentarex.AppOpenManager;
import com.fentarex.cacheclear.boost.BoostManager;
import com.fentarex.cacheclear.clean.database.PathDatabase;
import com.fentarex.cacheclear.clean.leftover.LeftoverDatabase;
import com.fentarex.cacheclear.clean.leftover.LeftoverPaths;
import com.fentarex.cacheclear.command.ProcessUtils;
import com.fentarex.cacheclear.crash.CrashHandler;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.notification.NotificationHelper;
import com.fentarex.cacheclear.notifier.NotifierManager;
import com.fentarex.cacheclear.receiver.PackageEventReceiver;
import com.fentarex.cacheclear.receiver.ScreenEventReceiver;
import com.fentarex.cacheclear.reminder.ReminderScheduler;
import com.fentarex.cacheclear.service.PrivacyService;
import com.fentarex.cacheclear.skin.CheckBoxSkinApplier;
import com.fentarex.cacheclear.skin.IconicsBackgroundSkinApplier;
import com.fentarex.cacheclear.skin.IconicsColorSkinApplier;
import com.fentarex.cacheclear.skin.ProgressBarIndeterminateSkinApplier;
import com.fentarex.cacheclear.skin.ProgressBarProgressSkinApplier;
import com.fentarex.cacheclear.skin.ProgressWheelSkinApplier;

import lanbetra.startupmanager.autostart.AutoStartManager;

import java.io.File;
import java.util.List;

import net.grandcentrix.tray.AppPreferences;

public class App extends BaseApplication {

    private static final String TAG = "App";

    /**
     * Null until onCreate assigns it after initSkins. getPreferences returns it as is, so any
     * caller before that point gets null.
     */
    private AppPreferences preferences;
    public String thermalPath;
    public int sessionCount;
    public long firstStartTime;
    public boolean debugMode;
    public static boolean enabled = true;
    public float temperature = 0;
    public boolean analyticsEnabled = true;

    public boolean cleanDbChecked;
    public boolean leftoverChecked;
    public static boolean initialized;

    public static String serverHost = "203.0.113.10";
    public static String appKey = "YOUR_APP_KEY";

    /**
     * Created at the end of onCreate and shared across activities; ASplash checks it for null
     * before every use.
     */
    public static AppOpenManager appOpenManager;

    /**
     * Despite its name, this PowerEventReceiver is registered in onCreate, in the main process
     * only, for battery-changed, screen-on and power connect and disconnect broadcasts.
     */
    private BroadcastReceiver killReceiver = new PowerEventReceiver(this);

    int processId;

    /**
     * Finds this process's name by matching its pid among the running app processes. Returns null
     * when no entry matches, or when an exception is thrown, for example by a null process list.
     */
    String getProcessName(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo != null && processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Honours the user setting keyed by the app_bat_temp string, which defaults to enabled. When
     * the setting is on, this asks NotifierManager to show its entry and records the current time
     * under low_battery_show_time.
     */
    void notifyLowBattery(Intent intent) {
        String CHECK_BATTERY_KEY = getContext().getString(R.string.app_bat_temp);
        if (!base.util.AppSettings.getBoolean(getContext(), CHECK_BATTERY_KEY, true)) {
            return;
        }
        NotifierManager.getInstance(this.getContext()).show(10084);
        base.util.AppSettings.setLong(getContext(), "low_battery_show_time", System.currentTimeMillis());
    }



    /**
     * Returns at once below Android O, so older versions get none of these runtime receivers. Each
     * registration has its own try block, so a failure for the screen receiver still lets the
     * package receivers register. Errors are dropped without logging.
     */
    private void registerEventReceivers(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // package info events
        IntentFilter userPresentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        IntentFilter removeFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        IntentFilter addFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: data URI, so a filter without this scheme would
        // never match them.
        removeFilter.addDataScheme("package");
        addFilter.addDataScheme("package");

        // screen event

        try {
            context.registerReceiver(new ScreenEventReceiver(), userPresentFilter);
        } catch (Exception e) {
        }

        // package event

        try {
            context.registerReceiver(new PackageEventReceiver(), removeFilter);
            context.registerReceiver(new PackageEventReceiver(), addFilter);
        } catch (Exception e) {
        }
    }


    /**
     * From Android O the service is started with startForegroundService, which requires the
     * service to call startForeground shortly after it starts. Any exception is only reported as
     * an analytics event.
     */
    final void startPrivacyService() {
        Intent service = new Intent();
        service.setClass(getApplicationContext(), PrivacyService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(service);
            } else {
                startService(service);
            }
        } catch (Exception e) {
            AnalyticsHelper.trackEvent(getContext(), "privacy_service_start_excp");
        }
    }

    private void initWhatsAppReminder() {
        ReminderScheduler scheduler = ReminderScheduler.getInstance(getContext());
        scheduler.checkAndStart(BoostManager.TAG);
        scheduler.checkWhatsApp("WhatsAppScanManage");
    }

    /**
     * Throwable is caught so that a failure while setting up the icon font cannot abort
     * application start.
     */
    private void initCleanBoost() {
        try {
            Iconics.init(getApplicationContext());
            Iconics.registerFont(new CleanBoost());
        } catch (Throwable ignored) {

        }
    }

    private void initAutoStart() {
        final Context context = getApplicationContext();
        AutoStartManager.getInstance().setContext(context);
    }

    /**
     * Both lookups share one try block, so if the first throws, the second is skipped. Every error
     * is ignored.
     */
    private void preloadClasses() {
        // load these classes early, failures are ignored
        try {
            Class.forName("android.os.AsyncTask");
            Class.forName("com.android.webview");
        } catch (Throwable tr) {
        }
    }

    /**
     * Runs once per install. The is_init_channel flag is set only after all three channels are
     * created and the old channel_first is deleted if present. If anything throws, the flag stays
     * false and the whole block runs again on the next start. Because the channel titles are read
     * only here, a later language change does not rename the channels.
     */
    private void initNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                boolean isInit = UserActionPrefs.getInstance(getApplicationContext()).getBooleanValue("is_init_channel", false);
                if (!isInit) {
                    NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationHelper.createChannel("channel_1", getString(R.string.noti_channel_title2), manager);
                    NotificationHelper.createSoundChannel("channel_2", getString(R.string.noti_channel_title3), manager);
                    NotificationHelper.createChannel("channel_3", getString(R.string.noti_channel_title1), manager);

                    NotificationChannel notificationChannel = manager.getNotificationChannel("channel_first");
                    if (notificationChannel != null) {
                        manager.deleteNotificationChannel(notificationChannel.getId());
                    }


                    UserActionPrefs.getInstance(getApplicationContext()).setBooleanValue("is_init_channel", true);
                }
            } catch (Exception e) {
                AnalyticsHelper.trackEvent(getContext(), "init_channel_excp");
            }
        }
    }

    /**
     * Each attribute name is mapped to its applier before the theme manager is initialised and the
     * theme is loaded. Outside the main process the theme is unloaded right after loading, so only
     * the main process keeps it.
     */
    private void initSkins() {
        // register the handlers for skinnable view attributes
        SkinAttrRegistry.register("iiv_background_color", new IconicsBackgroundSkinApplier());
        SkinAttrRegistry.register("iiv_color", new IconicsColorSkinApplier());
        SkinAttrRegistry.register("matProg_barColor", new ProgressWheelSkinApplier());
        SkinAttrRegistry.register("progressDrawable", new ProgressBarProgressSkinApplier());
        SkinAttrRegistry.register("indeterminateDrawable", new ProgressBarIndeterminateSkinApplier());
        SkinAttrRegistry.register("button", new CheckBoxSkinApplier());
        ThemeManager.getInstance().init(this);
        ThemeManager.getInstance().loadTheme();
        if (!ProcessUtils.isMainProcess(getContext())) {
            ThemeManager.getInstance().unloadTheme();
        }
    }


    /**
     * Starts LeftoverPathThread when the database file is missing or the stored version is behind;
     * on a fresh install the stored value is 0. The new version is saved before the thread runs,
     * so if the thread fails, the next start retries only when the file is still missing. This
     * method reads preferences, so it must run after they are created.
     */
    private void initLeftoverDatabase() {
        final String DB_PATH = LeftoverPaths.filePathDbPath;
        File file = new File(DB_PATH);
        AppPreferences prefs = getPreferences();
        int version = prefs.getInt("leftover_version", 0);
        if (!file.exists() || version < LeftoverDatabase.version) {
            prefs.put("leftover_version", LeftoverDatabase.version);
            new LeftoverPathThread(this).start();
        }

    }

    /**
     * Works like the leftover check, but keys its version as cleandb_version and starts
     * CleanDbThread. The path is a plain concatenation, so dbDir must end with a separator.
     */
    private void initCleanDatabase() {
        final String DB_PATH = PathDatabase.dbDir + PathDatabase.dbName;
        File file = new File(DB_PATH);
        AppPreferences prefs = getPreferences();
        int version = prefs.getInt("cleandb_version", 0);
        if (!file.exists() || version < PathDatabase.version) {
            prefs.put("cleandb_version", PathDatabase.version);
            new CleanDbThread(this).start();
        }
    }


    /**
     * Returns the package of the top activity of the most recent task, or an empty string when no
     * task is returned. From Android 5.0 on, getRunningTasks returns only the caller's own tasks
     * to ordinary apps.
     */
    final String getTopPackageName() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

        // 获取正在运行的任务列表（最近运行的应用）,最多只取1个
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            return runningTaskInfos.get(0).topActivity.getPackageName();
        }

        return "";

    }

    /**
     * Runs first in onCreate, so failures in later init steps already reach it. The current
     * default handler is handed to CrashHandler before register is called.
     */
    private void installCrashHandler() {
        try {
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            new CrashHandler(getApplicationContext(), handler).register();

        } catch (Throwable ignored) {

        }
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        installCrashHandler();
        StoragePaths.init(this);
        preloadClasses();
        initAutoStart();
        initCleanBoost();
        initNotificationChannels();
        initSkins();
        // Must come before the two database checks, because both read their stored versions
        // through getPreferences.
        preferences = new AppPreferences(this);


        initLeftoverDatabase();
        initCleanDatabase();


        // The static flag on PrivacyService mirrors the ConfigStore switch, and the service is
        // started only when that switch is on.
        PrivacyService.enabled = ConfigStore.getInstance(this).isOpen();
        if (PrivacyService.enabled) {
            startPrivacyService();
        }
        // Registered in every process, unlike the receivers in the main-process block below.
        registerReceiver(new ProcessKillReceiver(this),
                new IntentFilter("com.fentarex.cacheclear.kill"));

        if (ProcessUtils.isMainProcess(getContext())) {
            registerEventReceivers(this);
            // battery level and temperature, screen and charger events (PowerEventReceiver)
            IntentFilter powerFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            powerFilter.addAction(Intent.ACTION_SCREEN_ON);
            powerFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            registerReceiver(killReceiver, powerFilter);
            initWhatsAppReminder();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Replaces the VM policy with an empty one, so no VM-level StrictMode checks
                // remain active in the main process.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }
        }
        initialized = true;

        // first_start is written only while it is still 0, so it keeps the time of the first
        // launch.
        if (base.util.AppSettings.getLong(getContext(), "first_start", 0L) == 0L) {
            base.util.AppSettings.setLong(getContext(), "first_start", System.currentTimeMillis());
        }

        appOpenManager = new AppOpenManager(this);

    }

}
