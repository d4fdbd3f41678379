/*
 * Handles every click on the charge lock screen for one ChargeLockFragment. The menu button opens
 * a small popup that holds the exit entry, and the close button finishes the host activity. Three
 * tool tiles and the logo each start another screen and log an analytics event. One instance
 * serves all these views and tells them apart by view id. It reads and writes the fragment's
 * menuPopup, so the popup is built on first use and reused afterwards.
 */
package com.fentarex.cacheclear.lockscreen;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import base.util.UiUtils;
import base.util.analytics.AnalyticsHelper;

import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.MemoryBoostActivity;
import com.fentarex.cacheclear.clean.JunkCleanActivity;
import com.fentarex.cacheclear.cooler.CpuCoolerActivity;

class ChargeClickListener implements View.OnClickListener {
    final ChargeLockFragment fragment;

    ChargeClickListener(ChargeLockFragment obj) {
        fragment = obj;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive while the activity is gone or finishing are dropped, because every
        // branch needs a live activity or context.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }

        if (v.getId() == R.id.button_menu) {
            // On the first tap the popup is built at a fixed 98 x 52 dp. Setting a background
            // drawable together with outside touchable lets a touch outside the popup close it.
            if (fragment.menuPopup == null) {
                fragment.menuPopup = new PopupWindow(fragment.getContext());
                fragment.menuPopup.setHeight(UiUtils.dpToPx(fragment.getContext(), 52.0F));
                fragment.menuPopup.setWidth(UiUtils.dpToPx(fragment.getContext(), 98.0F));
                fragment.menuPopup.setContentView(fragment.createMenuView());
                fragment.menuPopup.setOutsideTouchable(true);
                fragment.menuPopup.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.ic_menu_bg));
            }
            // A tap while the popup is already open is ignored rather than showing it a second
            // time.
            if (fragment.menuPopup != null && fragment.menuPopup.isShowing()) {
                return;
            }
            // These negative offsets move the popup 68 dp left and 24 dp up from where
            // showAsDropDown would place it under the menu button.
            int xoff = UiUtils.dpToPx(fragment.getContext(), -68.0F);
            int yoff = UiUtils.dpToPx(fragment.getContext(), -24.0F);
            fragment.menuPopup.showAsDropDown(fragment.menuButton, xoff, yoff);
        } else if (v.getId() == R.id.close_button) {
            fragment.getActivity().finish();
        } else if (v.getId() == R.id.item1) {
            Intent intent = new Intent(fragment.getActivity(), MemoryBoostActivity.class);
            // Each of the three tool screens gets the same "from" value of 2; the logo branch
            // starts MainActivity without it.
            intent.putExtra("from",2);
            fragment.startActivity(intent);
            AnalyticsHelper.trackEvent(fragment.getContext(),"charge_junk");
        } else if (v.getId() == R.id.item2) {
            Intent intent = new Intent(fragment.getActivity(), CpuCoolerActivity.class);
            intent.putExtra("from",2);
            fragment.startActivity(intent);
            AnalyticsHelper.trackEvent(fragment.getContext(),"charge_cooler");
        }  else if (v.getId() == R.id.item3) {
            Intent intent = new Intent(fragment.getActivity(), JunkCleanActivity.class);
            intent.putExtra("from",2);
            fragment.startActivity(intent);
            AnalyticsHelper.trackEvent(fragment.getContext(),"charge_boost");
        }  else if (v.getId() == R.id.item_logo) {
            Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
            fragment.startActivity(intent);
            AnalyticsHelper.trackEvent(fragment.getContext(),"charge_main");
        }
    }
}
