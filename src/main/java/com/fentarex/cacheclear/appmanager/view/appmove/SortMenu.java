/*
 * Pops up a two-entry sort menu under the given view. When an entry is picked, it shows a toast
 * for that choice and sends message 4 to the fragment's handler. Entry ids 0 and 1 are size and
 * label; the stored retention count only decides which entry gets which icon.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;

import com.manager.loader.ThemeManager;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;

public class SortMenu implements net.ui.popup.OnActionClickListener
{
    final App2SdFragment fragment;

    public SortMenu(App2SdFragment appmanagerPhoneFragment, View view)
    {
        fragment = appmanagerPhoneFragment;
        int retentionCount = AppManagerHelper.getRetentionCount(fragment.getContext());
        Drawable drawable1 = ThemeManager.getInstance().getDrawable(R.drawable.ic_text_ord);
        Drawable drawable2 = ThemeManager.getInstance().getDrawable(R.drawable.ic_customer_ord);
        net.ui.popup.PopupWindow2 popupWindow2 = new net.ui.popup.PopupWindow2(appmanagerPhoneFragment.getActivity(), 1);
        popupWindow2.setOnActionClickListener(this);
        // In mode 0 the size entry gets the ic_text_ord icon, and in mode 1 the label entry gets
        // it; any other stored value adds no entries, so the popup shows empty.
        if (retentionCount == 0)
        {
            popupWindow2.addActionItem(new net.ui.popup.ActionItem(0, fragment.getString(R.string.sort_by_size), drawable1), true);
            net.ui.popup.ActionItem actionItem2 = new net.ui.popup.ActionItem(1, fragment.getString(R.string.sort_by_label), drawable2);
            popupWindow2.addActionItem(actionItem2, true);
        } else if (retentionCount == 1)
        {
            popupWindow2.addActionItem(new net.ui.popup.ActionItem(0, fragment.getString(R.string.sort_by_size), drawable2), true);
            net.ui.popup.ActionItem actionItem1 = new net.ui.popup.ActionItem(1, fragment.getString(R.string.sort_by_label), drawable1);
            popupWindow2.addActionItem(actionItem1, true);
        }
        popupWindow2.show(view);
    }

    @Override
    public void onActionClick(net.ui.popup.PopupWindow2 popupWindow2, int position, int actionId)
    {
        // AppManagerHelper.showWarningToast receives the chosen id, while message 4 itself carries
        // no arguments.
        AppManagerHelper.showWarningToast(fragment.getContext(), actionId);
        Message message = fragment.handler.obtainMessage(4);
        fragment.handler.sendMessage(message);
    }
}
