/*
 * Popup menu for switching the cooler's temperature unit. The constructor builds a single action
 * whose label depends on the unit stored in AppSettings. A click flips that stored unit, copies it
 * into the activity and redraws the temperature view.
 */
package com.fentarex.cacheclear.cooler;

import android.view.View;
import android.widget.LinearLayout;

import base.util.AppSettings;

import com.fentarex.cacheclear.R;

import net.ui.popup.ActionItem;
import net.ui.popup.OnActionClickListener;
import net.ui.popup.PopupWindow2;

class TempUnitMenu implements OnActionClickListener {
    final CpuCoolerActivity activity;
    PopupWindow2 dialog;

    public TempUnitMenu(CpuCoolerActivity activity) {
        this.activity = activity;
        dialog = new PopupWindow2(activity, LinearLayout.VERTICAL);
        dialog.setOnActionClickListener(this);
        // The label names the unit the user would switch to. A stored type of 0 offers switch_f,
        // and any other value offers switch_c.
        if (AppSettings.getTempUnitType(activity.getAppContext()) == 0) {
            dialog.addActionItem(new ActionItem(0, activity.getString(R.string.action_switch_f), null), true);
        } else {
            dialog.addActionItem(new ActionItem(0, activity.getString(R.string.action_switch_c), null), true);
        }
    }

    public TempUnitMenu anchorTo(View view) {
        if (dialog != null) {
            dialog.show(view);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActionClick(PopupWindow2 source, int pos, int actionId) {
        int type = AppSettings.getTempUnitType(activity.getAppContext());
        int newType;
        // The setting is read again at click time rather than taken from the constructor. Type 0
        // becomes 1, and any other value becomes 0.
        if (type == 0) {
            AppSettings.setTempUnitType(activity.getAppContext(), newType = 1);
        } else {
            AppSettings.setTempUnitType(activity.getAppContext(), newType = 0);
        }

        // The activity field and the view are updated along with the stored setting, so the
        // current temperature is redrawn in the new unit without reloading.
        activity.fahrenheitMode = newType;
        if (activity.tempView != null) {
            activity.tempView.setTempUnit(activity.fahrenheitMode);
            activity.tempView.setTemp(activity.temperature);
        }
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }
}
