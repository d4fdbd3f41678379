/*
 * Saves the PIN chosen in PickNumberActivity and ends the flow. It stores the PIN. If
 * AppListActivity.appMonitor holds a pending app, it inserts it through AppLockDao, marks it
 * locked and clears the static field, so the app is added once. It then sets unlock limit 1 and
 * either shows the email retrieval dialog, when there is no Google account, or finishes the
 * activity.
 */
package com.fentarex.cacheclear.applock;

import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.db.AppLockDao;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.helper.ConfigStore;

class SavePinTask implements Runnable {
    final PickNumberPinListener owner;
    final String pin;

    SavePinTask(final PickNumberPinListener owner, final String pin) {
        super();
        this.owner = owner;
        this.pin = pin;
    }

    @Override
    public void run() {
        PasswordManager.getInstance(owner.activity.getApplicationContext()).setPinPwd(pin);
        if (AppListActivity.appMonitor != null) {
            final AppLockDao appLockDao = new AppLockDao(this.owner.activity.getApplicationContext());
            appLockDao.insertEntry(AppListActivity.appMonitor);
            AppListActivity.appMonitor.locked = true;
            AppListActivity.appMonitor = null;
        }
        ConfigStore.getInstance(this.owner.activity.getApplicationContext()).setUnlockLimit(1);
        if (AppUtils.hasNoGoogleAccount(this.owner.activity)) {
            ScreenLocker.getInstance().getHelper().showRetrieveDialog(this.owner.activity);
        }
        else {
            this.owner.activity.finish();
        }
    }
}
