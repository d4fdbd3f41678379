/*
 * Hides the soft keyboard when a group checkbox is touched.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.view.MotionEvent;
import android.view.View;

class HideKeyboardTouchListener
    implements View.OnTouchListener
{
    final AppsListAdapter adapter;

    HideKeyboardTouchListener(AppsListAdapter paramAppsListAdapter)
    {
        this.adapter = paramAppsListAdapter;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        this.adapter.fragment.imm.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
        // Returning false leaves the touch unconsumed, so the checkbox still receives its normal
        // click.
        return false;
    }
}
