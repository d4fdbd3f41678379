/*
 * Shows a two-entry sort menu below an anchor view, and when an entry is picked it reports the
 * choice and asks the fragment to re-sort. The constructor reads the stored mode, builds the popup
 * with action id 0 for size and 1 for label, and shows it. onActionClick then passes the chosen id
 * to AppManagerHelper.showNoticeToast and sends message 4 to the fragment's handler.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;

/**
 * Apk 应用排序的 popupmemu
 */
public class SortPopupMenu implements net.ui.popup.OnActionClickListener {
    final ApkManagerFragment fragment;

    /**
     * 构造函数
     *
     * @param apkManagerFragment fragment
     * @param anchor             anchor view
     */
    public SortPopupMenu(ApkManagerFragment apkManagerFragment, View anchor) {
        this.fragment = apkManagerFragment;
        // The current sort mode decides which entry gets the highlight icon: the size entry for 0,
        // the name entry for 1.
        int sizeLimit = AppManagerHelper.getSizeLimit(this.fragment.getContext());
        Drawable drawableUp = ThemeManager.getInstance().getDrawable(R.drawable.icon_highlight_item);
        Drawable drawableDown = ThemeManager.getInstance().getDrawable(R.drawable.icon_normal_item);
        net.ui.popup.PopupWindow2 popupWindow = new net.ui.popup.PopupWindow2(this.fragment.getActivity(), 1);
        popupWindow.setOnActionClickListener(this);
        net.ui.popup.ActionItem item;
        // A stored value other than 0 or 1 adds no entries, so the popup is shown empty.
        if (sizeLimit == 0) {
            popupWindow.addActionItem(new net.ui.popup.ActionItem(0, this.fragment.getString(R.string.title_sort_size), drawableUp), true);
            item = new net.ui.popup.ActionItem(1, this.fragment.getString(R.string.title_sort_info), drawableDown);
            popupWindow.addActionItem(item, true);
        } else if (sizeLimit == 1) {
            popupWindow.addActionItem(new net.ui.popup.ActionItem(0, this.fragment.getString(R.string.title_sort_size), drawableDown), true);
            item = new net.ui.popup.ActionItem(1, this.fragment.getString(R.string.title_sort_info), drawableUp);
            popupWindow.addActionItem(item, true);
        }
        popupWindow.show(anchor);
    }

    /**
     * 点击排序菜单按钮之后的处理方法
     *
     * @param source   popup menu
     * @param pos      postion
     * @param actionId actionId
     */
    @Override
    public void onActionClick(net.ui.popup.PopupWindow2 source, int pos, int actionId) {
        // Uses actionId, 0 for size or 1 for label, as set when the entry was built, rather than
        // the row position.
        AppManagerHelper.showNoticeToast(this.fragment.getContext(), actionId);
        // Message 4 goes through the handler's queue, so the fragment reacts after this callback
        // returns.
        Message message = this.fragment.handler.obtainMessage(4);
        this.fragment.handler.sendMessage(message);
    }
}
