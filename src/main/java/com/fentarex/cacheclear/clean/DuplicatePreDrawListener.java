/*
 * Sizes the list header, and the shadow view's max text size, once: on the first pre-draw where
 * the header has layout params.
 */
package com.fentarex.cacheclear.clean;

import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import base.util.ViewUtil;
import com.fentarex.cacheclear.R;

class DuplicatePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final DuplicatePhotoActivity activity;

    DuplicatePreDrawListener(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // A pendingCount of 0 means the header is not sized yet; storing the pixel height makes
        // later passes skip this block.
        if (activity.pendingCount == 0) {
            AbsListView.LayoutParams layoutParams =
                    (AbsListView.LayoutParams) activity.headerView.getLayoutParams();
            if (layoutParams == null) {
                // Returning true still lets the frame draw, and the sizing is retried on the next
                // pre-draw.
                return true;
            }
            activity.pendingCount = (activity
             .getResources()
             .getDimensionPixelSize(R.dimen.top_container_height));
            layoutParams.height = activity.pendingCount;
            activity.headerView.setLayoutParams(layoutParams);
            activity.junkShadowView.setMaxTextSize(ViewUtil.dpToPx(activity.getAppContext(),
             activity.getResources().getInteger(R.integer.clean_view_result_radius)));
        }
        return true;
    }
}
