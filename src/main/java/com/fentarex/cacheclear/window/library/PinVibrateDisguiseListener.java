/*
 * Handles disguise-layer gestures for a PinUnlockWindow. A press removes the disguise view and
 * buzzes once. A reset has no effect.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.fentarex.cacheclear.gesture.GestureActionListener;

class PinVibrateDisguiseListener implements GestureActionListener
{

    public void onPressTriggered()
    {
        // This is the same response as the pattern variant: the view goes and one short vibration
        // follows.
        window.rl_unlock_disguise.setVisibility(View.GONE);
        ((Vibrator)window.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[] {
            100L, 100L
        }, -1);
    }

    public void onReset()
    {
    }

    PinVibrateDisguiseListener(PinUnlockWindow pinunlockwindow)
    {
    	this.window = pinunlockwindow;
    }

	final PinUnlockWindow window;
}
