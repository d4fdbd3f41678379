/*
 * Handler that holds a MainActivity reference; handleMessage calls the base Handler and matches no
 * message codes.
 */
package com.fentarex.cacheclear;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {

    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        }
    }
}
