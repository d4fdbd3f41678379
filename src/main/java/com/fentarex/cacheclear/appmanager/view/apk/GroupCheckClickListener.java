/*
 * Handles a tap on a group header checkbox. It toggles the group's selection, copies the result to
 * every child, then redraws the list and updates the fragment's buttons, and it is ignored while
 * editing.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.view.View;

import base.util.Logger;
import base.util.ui.fragment.BaseFragment;

class GroupCheckClickListener implements View.OnClickListener {
    final ApkListAdapter adapter;

    GroupCheckClickListener(ApkListAdapter apkListAdapter) {
        this.adapter = apkListAdapter;
    }

    @Override
    public void onClick(View v) {
        try {
            if (!this.adapter.fragment.isEditing()) {
                Integer groupPosition = (Integer) v.getTag();
                if (groupPosition != null) {
                    ApkGroupItem item = (ApkGroupItem) this.adapter.getGroupItem(groupPosition.intValue());
                    item.toggleSelected();
                    for (int childIndex = 0; childIndex < item.getChildCount(); childIndex++) {
                        ((ApkInfo) item.getChildItem(childIndex)).checked = item.getProgress() == 1.0f;
                    }
                    this.adapter.notifyDataSetChanged();
                    this.adapter.fragment.updateButtons();
                }
            }
        } catch (Exception e) {
            Logger.error(BaseFragment.TAG, e);
        }
    }
}
