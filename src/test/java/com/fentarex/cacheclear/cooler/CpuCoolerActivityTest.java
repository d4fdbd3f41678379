/*
 * Drives CpuCoolerActivity end to end under Robolectric. setUp writes a fake sensor reading to a
 * temp file and points App.thermalPath at it, and installs one labelled package so the running-app
 * scan has exactly one row. Each test builds the activity and then pumps the main looper with real
 * sleeps while pool threads finish their work. It reads the temperature header by drawing tempView
 * onto a canvas that records text calls. Process-wide state in App, ThemeManager and the
 * nineoldandroids animator list is reset around every test so runs do not leak into each other.
 */
package com.fentarex.cacheclear.cooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.util.AppSettings;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;
import com.nineoldandroids.animation.ValueAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;
import java.io.FileWriter;

/**
 * The CPU cooler (home "CPU Cooler") shows the temperature read from the thermal sensor, lists the
 * running apps, and "Cool down" kills them and reports the drop; a second visit within five
 * minutes does not scan again; either result's animation ends with its title shown. The °C/°F
 * menu switches the header's unit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CpuCoolerActivityTest {
    /**
     * The only package installed in setUp. It is the one row expected in the list and the package
     * the cool-down must kill.
     */
    private static final String GAME = "com.example.game";
    private Context context;
    private File sensor;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // animations an earlier test left running would keep new ones from getting frames
        ValueAnimator.clearAllAnimations();
        // The file holds 58000 and the header later shows 58, so the value is read as thousandths
        // of a degree.
        sensor = File.createTempFile("thermal", "temp");
        FileWriter out = new FileWriter(sensor);
        out.write("58000\n");
        out.close();
        ((App) App.getInstance()).thermalPath = sensor.getAbsolutePath();

        // nonLocalizedLabel makes the package manager report the label "Game" without any
        // resources, which is what the row's title is checked against.
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GAME;
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Clearing thermalPath keeps a later test from reading the temp file that is deleted on the
     * next line.
     */
    @After
    public void tearDown() {
        ((App) App.getInstance()).thermalPath = null;
        sensor.delete();
    }

    @Test
    public void coolDownKillsTheListedAppAndASecondVisitSoonAfterDoesNotScan() throws Exception {
        CpuCoolerActivity activity = Robolectric.buildActivity(CpuCoolerActivity.class).setup().get();
        // drawnTexts wraps each drawn string in brackets, so contains("[58]") matches one whole
        // drawn text and not a fragment such as "158".
        String header = drawnTexts(activity.tempView);
        assertTrue(header, header.contains("[58]"));
        assertTrue(header, header.contains("[Temperature is high]"));

        // contentLayout going GONE marks the end of the background scan. Only after that is the
        // adapter count meaningful.
        waitUntilGone(activity.contentLayout);
        assertEquals(1, activity.appListAdapter.getCount());
        View row = activity.appListAdapter.getView(0, null, activity.listView);
        assertEquals("Game", ((TextView) row.findViewById(R.id.app_title_name)).getText().toString());

        // btn_stop starts the cool-down, which runs as cleanTask. The result view can appear
        // before that task has finished, hence the second loop.
        activity.findViewById(R.id.btn_stop).performClick();
        waitUntilVisible(activity.resultView);
        // Waits at most 100 × 20 ms, about 2 s of real time, idling the looper each pass so the
        // task's completion is delivered on the main thread.
        for (int i = 0; i < 100 && activity.cleanTask.getStatus() != ModernAsyncTask.Status.FINISHED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow ActivityManager records the last package passed to killBackgroundProcesses,
        // which proves the listed app was killed.
        assertEquals(GAME, shadowOf(am).getBackgroundPackage());
        String result = ((TextView) activity.findViewById(R.id.text_result_content)).getText().toString();
        // The drop is random or computed, so only its shape is checked: a whole number of degrees.
        assertTrue(result, result.matches("CPU cooled down by \\d+℃"));
        // the result animation runs to its end and fades the title in
        waitUntilVisible(activity.findViewById(R.id.achieve_title));

        // within five minutes: no scan, straight to the "cooled" result
        CpuCoolerActivity again = Robolectric.buildActivity(CpuCoolerActivity.class).setup().get();
        waitUntilVisible(again.resultView);
        // An empty adapter on the second visit shows the scan was skipped. The fixed
        // cooler_result_tip text replaces the measured drop.
        assertEquals(0, again.appListAdapter.getCount());
        assertEquals(context.getString(R.string.cooler_result_tip),
                ((TextView) again.findViewById(R.id.text_result_content)).getText().toString());
        waitUntilVisible(again.findViewById(R.id.achieve_title));
    }

    @Test
    public void theUnitMenuSwitchesTheHeaderToFahrenheit() throws Exception {
        // This runs with a fresh activity and the sensor at 58 °C as set up in setUp.
        CpuCoolerActivity activity = Robolectric.buildActivity(CpuCoolerActivity.class).setup().get();
        // The title bar action opens a PopupWindow. Robolectric keeps the latest one, and its
        // content view holds the menu items.
        activity.findViewById(R.id.titlebar_action_ll).performClick();
        LinearLayout menu = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView item = (TextView) menu.getChildAt(0);
        assertEquals("Show in °F", item.getText().toString());
        item.performClick();

        // Clicking the item stores unit type 1, which the header then renders in Fahrenheit.
        assertEquals(1, AppSettings.getTempUnitType(context));
        String header = drawnTexts(activity.tempView);
        // 58 °C converts as 58 × 9 / 5 + 32 = 136.4, shown as 136. This means the fraction is
        // dropped.
        assertTrue(header, header.contains("[136]"));
        assertTrue(header, header.contains("[℉]"));
    }

    /** The texts the view draws, each in brackets. */
    private static String drawnTexts(View view) {
        // Without an explicit layout the view has zero size and may draw nothing. 480 × 240 gives
        // it room to draw its texts.
        view.layout(0, 0, 480, 240);
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 240, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // ShadowLegacyCanvas keeps a history of drawText calls only in LEGACY graphics mode, which
        // the class annotation selects.
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.append('[').append(shadow.getDrawnTextEvent(i).text).append(']');
        }
        return texts.toString();
    }

    /** Runs the main looper while the pool threads scan, until the view is gone. */
    private static void waitUntilGone(View view) throws InterruptedException {
        // Up to 300 × 20 ms of real time. idle() runs only tasks already due, so the real sleep is
        // what lets the pool threads progress.
        for (int i = 0; i < 300 && view.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, view.getVisibility());
    }

    private static void waitUntilVisible(View view) throws InterruptedException {
        for (int i = 0; i < 300 && view.getVisibility() != View.VISIBLE; i++) {
            // idleFor moves the looper clock ahead by 100 ms per pass, so animations advance as
            // well. That is why this helper, unlike waitUntilGone, also waits out the fade-in of
            // achieve_title.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
