package com.fentarex.cacheclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.boost.UnlockActivity2;

/**
 * Registered by App for USER_PRESENT. After an unlock it opens the unlock window when unlock boost
 * is on and the window is due; the window shows what the screen-off boost freed.
 */
public class ScreenEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            return;
        }
        // A window already up, or unlock boost turned off, ends here before the show counter is
        // touched.
        if (UnlockWindowState.unlockShowing || !UnlockActivity2.isUnlockEnabled(context)) {
            return;
        }
        // true: showing the window advances the show counter.
        if (!UnlockActivity2.shouldShowUnlock(context, true, AppSettings.getInstance(context).getConfig())) {
            return;
        }
        // Set before the activity starts, so a second USER_PRESENT that arrives meanwhile is
        // dropped. UnlockActivity2 clears it.
        UnlockWindowState.unlockShowing = true;
        // Lets the next screen-off boost run again (AutoBoostReceiver sets it before each boost).
        ((App) App.getInstance()).debugMode = false;
        Intent unlock = new Intent(context, UnlockActivity2.class);
        // A receiver has no activity task, so starting an activity from here needs
        // FLAG_ACTIVITY_NEW_TASK.
        unlock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(unlock);
    }
}
