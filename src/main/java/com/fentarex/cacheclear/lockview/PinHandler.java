package com.fentarex.cacheclear.lockview;

import android.os.Handler;

/**
 * Handler of a PinView, bound to the thread that built the view.
 */
class PinHandler extends Handler {
    final PinView view;

    /**
     * Handler() binds to the calling thread's looper and throws if that thread has none.
     */
    PinHandler(PinView view) {
        this.view = view;
    }
}
