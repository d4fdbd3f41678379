/*
 * Clears a fixed list of process-wide singletons before the real application startup runs, so each
 * Robolectric test starts as a fresh process would. onCreate walks the name list, loads each class
 * by name, and nulls its static field called instance through reflection. Only after every field
 * is cleared does it call App.onCreate, so App's startup never sees an instance left over from an
 * earlier test.
 */
package com.fentarex.cacheclear;

import java.lang.reflect.Field;

/**
 * Robolectric makes this ("Test" + the manifest's application class) in place of App for each
 * test: a new App in the same JVM, where the process-wide singletons would still hold the context
 * of the test before. They are dropped first, as a new process starts without them.
 */
public class TestApp extends App {
    /**
     * Fully qualified names, resolved with Class.forName at startup. Each class must declare a
     * static, non-final field named exactly instance, or startup fails. So a class added here
     * without that field, or a listed class that is renamed, breaks every test that runs with this
     * application.
     */
    private static final String[] SINGLETONS = {
            "lanbetra.startupmanager.KillListDatabase", "base.file.MimeTypeRegistry",
            "base.util.ui.loader.source.ImageLoader", "com.fentarex.cacheclear.whitelist.IgnoreListDatabase",
            "com.fentarex.cacheclear.whitelist.WhitelistDatabase", "com.fentarex.cacheclear.reminder.ReminderScheduler",
            "com.fentarex.cacheclear.notification.AppListManager", "com.fentarex.cacheclear.notification.NotificationDatabase",
            "com.fentarex.cacheclear.notification.NotificationDataManager", "com.fentarex.cacheclear.clean.database.PathDatabase",
            "com.fentarex.cacheclear.clean.WhatsappCacheScanner", "com.fentarex.cacheclear.clean.PhotoScanner",
            "com.fentarex.cacheclear.clean.JunkScanState", "com.fentarex.cacheclear.clean.leftover.LeftoverDatabase",
            "com.fentarex.cacheclear.clean.leftover.LeftoverCleaner", "com.fentarex.cacheclear.clean.leftover.LeftoverManager",
            "com.fentarex.cacheclear.similarity.FingerprintDbHelper", "com.fentarex.cacheclear.boost.BoostManager",
            "com.fentarex.cacheclear.boost.UpdateGate", "com.fentarex.cacheclear.scan.MediaFileScanner",
            "com.fentarex.cacheclear.scan.CacheCleaner", "com.fentarex.cacheclear.AppSettings",
            "com.fentarex.cacheclear.batterysaver.BatterySaverState", "com.fentarex.cacheclear.notifier.NotifierManager",
            "com.fentarex.cacheclear.notifier.NotificationHelper", "com.fentarex.cacheclear.notifier.NotifierAlarm",
            "com.fentarex.cacheclear.notifier.NotifierPrefs", "com.fentarex.ads.core.NativeAdCache",
            "com.fentarex.ads.core.NativeAdManager", "com.fentarex.ads.core.NativeAdLoader",
            "com.fentarex.ads.core.InterstitialAdManager", "base.util.UserActionPrefs",
            "base.multlang.LanguageManager", "com.fentarex.cacheclear.cache.AppCacheManager",
            "com.fentarex.cacheclear.notification.NotificationPrefs", "com.fentarex.cacheclear.clean.CoolingProcessDao",
            "com.fentarex.cacheclear.SettingPrefs", "com.fentarex.cacheclear.helper.ConfigStore",
            "com.manager.loader.ThemeManager"};

    @Override
    public void onCreate() {
        for (String name : SINGLETONS) {
            try {
                // getDeclaredField looks only in the named class itself, not in its superclasses,
                // so the field must be declared there.
                Field field = Class.forName(name).getDeclaredField("instance");
                field.setAccessible(true);
                // A null target is how reflection writes a static field; on an instance field this
                // call throws instead.
                field.set(null, null);
            } catch (Exception e) {
                // Any failure, such as an unknown class, a missing field or a static final field,
                // stops startup with the class name as the message, rather than letting a test run
                // with a stale singleton.
                throw new IllegalStateException(name, e);
            }
        }
        // Runs last, so App's own startup finds every listed field already null.
        super.onCreate();
    }
}
