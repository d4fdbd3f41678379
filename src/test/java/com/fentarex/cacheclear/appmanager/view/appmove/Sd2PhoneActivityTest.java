/*
 * Tests the SD-to-phone screen with three packages of which only one is a user app on the SD card.
 * The waitForScan helper runs the main looper until the activity's scan task exists, has stopped
 * scanning and the list is visible. One test checks the listed label and that the row menu starts
 * the details page with request code 100. The other checks the row, confirms the move, then
 * reinstalls the package without the external flag. It delivers the result and expects the list to
 * be empty and the move button hidden.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import base.android.app.BaseApplication;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The apps-on-SD-card screen (opened from the move page's list footer): it lists the user apps
 * installed on the SD card, opens the system details page of the one chosen to move back, and drops
 * it once it is on the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class Sd2PhoneActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // On the SD card and a user app: the only row expected.
        install("com.example.maps", "Maps", ApplicationInfo.FLAG_EXTERNAL_STORAGE);
        // On the phone: expected to be left out.
        install("com.example.notes", "Notes", 0);
        // On the SD card but a system app: expected to be left out.
        install("com.example.settings", "Settings", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_EXTERNAL_STORAGE);
    }

    /**
     * Install location is fixed to auto here. Only the flags decide where an app counts as
     * installed.
     */
    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.installLocation = PackageInfo.INSTALL_LOCATION_AUTO;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Polls up to 300 × 10 ms. The scan task must exist, isScanning must be false and the list
     * must be visible, because a finished scan with a hidden list is not yet ready to read.
     */
    private static void waitForScan(Sd2PhoneActivity activity) throws InterruptedException {
        for (int i = 0; i < 300 && (activity.scanTask == null || activity.isScanning()
                || activity.listView.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheUserAppsOnTheSdCardAndOpensTheDetailsOfTheOneToMove() throws Exception {
        Sd2PhoneActivity activity = Robolectric.buildActivity(Sd2PhoneActivity.class).setup().get();
        waitForScan(activity);

        assertEquals(1, activity.adapter.getGroupCount());
        assertEquals(1, activity.adapter.getChildrenCount(0));
        ListView list = activity.listView;
        View row = activity.adapter.getChildView(0, 0, true, null, list);
        assertEquals("Maps", ((TextView) row.findViewById(R.id.text)).getText().toString());

        // the row's action menu: "Move to phone" opens the app's details page
        row.findViewById(R.id.content_layout).performClick();
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        menu.onItemClick(items, items.getAdapter().getView(0, null, items), 0, 0);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.intent.getAction());
        assertEquals("package:com.example.maps", opened.intent.getDataString());
        // The request code is what lets the activity recognise this result when the details page
        // returns.
        assertEquals(100, opened.requestCode);
    }

    @Test
    public void aCheckedAppThatIsBackOnThePhoneLeavesTheList() throws Exception {
        Sd2PhoneActivity activity = Robolectric.buildActivity(Sd2PhoneActivity.class).setup().get();
        waitForScan(activity);
        // Checks the only row, group 0, child 0, so the move button acts on it.
        activity.onChildClick(activity.listView, null, 0, 0, 0);
        // The move button opens a confirmation dialog. Its positive button starts the details page
        // for the checked app.
        activity.findViewById(R.id.move_button).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("package:com.example.maps", details.getDataString());

        // the user moved it in the system page
        install("com.example.maps", "Maps", 0);
        // A canceled result is delivered, so removing the row cannot depend on an OK code. It must
        // come from re-reading the package.
        shadowOf(activity).receiveResult(details, android.app.Activity.RESULT_CANCELED, null);

        // With its last app gone the adapter has no groups left, and the move button is hidden on
        // the next line.
        assertTrue(activity.adapter.getGroups().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.move_button).getVisibility());
    }
}
