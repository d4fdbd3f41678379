/*
 * Click handler for the guide's cancel button. It calls showMailView on PassWordGuideActivity with
 * false and true.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;

class GuideCancelClickListener implements View.OnClickListener {
    final PassWordGuideActivity activity;

    GuideCancelClickListener(final PassWordGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.showMailView(false, true);
    }
}
