/*
 * Checks the screen torch in one Robolectric test: the activity is taken through its full startup,
 * its window attributes are read for brightness and flags, and a click on its image view must
 * finish it.
 */
package com.fentarex.cacheclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen torch: a full-screen page kept on at full brightness; a tap turns it off. */
@RunWith(RobolectricTestRunner.class)
public class TorchActivityTest {
    @Test
    public void theTorchLightsTheScreenFullyAndATapTurnsItOff() {
        TorchActivity torch = Robolectric.buildActivity(TorchActivity.class).setup().get();
        WindowManager.LayoutParams window = torch.getWindow().getAttributes();
        // screenBrightness is a float from 0 to 1; 1F is full brightness, compared with zero
        // tolerance.
        assertEquals(1F, window.screenBrightness, 0F);
        // Window flags are a bit mask, so each flag is tested by masking rather than by equality.
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(torch.isFinishing());

        torch.findViewById(R.id.imageView).performClick();
        assertTrue(torch.isFinishing());
    }
}
