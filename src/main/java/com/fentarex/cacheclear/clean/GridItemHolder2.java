package com.fentarex.cacheclear.clean;

/**
 * Holds up to 8 grid cells for one row of photos.
 */
class GridItemHolder2 {

    final DuplicatePhotoActivity activity;

    public GridItem[] gridItems;

    {
        gridItems = new GridItem[8];
    }

    public GridItemHolder2(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }
}
