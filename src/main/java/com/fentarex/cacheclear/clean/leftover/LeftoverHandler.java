/*
 * Drives the leftover pop-up's timed states on the main thread. Message 1 shows a final text,
 * hides the loading view and queues message 3 after four seconds; message 2 shows the result;
 * message 3 fades the window out. Errors are logged rather than thrown.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import base.multlang.MultLangTextView;
import base.util.Logger;

import com.fentarex.cacheclear.R;

class LeftoverHandler extends Handler {
    final LeftoverWindow window;

    LeftoverHandler(LeftoverWindow window) {
        this.window = window;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                    ((MultLangTextView) window.findViewById(R.id.txv_showtxt)).setText(R.string.nxrco);
                    window.findViewById(R.id.addload).setVisibility(View.GONE);
                    window.handler.sendEmptyMessageDelayed(3, 4000);
                    break;
                case 2:
                    window.showResult();
                    break;
                case 3:
                    // Drops any other queued fade message so fadeOut runs once.
                    window.handler.removeMessages(3);
                    window.fadeOut();
                    break;
            }
        } catch (Exception e) {
            Logger.log(LeftoverWindow.logTag, e);
        }
    }
}
