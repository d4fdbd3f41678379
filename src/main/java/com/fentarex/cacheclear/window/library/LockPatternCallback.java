/*
 * Handles the pattern lock view's events for a PatternUnlockWindow. A finished pattern is turned
 * into a string and checked by PasswordManager. A match marks the window successful, unlocks its
 * package through MonitorImpl and finishes the window. A wrong pattern shows the Wrong display
 * mode, counts the failure and starts a one-second timer whose RetryResetTask clears the pattern.
 */
package com.fentarex.cacheclear.window.library;

import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.lockview.LockPatternListener;
import com.fentarex.cacheclear.lockview.LockPatternView;
import com.fentarex.cacheclear.lockview.PatternCell;
import com.fentarex.cacheclear.monitor.MonitorImpl;

import java.util.List;
import java.util.Timer;

/**
 * 九宫格解锁回调
 */
class LockPatternCallback implements LockPatternListener {
    final PatternUnlockWindow window;

    LockPatternCallback(PatternUnlockWindow patternunlockwindow) {
        window = patternunlockwindow;
    }

    @Override
    public void onPatternProgress(List<PatternCell> list) {

    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternCleared() {
        // Cancels any retry timer left by a wrong attempt; mTimer stays null until the first wrong
        // pattern.
        if(window.mTimer != null)
            window.mTimer.cancel();
    }

	@Override
	public void onPatternDetected(List<PatternCell> pattern) {
		String s = LockPatternView.patternToString(pattern);
		PasswordManager pwdManager = PasswordManager
				.getInstance(window.getApplicationContext());
		if (pwdManager.checkNinePwd(s)) {
			window.bSuccess = true;
			MonitorImpl.getIns().unlock(window.mPkgName);
			window.finish();
		} else {
			window.mLockView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			// Each wrong attempt makes a new Timer; after 1000 ms the task has the lock view
			// cleared.
			window.mTimer = new Timer();
			window.mTimer.schedule(new RetryResetTask(this), 1000L);
			// Three wrong patterns in a row leave worry_count three higher.
			window.worry_count = (1 + window.worry_count);
		}
	}
}
