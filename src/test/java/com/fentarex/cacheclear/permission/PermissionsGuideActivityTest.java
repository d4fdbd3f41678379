/*
 * Opens PermissionsGuideActivity with extra type 5 and checks that the overlay guide fills its
 * title, three steps and description from the overlay strings and hides the hover ball. Its button
 * must start the system overlay-permission screen for this package and finish the guide.
 */
package com.fentarex.cacheclear.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay guide (type 5) as the battery saver and the app lock open it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsGuideActivityTest {

    @Test
    public void overlayGuideShowsItsStepsAndItsButtonOpensTheOverlaySetting() {
        // The guide picks its content from the int extra "type", and 5 selects the overlay guide
        // opened by the battery saver and the app lock.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PermissionsGuideActivity.class).putExtra("type", 5);
        PermissionsGuideActivity guide = Robolectric.buildActivity(PermissionsGuideActivity.class, open).setup().get();

        assertEquals(guide.getString(R.string.permit_drawing_over_other_apps), text(guide, R.id.scroll_content_title));
        assertEquals(guide.getString(R.string.drawover_guide_tip_0), text(guide, R.id.guide_step_first));
        assertEquals(guide.getString(R.string.drawover_guide_tip_1), text(guide, R.id.guide_step_second));
        assertEquals(guide.getString(R.string.drawover_guide_tip_2), text(guide, R.id.guide_step_third));
        assertEquals(guide.getString(R.string.overdraw_grant), text(guide, R.id.desc));
        assertEquals(View.GONE, guide.findViewById(R.id.hover_ball).getVisibility());

        guide.findViewById(R.id.guide_button).performClick();
        // getNextStartedActivity returns the intent that the click started, so its action and data
        // can be checked.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getAction());
        // The data is a package: URI naming this app, so the settings screen opens on this app's
        // overlay switch.
        assertEquals("package:" + guide.getPackageName(), next.getDataString());
        assertTrue(guide.isFinishing());
    }

    private static String text(PermissionsGuideActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
