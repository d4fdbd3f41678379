package lanbetra.startupmanager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.ChannelUtils;
import base.util.ui.titlebar.BaseTitlebarActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 开机自启动列表: the apps launched after boot (table LIST of CUSTOMIZEDATA, read by
 * BootBroadcastReceiver). The floating menu opens ChoiceAppStartupActivity with the user or
 * system apps not yet on the list.
 */
public class StartupAddActivity extends BaseTitlebarActivity {
    public static final String TAG = "StartupAddActivity";

    /**
     * userApps and systemApps stay null until the loader fills them; showAppList ignores null.
     */
    AddActivityHandler handler = new AddActivityHandler(this);
    MaterialDialog dialog;
    FloatingMenuController menuViews;
    int lastFirstVisibleItem = 0;
    PackageManager packageManager;
    /** Packages already on the list, and this app, which the choice lists leave out. */
    List<String> excludedPackages = new ArrayList<String>();
    ArrayList<AppInfo> userApps;
    ArrayList<AppInfo> systemApps;
    AppInfoComparator appComparator = new AppInfoComparator(this);
    AppListAdapter adapter;
    DataSetObserver listener;
    private ListView listView;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startupadd_activity);
        setTitle(getString(R.string.fragment_widget_tools_startup_manager));
        packageManager = getPackageManager();

        listView = (ListView) findViewById(R.id.startup_list);
        emptyView = (TextView) findViewById(R.id.empty_tv);
        listView.setOnScrollListener(new FabScrollListener(this));

        menuViews = new FloatingMenuController(findViewById(R.id.fab_menu_layout));
        menuViews.setListeners(new AddMenuClickListener(this), new AddFabMenuListener(this));

        // Also fills excludedPackages, which the menu's loader reads.
        refreshList();
    }

    /**
     * Reads the saved list again and shows it; the apps on it become the excluded packages.
     */
    void refreshList() {
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        excludedPackages.clear();
        // Added first so that a row for this app is skipped like a duplicate.
        excludedPackages.add(getPackageName());
        SQLiteDatabase db = openDatabase();
        Cursor cursor = db.rawQuery("SELECT packageName FROM LIST", null);
        while (cursor.moveToNext()) {
            String packageName = cursor.getString(0);
            // Duplicate rows in LIST show only once.
            if (excludedPackages.contains(packageName))
                continue;
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                apps.add(new AppInfo(info, packageManager, true));
                excludedPackages.add(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // an uninstalled app stays in the table but is not shown
            }
        }
        cursor.close();
        // No connection is kept between calls; every use opens and closes the database.
        db.close();
        Collections.sort(apps, appComparator);
        // A new adapter on every refresh, so the list starts again from its top.
        adapter = new AppListAdapter(this, this, apps);
        listView.setAdapter(adapter);
        emptyView.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private SQLiteDatabase openDatabase() {
        SQLiteDatabase db = openOrCreateDatabase("CUSTOMIZEDATA", Activity.MODE_PRIVATE, null);
        // Creates the table on first use, so the SELECT on a fresh install reads an empty table.
        db.execSQL("CREATE TABLE IF NOT EXISTS LIST(packageName TEXT,name TEXT)");
        return db;
    }

    public void removePackage(String packageName) {
        SQLiteDatabase db = openDatabase();
        // Removes every row for the package, duplicates too. The shown list is not refreshed here.
        db.execSQL("DELETE FROM LIST WHERE packageName=?", new Object[]{packageName});
        db.close();
    }

    /**
     * The menu was opened: the installed apps are read in the background, without the ones on the
     * list; the loader's message 0 dismisses the dialog.
     */
    void onFabMenuOpened() {
        // If building or showing the dialog fails, the loader still runs and dialog may stay null.
        try {
            dialog = new MaterialDialog.Builder(this).progress(true, 0).content(R.string.please_wait).build();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StartupListLoader(this).start();
    }

    void beforeListSwitch() {
        menuViews.maskView.setVisibility(View.GONE);
    }

    /**
     * Opens the choice screen for the given apps; lists still loading are not shown.
     */
    void showAppList(ArrayList<AppInfo> apps, int titleRes) {
        if (apps == null)
            return;
        Intent intent = new Intent(this, ChoiceAppStartupActivity.class);
        intent.putExtra("activity_title", getString(titleRes));
        intent.putParcelableArrayListExtra("choice_data", apps);
        // Request code 1. onActivityResult does not check the code.
        startActivityForResult(intent, 1);
    }

    void showAppInfo(AppInfo app) {
        ChannelUtils.openAppDetails(this, app.packageName);
    }

    static boolean isSystemApp(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, cancel included, reloads the list.
        super.onActivityResult(requestCode, resultCode, data);
        // The choice screen writes each pick into LIST as it is made.
        refreshList();
    }
}
