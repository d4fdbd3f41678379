/*
 * Dialog button callback for ASetting's timer-plugin prompt: the positive button opens the store
 * listing for the timer plugin package, and other buttons do nothing here.
 */
package com.fentarex.cacheclear.setting;

import base.util.intent.IntentHelper;

import com.afollestad.materialdialogs.MaterialDialog;

class TimerPluginCallback extends MaterialDialog.ButtonCallback {
    final ASetting setting;

    TimerPluginCallback(ASetting asetting) {
        super();
        setting = asetting;
    }

    @Override
    public void onPositive(MaterialDialog materialdialog) {
        IntentHelper.openPlayStoreListing(setting.getAppContext(), "com.fentarex.cacheclear.plugin.timer");
    }
}
