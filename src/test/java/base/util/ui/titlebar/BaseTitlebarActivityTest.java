/*
 * Checks that a screen built on the title-bar base class shows the title set in its onCreate and
 * paints its title bar in the theme manager's current colour for the title background. The test
 * resets the skin and builds one screen to compare against the default. It then loads a skin
 * through the helper in ThemeManagerTest and builds a second screen. That second screen shows the
 * colour is read each time a screen is created, not fixed once.
 */
package base.util.ui.titlebar;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;
import com.manager.loader.ThemeManagerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A title-bar screen opens with its title and the colour of the skin in use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseTitlebarActivityTest {
    /** The smallest title-bar screen: the app's screens set their layout and title the same way. */
    public static class TitledActivity extends BaseTitlebarActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.common_titlebar);
            setTitle("Junk files");
        }
    }

    /**
     * Reads the colour straight from the title bar's background; the cast holds only while that
     * background is a plain ColorDrawable and throws ClassCastException otherwise.
     */
    private int titlebarColor(TitledActivity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.titlebar).getBackground()).getColor();
    }

    @Test
    public void opensWithItsTitleInTheColoursOfTheSkin() throws Exception {
        ThemeManager manager = ThemeManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        // ThemeManager is a process-wide instance, so resetting to the default skin keeps a skin
        // left loaded by another test from changing the first comparison.
        manager.resetSkin();

        TitledActivity plain = Robolectric.buildActivity(TitledActivity.class).setup().get();
        assertEquals("Junk files", ((TextView) plain.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(manager.getColor(R.color.home_common_title_bg), titlebarColor(plain));

        ThemeManagerTest.load(manager, "skin_blue_q_default");
        TitledActivity skinned = Robolectric.buildActivity(TitledActivity.class).setup().get();
        // Pins the loaded skin's colour to the constant kept in ThemeManagerTest, so the last
        // assertion compares the title bar against that skin's colour and not merely against
        // whatever getColor returns.
        assertEquals(ThemeManagerTest.BLUE_Q_TITLE_COLOR, manager.getColor(R.color.home_common_title_bg));
        assertEquals(manager.getColor(R.color.home_common_title_bg), titlebarColor(skinned));
    }
}
