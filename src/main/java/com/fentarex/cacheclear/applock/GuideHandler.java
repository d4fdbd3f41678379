/*
 * Any message this handler receives, whatever its what value, makes the guide activity show its
 * confirm button. The guide listeners send it an empty message 200 ms after a pattern is accepted.
 */
package com.fentarex.cacheclear.applock;

import android.os.Handler;
import android.os.Message;

class GuideHandler extends Handler {
    final PassWordGuideActivity activity;

    GuideHandler(final PassWordGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        this.activity.showConfirmButton();
    }
}
