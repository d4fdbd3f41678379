/*
 * Handles disguise-layer gestures for a PatternUnlockWindow. A press hides the layer with one
 * short buzz. A reset does nothing, so only the press changes anything.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.fentarex.cacheclear.gesture.GestureActionListener;

class PatternVibrateDisguiseListener implements GestureActionListener
{

    public void onPressTriggered()
    {
        // The vibration waits 100 ms, runs for 100 ms, and does not repeat.
        window.rl_unlock_disguise.setVisibility(View.GONE);
        ((Vibrator)window.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[] {
            100L, 100L
        }, -1);
    }

    public void onReset()
    {
    }

    PatternVibrateDisguiseListener(PatternUnlockWindow patternunlockwindow)
    {
    	this.window = patternunlockwindow;
    }

	/**
	 * The window whose disguise view the press hides; set once in the constructor.
	 */
	final PatternUnlockWindow window;
}
