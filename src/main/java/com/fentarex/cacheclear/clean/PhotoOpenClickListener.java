/*
 * Opens PhotoDetailActivity for a tapped cell. The ItemRange tag's start goes out as
 * extra_list_index, and end*sDisplayMode+step goes out as extra_image_position; with 3 columns,
 * end 2 and step 1 give 7. An untagged view is ignored and failures are swallowed.
 */
package com.fentarex.cacheclear.clean;

import android.content.Intent;
import android.view.View;

import base.util.ui.listview.ItemRange;

class PhotoOpenClickListener implements android.view.View.OnClickListener {

    final DuplicatePhotoAdapter adapter;

    PhotoOpenClickListener(DuplicatePhotoAdapter photoAdapter) {
        super();
        this.adapter = photoAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            ItemRange itemRange = (ItemRange) view.getTag();

            if (itemRange == null) return;

            Intent intent = new Intent(adapter.activity, PhotoDetailActivity.class);
            intent.putExtra("extra_list_index", itemRange.start);
            intent.putExtra("extra_image_position", itemRange.end * DuplicatePhotoActivity.sDisplayMode + itemRange.step);
            this.adapter.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
