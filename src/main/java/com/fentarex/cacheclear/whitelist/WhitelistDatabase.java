package com.fentarex.cacheclear.whitelist;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import base.util.CloseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite list of package names kept out of cleaning, seeded with defaults and with installed
 * launchers, shortcut receivers and input methods.
 */
public class WhitelistDatabase extends SQLiteOpenHelper {
    public static final String TAG = "p";
    private static WhitelistDatabase instance;
    /**
     * Process-wide flag; it is not stored in the database and resets when the process restarts.
     */
    private static boolean enabled;
    /**
     * _pkgName has no unique constraint, so the same package can appear in several rows.
     */
    public static final String createTableSql = String.format(
            "CREATE TABLE %1$s(%2$s integer primary key autoincrement, %3$s text not null, %4$s text not null);",
            "whitelist_tb", "_rowId", "_appName", "_pkgName");
    private static final String dropTableSql = String.format("DROP TABLE IF EXISTS %1$s", "whitelist_tb");
    /**
     * Packages always added to the table on create and reset, and also hidden from the user list
     * while apps load.
     */
    public static final List<String> systemWhitelist = new ArrayList<>();
    public static final List<String> commonWhitelist;
    public static final List<String> googleAppsWhitelist;
    public static final List<String> manufacturers;
    public static final List<String> deviceModels;
    public static final List<String> playServicesWhitelist;
    private Context context;

    static {
        systemWhitelist.add("com.fentarex.cacheclear");
        systemWhitelist.add("com.samsung.sec.android.inputmethod.axt9");
        systemWhitelist.add("com.android.phone");
        systemWhitelist.add("com.sec.android.app.dialertop");
        systemWhitelist.add("android");
        systemWhitelist.add("com.sec.mms");
        systemWhitelist.add("com.skt.skaf.OA00018282");
        systemWhitelist.add("com.android.alarmclock");
        systemWhitelist.add("com.sec.android.app.clockpackage");
        systemWhitelist.add("com.android.mms");
        systemWhitelist.add("com.android.inputmethod.latin");
        systemWhitelist.add("com.android.providers.telephony");
        systemWhitelist.add("com.spritemobile.backup.semc");
        systemWhitelist.add("com.htc.rosiewidgets.showme");
        systemWhitelist.add("com.htc.showme");
        systemWhitelist.add("com.android.contacts");
        systemWhitelist.add("com.android.providers.contacts");
        systemWhitelist.add("com.android.htccontacts");
        systemWhitelist.add("com.android.systemui");
        systemWhitelist.add("com.android.server.telecom");
        systemWhitelist.add("com.android.settings");
        systemWhitelist.add("com.android.incallui");
        systemWhitelist.add("com.sec.phone");
        commonWhitelist = new ArrayList<>();
        commonWhitelist.add("com.android.browser");
        commonWhitelist.add("com.oasisfeng.greenify");
        commonWhitelist.add("com.tencent.mm");
        commonWhitelist.add("com.tencent.mobileqq");
        commonWhitelist.add("com.github.shadowsocks");
        commonWhitelist.add("com.google.android.talk");
        commonWhitelist.add("com.android.email");
        googleAppsWhitelist = new ArrayList<>();
        googleAppsWhitelist.add("com.android.email");
        googleAppsWhitelist.add("com.android.exchange");
        googleAppsWhitelist.add("com.android.vending");
        googleAppsWhitelist.add("com.google.android.googlequicksearchbox");
        googleAppsWhitelist.add("com.google.android.youtube");
        googleAppsWhitelist.add("com.google.android.apps.docs");
        googleAppsWhitelist.add("com.google.android.apps.plus");
        googleAppsWhitelist.add("com.google.android.apps.maps");
        googleAppsWhitelist.add("com.samsung.android.app.memo");
        googleAppsWhitelist.add("com.sec.android.app.samsungapps");
        googleAppsWhitelist.add("com.quickoffice.android");
        googleAppsWhitelist.add("com.google.android.music");
        googleAppsWhitelist.add("com.samsung.SMT");
        googleAppsWhitelist.add("android.speech.tts.TtsEngines");
        googleAppsWhitelist.add("com.google.android.marvin.talkback");
        googleAppsWhitelist.add("com.google.android.tts");
        manufacturers = new ArrayList<>();
        manufacturers.add("Google");
        manufacturers.add("Nexus");
        manufacturers.add("Xiaomi");
        manufacturers.add("OnePlus");
        manufacturers.add("Motorola");
        manufacturers.add("Oppo");
        manufacturers.add("Vivo");
        manufacturers.add("TCL");
        manufacturers.add("ZTE");
        manufacturers.add("ASUS");
        manufacturers.add("FUJITSU");
        manufacturers.add("HISENSE");
        manufacturers.add("MICROMAX");
        manufacturers.add("sony");
        deviceModels = new ArrayList<>();
        deviceModels.add("Nexus 5");
        deviceModels.add("Nexus 9");
        deviceModels.add("Nexus 6P");
        deviceModels.add("Nexus 5X");
        deviceModels.add("Nexus 7");
        deviceModels.add("Galaxy S5");
        deviceModels.add("Galaxy Tab S2 9.7");
        deviceModels.add("Xperia M4 Aqua");
        deviceModels.add("Xperia Z3");
        deviceModels.add("ZenFone Selfie");
        deviceModels.add("ZenFone 2 Laser");
        deviceModels.add("Pixel XL");
        deviceModels.add("Pixel");
        deviceModels.add("n1awifi");
        deviceModels.add("ZenFone 2");
        deviceModels.add("E6553");
        playServicesWhitelist = new ArrayList<>();
        playServicesWhitelist.add("com.google.android.gms");
    }

    private WhitelistDatabase(Context context) {
        // Unlike IgnoreListDatabase, the context is passed through unchanged rather than as the
        // application context.
        super(context, "whitelist_db", null, 1);
        this.context = context;
    }

    public static WhitelistDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new WhitelistDatabase(context);
        }
        return instance;
    }

    public static void setEnabled(boolean enabled) {
        WhitelistDatabase.enabled = enabled;
    }

    private void addInputMethods(SQLiteDatabase database) {
        // Called from onCreate inside getWritableDatabase, which itself runs under the instance
        // lock in addApp and removePackage; the lock is reentrant, so this does not deadlock.
        synchronized (instance) {
            List<InputMethodInfo> inputMethods = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .getEnabledInputMethodList();
            for (int i = 0; i < inputMethods.size(); i++) {
                ContentValues values = new ContentValues();
                // Rows added automatically store an empty app name; only the package name is
                // meaningful.
                values.put("_appName", "");
                values.put("_pkgName", inputMethods.get(i).getPackageName());
                insertRow(database, "whitelist_tb", null, values);
            }
        }
    }

    private void addHomeApps(SQLiteDatabase database) {
        synchronized (instance) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            // The isEmpty guard is redundant with the loop, which already does nothing on an empty
            // list.
            if (!list.isEmpty()) {
                for (ResolveInfo info : list) {
                    ContentValues values = new ContentValues();
                    values.put("_appName", "");
                    values.put("_pkgName", info.activityInfo.packageName);
                    insertRow(database, "whitelist_tb", null, values);
                }
            }
        }
    }

    private void addShortcutReceivers(SQLiteDatabase database) {
        synchronized (instance) {
            List<ResolveInfo> list = context.getPackageManager()
                    .queryBroadcastReceivers(new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT"), 0);
            for (int i = 0; i < list.size(); i++) {
                String packageName = list.get(i).activityInfo.packageName;
                ContentValues values = new ContentValues();
                values.put("_appName", "");
                values.put("_pkgName", packageName);
                insertRow(database, "whitelist_tb", null, values);
            }
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    protected int clearTable(SQLiteDatabase database, String table) {
        return database.delete(table, null, null);
    }

    protected int deleteByPackage(SQLiteDatabase database, String table, String packageName, String[] whereArgs) {
        // whereArgs is ignored; a null package name becomes the text "null" through
        // String.valueOf.
        return database.delete(table, "_pkgName=?", new String[]{String.valueOf(packageName)});
    }

    protected long insertRow(SQLiteDatabase database, String table, String nullColumnHack, ContentValues values) {
        return database.insert(table, nullColumnHack, values);
    }

    public long addApp(String appName, String packageName) {
        synchronized (instance) {
            SQLiteDatabase database = null;
            try {
                database = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("_appName", appName);
                values.put("_pkgName", packageName);
                return insertRow(database, "whitelist_tb", null, values);
            } catch (Throwable e) {
                // On failure 0 is returned, while a rejected insert returns -1, so callers should
                // treat any value below 1 as not added.
                return 0L;
            } finally {
                CloseUtils.closeQuietly(database);
            }
        }
    }

    public void closeDatabase() {
        try {
            getReadableDatabase().close();
        } catch (Throwable e) {
        }
    }

    /**
     * Both the app and package columns get the package name. A package listed in both default
     * lists, such as none currently, would be inserted twice.
     */
    public void addDefaultEntries(SQLiteDatabase database) {
        synchronized (instance) {
            for (int i = 0; i < systemWhitelist.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("_appName", systemWhitelist.get(i));
                values.put("_pkgName", systemWhitelist.get(i));
                insertRow(database, "whitelist_tb", null, values);
            }
            for (int i = 0; i < commonWhitelist.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("_appName", commonWhitelist.get(i));
                values.put("_pkgName", commonWhitelist.get(i));
                insertRow(database, "whitelist_tb", null, values);
            }
        }
    }

    public boolean removePackage(String packageName) {
        synchronized (instance) {
            SQLiteDatabase database = null;
            int count;
            try {
                database = getWritableDatabase();
                count = deleteByPackage(database, "whitelist_tb", packageName, null);
            } catch (Throwable e) {
                count = 0;
            } finally {
                CloseUtils.closeQuietly(database);
            }
            // True only when at least one row was deleted; every duplicate row for the package is
            // removed at once.
            return count > 0;
        }
    }

    public boolean isListed(ArrayList<String> list, String packageName) {
        // An empty or null package name counts as listed, so such entries are never treated as
        // cleanable.
        if (TextUtils.isEmpty(packageName)) {
            return true;
        }
        return list.contains(packageName);
    }

    /**
     * Clear and reseed run without a transaction; a failure part way leaves a partly filled table
     * and is swallowed.
     */
    public void resetWhitelist() {
        SQLiteDatabase database = null;
        try {
            database = getWritableDatabase();
            clearTable(database, "whitelist_tb");
            addDefaultEntries(database);
            addShortcutReceivers(database);
            addHomeApps(database);
            addInputMethods(database);
        } catch (Throwable e) {
        } finally {
            CloseUtils.closeQuietly(database);
        }
    }

    public ArrayList<String> getPackageNames() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = getReadableDatabase();
            cursor = database.query("whitelist_tb", new String[]{"_rowId", "_appName", "_pkgName"}, null, null, null,
                    null, null);
            while (cursor.moveToNext()) {
                // Column looked up by name, so the projection order can change without breaking
                // this read.
                list.add(cursor.getString(cursor.getColumnIndex("_pkgName")));
            }
        } catch (Throwable e) {
        } finally {
            CloseUtils.closeQuietly(cursor);
            CloseUtils.closeQuietly(database);
        }
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createTableSql);
        addDefaultEntries(database);
        addShortcutReceivers(database);
        addHomeApps(database);
        addInputMethods(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // An upgrade drops every user addition and reseeds the defaults.
        database.execSQL(dropTableSql);
        onCreate(database);
    }
}
