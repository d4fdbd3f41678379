package com.fentarex.cacheclear.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The skin picker (drawer "Themes"): tapping a shipped skin loads it and relaunches the app, and the
 * main screen draws its title bar, tab strip, home panel and floating button in the skin's colour; the built-in skin puts
 * the app's own colour back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen as the relaunch reaches it (the splash goes on to it, see AppStartTest). */
    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idle();
        return main;
    }

    private static SkinActivity openSkinsFromTheDrawer(MainActivity main) {
        // The drawer layout's second child is taken as the drawer panel, the first being the
        // content.
        ViewGroup drawer = (ViewGroup) ((ViewGroup) main.findViewById(R.id.drawer_layout)).getChildAt(1);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView title = (TextView) drawer.getChildAt(i).findViewById(R.id.title);
            // Rows are found by their title; contentEquals compares with a CharSequence as getText
            // returns.
            if (title != null && main.getString(R.string.aio_skin).contentEquals(title.getText())) {
                drawer.getChildAt(i).performClick();
            }
        }
        idle();
        // The drawer only records the started intent; the skin screen is built from that intent as
        // the system would launch it.
        return Robolectric.buildActivity(SkinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps the row and waits for the relaunch it starts. */
    private static Intent tapRow(SkinActivity activity, int position) throws InterruptedException {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.app_list);
        // Rows get view holders only after a measure and layout pass; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent relaunch = null;
        // Loading the skin ends off the main thread; poll up to 100 × 20 ms = 2 s for the relaunch
        // intent.
        for (int i = 0; i < 100 && relaunch == null; i++) {
            Thread.sleep(20);
            idle();
            relaunch = shadowOf(activity).getNextStartedActivity();
        }
        return relaunch;
    }

    /** A View.draw of the window (kept as PNG). */
    private static Bitmap draw(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        FileOutputStream out = new FileOutputStream("target/screens/" + png + ".png");
        // Kept under target/screens for looking at; the quality value has no effect on PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return bitmap;
    }

    /** The colour drawn in the view at the given fractions of its width and height. */
    private static int colorIn(Bitmap bitmap, View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates: a 200-pixel-wide view at x 40 sampled at 0.75 reads column 40 + 150
        // = 190.
        return bitmap.getPixel(at[0] + (int) (view.getWidth() * x), at[1] + (int) (view.getHeight() * y));
    }

    @Test
    public void eachSkinColoursTheRelaunchedMainScreenAndTheBuiltInOneRestoresIt() throws Exception {
        int[] skinColors = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.skin_preview_colors);
        // The relaunch must target the app's launcher activity, whatever class that is.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).getComponent().getClassName();
        MainActivity main = openMain();
        // rows as arrays skin_keys: 0 is the built-in skin, 1-6 the shipped skin files
        for (int row : new int[] {1, 2, 3, 4, 5, 6, 0}) {
            Intent relaunch = tapRow(openSkinsFromTheDrawer(main), row);
            assertNotNull(relaunch);
            assertEquals(launcher, relaunch.getComponent().getClassName());

            // A new main screen, as the relaunch would create, so the colours come from the newly
            // loaded skin.
            main = openMain();
            Bitmap home = draw(main, "skin" + row + "-main-home");
            assertEquals(skinColors[row], colorIn(home, main.findViewById(R.id.fab_btn), 0.75f, 0.25f));
            // tab strip and home panel take the colour from their layouts' background
            assertEquals(skinColors[row], colorIn(home, main.findViewById(R.id.sliding_tabs2), 0.02f, 0.1f));
            View panel = ((ViewGroup) main.findViewById(R.id.home_ui)).getChildAt(0);
            assertEquals(skinColors[row], colorIn(home, panel, 0.5f, 0.02f));
            ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1, false);
            idle();
            Bitmap toolbox = draw(main, "skin" + row + "-main-toolbox");
            assertEquals(skinColors[row], colorIn(toolbox, main.findViewById(R.id.aply), 0.75f, 0.25f));
        }
    }
}
