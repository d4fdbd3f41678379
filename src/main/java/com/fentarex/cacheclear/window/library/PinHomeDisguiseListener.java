/*
 * Handles disguise-layer gestures for a PinUnlockWindow. A press hides the layer and vibrates once
 * briefly. A reset opens the home screen.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.fentarex.cacheclear.gesture.GestureActionListener;

class PinHomeDisguiseListener
    implements GestureActionListener
{

    public void onPressTriggered()
    {
        // The vibration waits 100 ms, then vibrates once for 100 ms.
        window.rl_unlock_disguise.setVisibility(View.GONE);
        ((Vibrator)window.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[] {
            100L, 100L
        }, -1);
    }

    public void onReset()
    {
        // On reset the user lands on the launcher; the PIN window itself is not finished here.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // Needed when starting from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        window.getApplicationContext().startActivity(intent);
    }

    final PinUnlockWindow window;

    PinHomeDisguiseListener(PinUnlockWindow pinunlockwindow)
    {
    	this.window = pinunlockwindow;
    }

	
}
