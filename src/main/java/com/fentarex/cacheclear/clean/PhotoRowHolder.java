/*
 * Holds the grid cells of one photo row, with room for eight.
 */
package com.fentarex.cacheclear.clean;

class PhotoRowHolder {

    final DuplicatePhotoActivity activity;

    public GridItem[] gridItems;

    {
        gridItems = new GridItem[8];
    }

    public PhotoRowHolder(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }
}
