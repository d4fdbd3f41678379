/*
 * Hides the soft keyboard whenever a group checkbox is touched. Returning false leaves the event
 * unconsumed, so the checkbox still gets its click.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.view.MotionEvent;
import android.view.View;

class TouchHideKeyboardListener implements View.OnTouchListener {
    final ApkListAdapter adapter;

    TouchHideKeyboardListener(ApkListAdapter apkListAdapter) {
        this.adapter = apkListAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.adapter.fragment.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
    }
}
