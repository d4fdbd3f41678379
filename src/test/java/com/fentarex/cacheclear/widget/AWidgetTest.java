/*
 * One test takes the widget activity through its battery line, its grid of tools, a boost from the
 * clock and a tap on a tool. A sticky battery broadcast is sent before the activity is built, so
 * its receiver gets level 80 as soon as it registers. The idle helper lets pool threads run in
 * real time and then moves the paused main looper on by the same span. The boost result is awaited
 * by polling until percentText becomes visible.
 */
package com.fentarex.cacheclear.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.JunkCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The widget pop-up: it tells the battery level; its Tools tab lists eight shortcuts, each opening its screen and closing the
 * pop-up; a tap on the clock boosts and then shows the memory in use.
 */
@RunWith(RobolectricTestRunner.class)
public class AWidgetTest {
    @Test
    public void aToolOpensItsScreenAndTheClockBoosts() throws Exception {
        // Level 80 is expected to show as "80%" followed by the current string.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80));
        AWidget widget = Robolectric.buildActivity(AWidget.class).setup().get();
        idle(100);
        assertEquals("80%" + widget.getString(R.string.current), ((TextView) widget.findViewById(R.id.battery)).getText().toString());
        GridView grid = (GridView) widget.findViewById(R.id.app_all_gridview);
        // Eight tool shortcuts; the first one built is the junk-clean tool, which the click at the
        // end uses.
        assertEquals(8, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals(widget.getString(R.string.fragment_widget_tools_junk),
                ((TextView) first.findViewById(R.id.tv_widget_models_name)).getText().toString());

        widget.findViewById(R.id.boost_rl).performClick();
        idle(100);
        // After about 100 ms the status already reads boosted, before the memory figure appears.
        assertEquals(widget.getString(R.string.widget_status_boosted), widget.statusText.getText().toString());
        // At most 100 rounds of 50 ms, about 5 s of real and looper time, waiting for the
        // percentage to be shown.
        for (int i = 0; i < 100 && widget.percentText.getVisibility() != View.VISIBLE; i++) {
            idle(50);
        }
        assertEquals(View.VISIBLE, widget.percentText.getVisibility());
        assertEquals(widget.getString(R.string.widget_status_saved),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_tv)).getText().toString());
        List<Intent> sent = shadowOf(widget.getApplication()).getBroadcastIntents();
        // Only the last broadcast sent is checked: it must be the memory request.
        assertEquals("command_request_memory", sent.get(sent.size() - 1).getAction());

        grid.performItemClick(first, 0, 0);
        Intent opened = shadowOf(widget).getNextStartedActivity();
        assertEquals(JunkCleanActivity.class.getName(), opened.getComponent().getClassName());
        // The tool's activity is started with FLAG_ACTIVITY_NEW_TASK, and the pop-up finishes
        // itself.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(widget.isFinishing());
    }

    /** Runs the main looper's clock on while the pool threads work. */
    private static void idle(long millis) throws InterruptedException {
        // The sleep comes first so pool work can post its results; idleFor then runs anything due
        // in the same span, including delayed posts.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
