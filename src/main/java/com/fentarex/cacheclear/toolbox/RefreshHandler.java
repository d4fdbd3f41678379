/*
 * Handler that runs ToolFragment.loadYeahAd when it receives message code 10. ToolFragment posts
 * that code after an IntHolder event with value 1. Other codes are ignored.
 */
package com.fentarex.cacheclear.toolbox;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
    final ToolFragment fragment;

    RefreshHandler(ToolFragment toolFragment) {
        super();
        fragment = toolFragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10:
                fragment.loadYeahAd();
                break;
            default:
                break;
        }
    }
}
