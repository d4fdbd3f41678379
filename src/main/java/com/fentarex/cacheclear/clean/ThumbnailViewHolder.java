/*
 * Caches the four image views of one thumbnail cell so ThumbnailAdapter.getView can rebind
 * recycled cells.
 */
package com.fentarex.cacheclear.clean;

import android.widget.ImageView;

class ThumbnailViewHolder {
    final ThumbnailAdapter adapter;

    ThumbnailViewHolder(ThumbnailAdapter adp) {

        adapter = adp;
    }


    ImageView thumbnail;
    ImageView badge;

    ImageView selectedMark;
    ImageView currentMark;
}
