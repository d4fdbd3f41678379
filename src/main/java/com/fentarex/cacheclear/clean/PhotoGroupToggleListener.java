/*
 * Handles a tap on a group header. The Integer tag set in getGroupView gives the group index; the
 * whole group's selection is then toggled, and the list and the selected total are refreshed. A
 * missing tag is ignored and any Throwable is swallowed.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

/**
 * 组头点击事件 切换全选
 */
class PhotoGroupToggleListener implements android.view.View.OnClickListener {

    final DuplicatePhotoAdapter adapter;

    PhotoGroupToggleListener(DuplicatePhotoAdapter photoAdapter) {
        super();
        this.adapter = photoAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            Integer tag = (Integer) view.getTag();
            if (tag == null) return;
            PhotoGroup group = ((PhotoGroup) adapter.activity.groups.get(tag));
            if (group != null) {
                group.toggleSelection();  // 这里才更新选中状态
                this.adapter.notifyDataSetChanged();
                this.adapter.activity.updateSelectedSize();
            }
        } catch (Throwable e) {
        }
    }
}
