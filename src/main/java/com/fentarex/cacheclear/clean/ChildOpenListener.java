/*
 * Click handler that opens the file behind a grid cell. It finds the item through the same
 * ItemRange tag and the row-times-sDataMode-plus-column index that ChildDeleteListener uses.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

import java.io.File;

import base.util.ui.listview.ItemRange;
import util.DeviceInfo;

//opens the file behind a grid item
class ChildOpenListener implements View.OnClickListener {


    final JunkGroupAdapter adapter;

    ChildOpenListener(JunkGroupAdapter ada) {

        adapter = ada;
    }

    @Override
    public void onClick(View v) {
        try {
            ItemRange range = (ItemRange) v.getTag();
            if (range == null) {
                return;
            }
            // Any failure, such as an index past the end of the item list, is swallowed below, so
            // the click just does nothing.
            CacheFileItem item = adapter.activity.groups.get(range.start).items.get(range.end * GridItemActivity.sDataMode + range.step);
            //just open file
            DeviceInfo.openFile(new File(item.path), adapter.activity.getAppContext());


        } catch (Exception e) {

        }
    }
}
