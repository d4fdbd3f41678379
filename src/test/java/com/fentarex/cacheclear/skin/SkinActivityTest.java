package com.fentarex.cacheclear.skin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;
import com.manager.prefs.SkinPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The skin picker (drawer "Skin"): tapping a shipped skin loads it through ThemeManager, so the
 * title bar colour the screens draw changes; the built-in skin puts the app's own colour back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SkinActivityTest {

    @Before
    public void setUp() {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        ThemeManager.getInstance().resetSkin();
    }

    private static void tapRow(SkinActivity activity, int position) throws InterruptedException {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.app_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void waitForSkin(String key) throws InterruptedException {
        for (int i = 0; i < 100 && !key.equals(SkinPrefs.getSelectedSkin(RuntimeEnvironment.getApplication())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void choosingASkinChangesTheTitleBarColour() throws Exception {
        int builtIn = ThemeManager.getInstance().getColor(R.color.common_title_bg);
        SkinActivity activity = Robolectric.buildActivity(SkinActivity.class).setup().get();

        // Row 4 is skin_blue_q (arrays skin_keys); its file is skins/skin_blue_q_<channel>.json.
        tapRow(activity, 4);
        waitForSkin("skin_blue_q");

        assertEquals("skin_blue_q", SkinPrefs.getSelectedSkin(activity));
        assertEquals(0xff3285c8, ThemeManager.getInstance().getColor(R.color.common_title_bg));

        // Back to the built-in skin: reset, not loaded.
        SkinActivity again = Robolectric.buildActivity(SkinActivity.class).setup().get();
        tapRow(again, 0);
        assertEquals(SkinPrefs.DEFAULT_SKIN, SkinPrefs.getSelectedSkin(again));
        assertEquals(builtIn, ThemeManager.getInstance().getColor(R.color.common_title_bg));
    }
}
