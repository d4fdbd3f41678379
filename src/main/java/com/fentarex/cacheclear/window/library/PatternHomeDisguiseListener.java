/*
 * Handles gestures on the disguise layer of a PatternUnlockWindow. A press hides that layer and
 * gives one short vibration. A reset sends the user to the launcher instead.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.fentarex.cacheclear.gesture.GestureActionListener;

class PatternHomeDisguiseListener implements GestureActionListener {
    final PatternUnlockWindow window;

    PatternHomeDisguiseListener(PatternUnlockWindow patternunlockwindow) {
        window = patternunlockwindow;
    }

    public void onPressTriggered() {
        // GONE hides the disguise layer. The pattern (100, 100) waits 100 ms,
        // then vibrates for 100 ms, and -1 means it plays once.
        window.rl_unlock_disguise.setVisibility(View.GONE);
        ((Vibrator)window.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[] {
            100L, 100L
        }, -1);
    }

    public void onReset() {
        // Only shows the home screen; this method does not finish the unlock window.
        Intent intent = new Intent("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.HOME");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		window.getApplicationContext().startActivity(intent);
    }
}
