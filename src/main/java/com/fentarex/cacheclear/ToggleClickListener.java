/*
 * Click handler that flips TorchActivity.fullBrightness and then calls applyBrightness, so the new
 * value takes effect right away.
 */
package com.fentarex.cacheclear;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final TorchActivity activity;

    ToggleClickListener(TorchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fullBrightness = !activity.fullBrightness;
        activity.applyBrightness();
    }

}
