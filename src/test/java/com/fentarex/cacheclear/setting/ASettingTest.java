/*
 * Opens the main settings activity and changes two preferences as the screen would. It then checks
 * the stored values, the summary, the posted notification and what a fresh activity loads.
 */
package com.fentarex.cacheclear.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import base.util.AppSettings;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main settings (drawer "Settings"): a choice is kept in the preferences the app reads, and
 * the notification toolbar switch posts the status notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ASettingTest {

    @Before
    public void setUp() {
        // The theme manager is given the application before each activity is built.
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void chosenReminderLevelIsKeptAndNotificationSwitchPosts() {
        ASetting activity = Robolectric.buildActivity(ASetting.class).setup().get();
        Context ctx = activity.getApplicationContext();

        ListPreference remind = (ListPreference) activity.findPreference(ctx.getString(R.string.sp_key_process_remind));
        // ListPreference.setValue persists the value, so AppSettings reads 90 at once.
        remind.setValue("90");
        assertEquals(90, AppSettings.getProcessRemindThreshold(ctx));
        assertEquals("90%", remind.getSummary().toString());

        CheckBoxPreference notifier = (CheckBoxPreference) activity.findPreference(ctx.getString(R.string.sp_key_notifier));
        notifier.setChecked(true);
        // setChecked alone does not reach the activity, so the tree-click callback is invoked by
        // hand to make the activity post the notification.
        activity.onPreferenceTreeClick(activity.getPreferenceScreen(), notifier);
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must exist once the switch is on.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        // Kept across a new visit to the screen.
        ASetting again = Robolectric.buildActivity(ASetting.class).setup().get();
        // The new activity must load both values from storage rather than from defaults.
        assertEquals("90", ((ListPreference) again.findPreference(ctx.getString(R.string.sp_key_process_remind))).getValue());
        assertTrue(((CheckBoxPreference) again.findPreference(ctx.getString(R.string.sp_key_notifier))).isChecked());
    }
}
