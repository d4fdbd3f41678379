/*
 * Tests the move page by installing four packages into the shadow package manager, each with a
 * different combination of flags and install location. Only one of them should pass the page's
 * filter. The test opens the activity on pager index 2 and idles the main looper until the
 * fragment's list is visible. It checks that the single row shows that app's label. It then opens
 * the row's menu and picks its first item, expecting a details-settings intent for that package.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import static org.junit.Assert.assertEquals;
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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerActivity;
import com.manager.loader.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app manager's move page: the user apps that may move and are still on the phone are listed,
 * and the row menu's "move" opens the chosen app's system details page.
 */
@RunWith(RobolectricTestRunner.class)
public class App2SdFragmentTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // Auto install location, no flags: the only app expected in the list.
        install("com.example.maps", "Maps", 0, PackageInfo.INSTALL_LOCATION_AUTO);
        // Internal-only location: expected to be left out as not movable.
        install("com.example.camera", "Camera", 0, PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
        // Already flagged as on external storage: expected to be left out because it is not on the
        // phone.
        install("com.example.music", "Music", ApplicationInfo.FLAG_EXTERNAL_STORAGE, PackageInfo.INSTALL_LOCATION_AUTO);
        // A system app: expected to be left out even though its location is auto.
        install("com.example.settings", "Settings", ApplicationInfo.FLAG_SYSTEM, PackageInfo.INSTALL_LOCATION_AUTO);
    }

    /**
     * Registers a package whose label, flags and install location come from the arguments. The
     * page reads these through the package manager.
     */
    private void install(String packageName, String label, int flags, int installLocation) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.installLocation = installLocation;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void listsTheMovableAppsAndOpensTheDetailsOfTheChosenOne() throws Exception {
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class,
                new Intent(context, AppManagerActivity.class)).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2, false);
        App2SdFragment fragment = null;
        // Polls up to 500 × 10 ms until the fragment is found and its listVisible flag is set,
        // idling the looper so the scan's results are posted.
        for (int i = 0; i < 500 && (fragment == null || !fragment.listVisible); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof App2SdFragment)
                    fragment = (App2SdFragment) f;
        }
        shadowOf(Looper.getMainLooper()).idle();

        // One group holding one child means three of the four installed apps were filtered out.
        assertEquals(1, fragment.adapter.getGroupCount());
        assertEquals(1, fragment.adapter.getChildrenCount(0));
        // A null convertView makes the adapter inflate a fresh row, which is then read directly.
        View row = fragment.adapter.getChildView(0, 0, true, null, fragment.listView);
        assertEquals("Maps", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // Clicking this view in the row opens a dialog, which the next line reads as the row menu.
        row.findViewById(2131231317).performClick();
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // Calls the dialog's item handler directly for position 0, the menu's first entry.
        menu.onItemClick(items, items.getAdapter().getView(0, null, items), 0, 0);

        // The details page is started for a result, so the shadow activity records it as a
        // started-for-result intent.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:com.example.maps", opened.getDataString());
    }
}
