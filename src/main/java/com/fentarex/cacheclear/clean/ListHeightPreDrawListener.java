/*
 * One-shot pre-draw hook that sizes the list header once layout is ready. On its first call it
 * removes itself from the boost root's view tree observer. It then stores the boost root height
 * dimension in pendingCount and applies it to the header's layout params. It also sets the shadow
 * text's maximum size from a dp value.
 */
package com.fentarex.cacheclear.clean;

import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import base.util.ViewUtil;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.BoostViewContainer;

class ListHeightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final JunkCleanActivity activity;

    ListHeightPreDrawListener(JunkCleanActivity activ) {

        activity = activ;

    }

    @Override
    public boolean onPreDraw() {
        final BoostViewContainer v = (BoostViewContainer) activity.findViewById(R.id.boost_root);
        if (v != null) {
            final ViewTreeObserver vto = v.getViewTreeObserver();
            if (vto != null) {
                vto.removeOnPreDrawListener(this);
            }
        }

        // pendingCount also acts as a done flag: a nonzero value skips the resize entirely.
        if (activity.pendingCount == 0) {
            AbsListView.LayoutParams lp = (AbsListView.LayoutParams) activity.headerView.getLayoutParams();
            if (lp == null) {
                return true;
            }
            activity.pendingCount = activity.getResources().getDimensionPixelSize(R.dimen.boost_root_height);
            lp.height = activity.pendingCount;
            activity.headerView.setLayoutParams(lp);
            activity.junkShadowText.setMaxTextSize(ViewUtil.dpToPx(activity.getAppContext(), activity.getResources().getInteger(R.integer.junk_title_scale_size)));
        }
        // Returning true lets the current frame go on drawing.
        return true;
    }

}
