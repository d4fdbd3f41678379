/*
 * Wraps a vertical popup with a single tips entry, id 1, whose click is handled by the
 * BoostFragment. BoostClickListener creates one, keeps it on the fragment, and checks isShowing
 * before calling showAt again.
 */
package com.fentarex.cacheclear.boost;

import android.view.View;
import android.widget.LinearLayout;

import com.fentarex.cacheclear.R;

import net.ui.popup.ActionItem;
import net.ui.popup.PopupWindow2;

class TipPopup
{
    final BoostFragment fragment;
    PopupWindow2 popup;

    public TipPopup(BoostFragment fragment)
    {
        this.fragment = fragment;
        this.popup = new PopupWindow2(this.fragment.getActivity(), LinearLayout.VERTICAL);

        this.popup.addActionItem(new ActionItem(1, this.fragment.getString(R.string.boost_tips), null), true);

        this.popup.setOnActionClickListener(this.fragment);
    }

    /**
     * Returns this so the call can be chained.
     */
    public TipPopup showAt(View view) {
        if (this.popup != null) {
            this.popup.show(view);
        }
        return this;
    }

    public boolean isShowing()
    {
        return this.popup.isShowing();
    }
}
