/*
 * Handler that removes its SettingPinView from the parent layout when a message with what 100
 * arrives; other messages only reach the base handling.
 */
package com.fentarex.cacheclear.applock;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

class SettingPinHandler extends Handler {
    final SettingPinView view;

    SettingPinHandler(SettingPinView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 100) {
            // The view must still be attached; a null parent makes removeView throw a
            // NullPointerException.
            final ViewGroup parent = (ViewGroup) this.view.getParent();
            parent.removeView(this.view);
        }
    }
}
