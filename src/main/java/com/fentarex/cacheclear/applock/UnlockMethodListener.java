/*
 * Starts the picker for the chosen unlock method, number or pattern. Both pickers use request code
 * 2, so their results can't be told apart by request code alone. The popup is closed afterwards.
 */
package com.fentarex.cacheclear.applock;

import android.content.Intent;
import android.view.View;

import com.fentarex.cacheclear.R;

class UnlockMethodListener implements View.OnClickListener {

    final LockSettingActivity activity;

    UnlockMethodListener(final LockSettingActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.menu_unlock_number_passwd:
                intent = new Intent();
                intent.setClass(activity, PickNumberActivity.class);
                activity.startActivityForResult(intent, 2);
                break;
            case R.id.menu_unlock_graphic_passwd:
                intent = new Intent();
                intent.setClass(activity, PickPatternActivity.class);
                activity.startActivityForResult(intent, 2);
                break;
        }

        // Ids other than the two menu entries start nothing but still close the popup.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            activity.popupWindow = null;
        }
    }
}
