/*
 * Toggles the selected flag of one tapped photo and refreshes the group's cached ratio. It then
 * redraws the list through the activity's adapter and has the activity recompute the selected
 * size. An untagged view is ignored, and failures are printed, not rethrown.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

import base.util.ui.listview.ItemRange;

/**
 * 点击底部 选择勾事件
 */
class PhotoSelectToggleListener implements android.view.View.OnClickListener {
    final DuplicatePhotoAdapter adapter;

    PhotoSelectToggleListener(DuplicatePhotoAdapter photoAdapter) {
        super();
        this.adapter = photoAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            ItemRange tag = (ItemRange)view.getTag();

            if (tag != null) {
                // Uses the same photo index as PhotoOpenClickListener: end*sDisplayMode+step.
                PhotoGroup group = this.adapter.activity.groups.get(tag.start);
                group.photos.get(tag.end * DuplicatePhotoActivity.sDisplayMode + tag.step).toggleSelected();
                // Without this step, the header checkbox and the group toggle would still act on
                // the old ratio.
                group.updateSelectionRatio();
                this.adapter.activity.adapter.notifyDataSetChanged();
                this.adapter.activity.updateSelectedSize();
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
