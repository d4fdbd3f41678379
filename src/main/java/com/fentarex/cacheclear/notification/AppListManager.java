/*
 * Builds and keeps two sorted lists of launchable apps, split by whether the notification database
 * holds them as muted. loadApps queries launcher activities and, once per install as recorded by a
 * preference flag, hands them all to the database for muting. It then rebuilds both lists from the
 * database's muted package names. getMutedApps and getUnmutedApps return those same list objects,
 * so they only hold data after loadApps has run. One instance per process is created lazily and
 * keeps only the application context.
 */
package com.fentarex.cacheclear.notification;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppListManager {
    /**
     * Filled once by the static initializer below with fixed package names; the list is public and
     * mutable.
     */
    public static final List<String> ignoredPackages = new ArrayList<>();
    private static AppListManager instance;
    public static final Object lock = new Object();

    private Context context;

    private ArrayList<NotificationFilter> mutedApps;
    private ArrayList<NotificationFilter> unmutedApps;

    static {
        ignoredPackages.add("com.fentarex.cacheclear");
        ignoredPackages.add("com.android.phone");
        ignoredPackages.add("com.android.alarmclock");
        ignoredPackages.add("com.android.mms");
        ignoredPackages.add("com.tencent.mm");
        ignoredPackages.add("com.tencent.mobileqq");
        ignoredPackages.add("com.google.android.talk");
        ignoredPackages.add("com.android.email");
        ignoredPackages.add("com.google.android.gms");
        ignoredPackages.add("com.facebook.katana");
        ignoredPackages.add("com.android.dialer");
        ignoredPackages.add("com.whatsapp");
        ignoredPackages.add("com.viber.voip");
        ignoredPackages.add("com.instagram.android");
        ignoredPackages.add("com.snapchat.android");
        ignoredPackages.add("com.twitter.android");
        ignoredPackages.add("com.google.android.apps.messaging");
        ignoredPackages.add("jp.naver.line.android");
        ignoredPackages.add("com.skype.raider");
    }

    private AppListManager(Context context) {
        // Keeps the application context, not the caller's, so the singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        mutedApps = new ArrayList<>();
        unmutedApps = new ArrayList<>();
    }

    /**
     * Lazily creates the single instance; being synchronized, two threads calling at once cannot
     * build two. Later calls ignore their context argument.
     */
    public synchronized static AppListManager getInstance(Context context) {
        if (
                instance == null) {
            instance = new AppListManager(context.getApplicationContext());
        }

        return instance;
    }

    Comparator<NotificationFilter> comparator = new AppLabelComparator(this);

    /**
     * Runs package manager and database queries, which is why AppLoadThread calls it off the main
     * thread. Both lists are cleared and refilled on each call.
     */
    public void loadApps() {
        PackageManager packageManager = context.getPackageManager();

        Intent mainIntent = new Intent("android.intent.action.MAIN", null);
        mainIntent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> launchables = packageManager.queryIntentActivities(mainIntent, 0);

        // The flag defaults to false, so on the first load every launcher entry is passed to the
        // database for muting; once it is stored as true, this step is skipped on every later
        // load.
        boolean isMuted = NotificationPrefs.getInstance(context).getBoolean("is_muted_inited", false);
        if (!isMuted) {
            NotificationDatabase.getInstance(context).muteLaunchableApps(context, launchables);
            NotificationPrefs.getInstance(context).putBoolean("is_muted_inited", true);
        }

        ArrayList<String> list = NotificationDatabase.getInstance(context).getMutedApps();
        // A null or empty muted list sends every app to the unmuted side.
        boolean hasMuted = list != null && list.size() > 0;

        mutedApps.clear();
        unmutedApps.clear();

        for (ResolveInfo info : launchables) {
            String packageName = info.activityInfo.packageName;

            // The app's own launcher entry never appears in either list.
            if (packageName.equals("com.fentarex.cacheclear")) {
                continue;
            }

            String label = info.loadLabel(packageManager).toString();
            NotificationFilter appData = new NotificationFilter();
            appData.setName(label);
            appData.setValue(packageName);
            // Enabled mirrors membership: true for muted apps, false for the rest. A package with
            // several launcher activities yields one entry per activity.
            if (hasMuted && list.contains(packageName)) {
                appData.setEnabled(true);
                mutedApps.add(appData);
            } else {
                unmutedApps.add(appData);
                appData.setEnabled(false);
            }
        }

        Collections.sort(mutedApps, comparator);
        Collections.sort(unmutedApps, comparator);
    }

    /**
     * Substring test on the package name; for example "com.android.deskclock" contains "deskclock"
     * and returns true, while null or empty input returns false.
     */
    public boolean isAlarmApp(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }

        return pkg.indexOf("alarmclock") >= 0 ||
                pkg.indexOf("deskclock") >= 0 || pkg.indexOf("calendar") >= 0;
    }

    /**
     * Returns the live list that loadApps clears and refills, not a copy.
     */
    public ArrayList<NotificationFilter> getMutedApps() {
        return mutedApps;
    }

    public ArrayList<NotificationFilter> getUnmutedApps() {
        return unmutedApps;
    }
}
