/*
 * Robolectric tests of the boot auto-launch list, StartupAddActivity. setUp registers a package
 * labelled Notes with a launcher activity in the shadow package manager. The first test goes from
 * the list's floating menu to ChoiceAppStartupActivity and picks Notes there. It hands the result
 * back to the list, sees one saved row, and checks that BootBroadcastReceiver then starts Notes.
 * The second test writes two saved apps straight into the CUSTOMIZEDATA database and runs the
 * receiver on a context that refuses the first start. It checks that each app is tried once, in
 * insert order.
 */
package lanbetra.startupmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The boot auto-launch list, opened from the widget's tools: the user picks an installed app on
 * the choice screen, it is stored and shown on the list, and after boot the boot receiver starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupAddActivityTest {
    private static final String PKG = "com.example.notes";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(app);
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        // Installing the package alone gives it no launcher activity; install adds one.
        shadowOf(app.getPackageManager()).installPackage(info);
        install(PKG);
    }

    /** Gives the package a launcher activity. */
    private void install(String packageName) {
        // The activity is named package plus ".Main", and the MAIN/LAUNCHER filter added below
        // lets launcher-intent queries on the shadow package manager return it.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void pickedAppIsStoredListedAndStartedAtBoot() throws Exception {
        StartupAddActivity list = Robolectric.buildActivity(StartupAddActivity.class,
                new Intent(app, StartupAddActivity.class)).setup().get();

        // Opening the floating menu reads the installed apps in the background.
        list.menuViews.actionsMenu.expand();
        // Polls up to 100 times at 50 ms, about 5 seconds, until userApps is set and the dialog is
        // closed. The looper is idled on each pass so results posted to the main thread are
        // delivered.
        for (int i = 0; i < 100 && (list.userApps == null || list.dialog.isShowing()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.menuViews.userButton.performClick();
        Intent choice = shadowOf(list).getNextStartedActivity();
        assertEquals(ChoiceAppStartupActivity.class.getName(), choice.getComponent().getClassName());

        ChoiceAppStartupActivity picker = Robolectric.buildActivity(ChoiceAppStartupActivity.class, choice).setup().get();
        ListView choices = (ListView) picker.findViewById(R.id.choice_list);
        // Only the package from setUp is installed, so the picker should offer exactly one app.
        assertEquals(1, choices.getAdapter().getCount());
        assertEquals(PKG, picker.adapter.getApp(0).packageName);
        choices.performItemClick(null, 0, 0);
        picker.findViewById(R.id.button).performClick();
        // Pressing the button after selecting row 0 ends the picker.
        assertTrue(picker.isFinishing());

        // The result is delivered with the same intent that started the picker, so the list saves
        // the pick and shows it as its single row.
        shadowOf(list).receiveResult(choice, Activity.RESULT_OK, null);
        ListView saved = (ListView) list.findViewById(R.id.startup_list);
        assertEquals(1, saved.getAdapter().getCount());
        assertEquals(PKG, list.adapter.getAppInfo(0).packageName);

        // The receiver is called directly with the boot action and the application context; the
        // started activity is read from the application's shadow.
        new BootBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PKG, started.getComponent().getPackageName());
    }

    @Test
    public void aSavedAppThatFailsToStartDoesNotHoldUpTheNext() {
        install("com.example.mail");
        SQLiteDatabase db = app.openOrCreateDatabase("CUSTOMIZEDATA", Context.MODE_PRIVATE, null);
        // CREATE TABLE IF NOT EXISTS leaves a table already made by the app in place, with the
        // packageName and name columns these rows fill.
        db.execSQL("CREATE TABLE IF NOT EXISTS LIST(packageName TEXT,name TEXT)");
        db.execSQL("INSERT INTO LIST VALUES(?,?)", new Object[] {PKG, "Notes"});
        db.execSQL("INSERT INTO LIST VALUES(?,?)", new Object[] {"com.example.mail", "Mail"});
        // The connection is closed before the receiver opens the same database.
        db.close();
        final List<String> tried = new ArrayList<String>();
        // a start that the system refuses, as a background start may be
        ContextWrapper restricted = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                // Returning itself makes starts made through getApplicationContext also reach the
                // override below.
                return this;
            }

            @Override
            public void startActivity(Intent intent) {
                tried.add(intent.getComponent().getPackageName());
                if (PKG.equals(intent.getComponent().getPackageName())) {
                    // Any Notes start other than the very first throws an Error. Tried holding
                    // [Notes] gives the refusal; holding [Notes, Mail, Notes] gives the Error.
                    if (tried.size() > 1) {
                        throw new Error("the refused app is tried again");
                    }
                    throw new ActivityNotFoundException("refused");
                }
            }
        };

        new BootBroadcastReceiver().onReceive(restricted, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // Mail is still tried after Notes is refused, and Notes is not tried again; the order
        // follows the rows' insert order.
        assertEquals(Arrays.asList(PKG, "com.example.mail"), tried);
    }
}
