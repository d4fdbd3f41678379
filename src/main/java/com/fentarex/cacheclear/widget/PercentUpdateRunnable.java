/*
 * Shows the boost result one second after the clock animation ends, as scheduled by
 * WidgetAnimationListener. It reads the memory figures from BoostManager, points the clock at the
 * used-memory percentage, swaps statusText for percentText and shows a saved toast.
 */
package com.fentarex.cacheclear.widget;

import android.view.View;
import android.widget.Toast;

import base.util.ToastUtil;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.BoostManager;

class PercentUpdateRunnable implements Runnable {
    final WidgetAnimationListener listener;

    PercentUpdateRunnable(WidgetAnimationListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        long freeMemory = BoostManager.getInstance(listener.widget.getContext()).freeMemory;
        long totalMemory = BoostManager.getInstance(this.listener.widget.getContext()).totalMemory;
        // Gives the used-memory share: 1000 free of 4000 total is 3000*100/4000 = 75.
        int percent = (int) ((totalMemory - freeMemory) * 100.0F / totalMemory);
        ((AWidget)this.listener.widget).clockView.setTargetPercent(percent);
        ((AWidget)this.listener.widget).statusText.setVisibility(View.INVISIBLE);
        ((AWidget)this.listener.widget).percentText.setVisibility(View.VISIBLE);
        ((AWidget)this.listener.widget).percentText.setCustomText("" + percent);
        ToastUtil.makeToast(this.listener.widget.getContext(),this.listener.widget.getString(R.string.widget_status_saved),Toast.LENGTH_LONG).show();
    }
}
