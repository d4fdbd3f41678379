/*
 * Runs once before the boost screen's first draw to size its title bar. It first removes itself
 * from the root view's tree observer, so later frames do not call it again. When the fragment's
 * stored height is still 0, it reads the height from resources, stores it on the fragment and
 * applies it. It also sets the shadow text's maximum size.
 */
package com.fentarex.cacheclear.boost;

import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import base.util.ViewUtil;
import com.fentarex.cacheclear.R;

class BoostPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{

    final BoostFragment fragment;

    BoostPreDrawListener(BoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        BoostViewContainer container = (BoostViewContainer) this.fragment.findView(R.id.root_view);

        if (container != null) {
            ViewTreeObserver observer = container.getViewTreeObserver();
            if (observer != null) {
                observer.removeOnPreDrawListener(this);
            }
        }
        // A count of 0 means the height has not been set yet; storing the pixel height here
        // prevents a second resize.
        if (fragment.count == 0) {
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) this.fragment.titleBarLayout.getLayoutParams();
            if (params == null) {
                // Returning true in every case lets the current frame draw.
                return true;
            }
            this.fragment.count = this.fragment.getResources().getDimensionPixelSize(R.dimen.boost_h1);
            params.height = this.fragment.count;
            this.fragment.titleBarLayout.setLayoutParams(params);
            this.fragment.shadowText.setMaxTextSize(ViewUtil.dpToPx(this.fragment.getContext(), this.fragment.getResources().getInteger(R.integer.titlebar_text_size_min)));
        }
        return true;
    }
}
