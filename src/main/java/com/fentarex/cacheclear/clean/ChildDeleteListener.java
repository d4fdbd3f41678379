/*
 * Click handler for one grid cell. It reads the ItemRange tag on the clicked view, finds the group
 * and the flat item index, and flips that item's selection. It then recomputes the group's ratio
 * and redraws through the activity's adapter.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

import base.util.ui.listview.ItemRange;

//toggles the selection of a grid item

class ChildDeleteListener implements View.OnClickListener {


    final JunkGroupAdapter adapter;

    ChildDeleteListener(JunkGroupAdapter ada) {

        adapter = ada;
    }

    @Override
    public void onClick(View v) {
        try {
            ItemRange range = (ItemRange) v.getTag();
            if (range == null) {
                return;
            }
            CacheGroup group = adapter.activity.groups.get(range.start);
            // The index mirrors how getChildView fills cells, row times sDataMode plus column:
            // with sDataMode 3, end 2 and step 1 give item 7.
            CacheFileItem item = group.items.get(range.end * GridItemActivity.sDataMode + range.step);
            item.toggleSelected();
            group.computeRatio();
            adapter.activity.adapter.notifyDataSetChanged();

            //update the selected size
            adapter.activity.updateSelectedSize();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
