/*
 * Runnable submitted to JunkCleanTask's thread pool; it starts its ScanTask only when the setting
 * stored under the task's name is on, which defaults to true.
 */
package com.fentarex.cacheclear.clean;

import base.util.AppSettings;
import com.fentarex.cacheclear.command.ScanTask;

class ItemCleanTask implements Runnable {
    final JunkCleanTask owner;
    final ScanTask command;

    ItemCleanTask(JunkCleanTask owner, ScanTask command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public void run() {
        if (AppSettings.getBoolean(owner.activity.getAppContext(), command.getName(), true)) {
            command.start();
        }
    }
}
