package com.fentarex.cacheclear.uninstall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import base.android.app.BaseApplication;
import base.util.AppSettings;
import base.util.FileSizeFormatter;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The restore screen, opened from the remover's title bar, lists the backups of removed system apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ASlimRestoreTest {
    private File backup;

    @Before
    public void setUp() throws Exception {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        backup = TestApk.copyTo(new File(ASlimUninstall.BACKUP_PATH, "CacheClear.apk"));
    }

    @After
    public void tearDown() {
        backup.delete();
    }

    @Test
    public void listsTheBackupsOfTheBackupFolder() throws Exception {
        // the root check found root (with root the backups are restored to the system)
        AppSettings.setRoot(RuntimeEnvironment.getApplication(), true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ASlimRestore.class);
        ASlimRestore activity = Robolectric.buildActivity(ASlimRestore.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.app_list);
        ASlimUninstallTest.waitForScan(activity.scanTask);
        assertEquals(1, list.getAdapter().getCount());

        View row = list.getAdapter().getView(0, null, list);
        String label = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationLabel(RuntimeEnvironment.getApplication().getApplicationInfo()).toString();
        assertEquals(label, ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertEquals(FileSizeFormatter.formatSizeAuto(backup.length()), ((TextView) row.findViewById(R.id.package_size)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.outview_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        TextView footer = (TextView) activity.findViewById(R.id.bottom_layout).findViewById(R.id.statusbar_left_tv);
        assertEquals(activity.getString(R.string.installed_title) + " 1", footer.getText().toString());
    }
}
