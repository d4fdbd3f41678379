/*
 * Holds one set of duplicate photos along with a cached selection ratio, an expansion flag and the
 * group's offset in the flattened list. The ratio is not kept in sync on its own: setAllSelected,
 * setSelectionRatio and updateSelectionRatio write it, and getSelectionRatio returns only the last
 * stored value.
 */
package com.fentarex.cacheclear.clean;

import java.util.ArrayList;

public final class PhotoGroup {

    /**
     * Fraction of photos selected, with 1 meaning all; it stays stale after an item is toggled
     * directly until updateSelectionRatio runs.
     */
    private float selectionRatio = 0.0F;
    public long totalSize;
    public ArrayList<PhotoItem> photos = new ArrayList<PhotoItem>();
    /**
     * 是否展开
     */
    public boolean expanded = true;
    public int flatOffset = -1;

    /**
     * 最后修改时间
     */
    public long lastModified;

    public String getFolder() {
        return folder;
    }

    /**
     * 文件夹
     */
    public String folder;

    public PhotoGroup() {
        this.photos = new ArrayList<PhotoItem>();
    }

    public void setSelectionRatio(float selectionRatio) {
        this.selectionRatio = selectionRatio;
    }

    public void removePhoto(int i) {
        photos.remove(i);
    }

    /**
     * Bubble sort with the newest modifiedTime first: each pass moves the oldest remaining photo
     * to the end. Any exception is swallowed, and the list keeps whatever order it had reached.
     */
    public void sortByTime() {

        if (this.photos == null && this.photos.size() == 0) return;

        try {
            int size = this.photos.size();
            for (int j = 0; j < size; j++) {
                for (int k = 0; k < size - 1 - j; k++) {
                    if (this.photos.get(k).modifiedTime < this.photos.get(k + 1).modifiedTime) {
                        PhotoItem temp = this.photos.get(k);
                        this.photos.set(k, this.photos.get(k + 1));
                        this.photos.set(k + 1, temp);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only a ratio of exactly 1.0 selects the items. Any other value, including a partial 0.5,
     * clears all of them while still being stored as the ratio.
     */
    public void setAllSelected(float ratio) {//这里更新了子项选中
        this.selectionRatio = ratio;
        for (int i = 0; i < this.photos.size(); i++) {
            PhotoItem item = this.photos.get(i);
            if (item != null) {
                item.setSelected(ratio == 1.0f);
            }
        }
    }

    public long getSelectedSize() {
        long selectedSize = 0;
        for (PhotoItem item : photos) {
            if (item.selected) {
                selectedSize += item.fileSize;
            }
        }
        return selectedSize;
    }

    public float getSelectionRatio() {
        return this.selectionRatio;
    }

    /**
     * Stores and returns selected/total. An empty list gives 0f/0f, which is NaN, so it matches
     * neither 0 nor 1 in later checks.
     */
    public float updateSelectionRatio() {
        return this.selectionRatio = ((float) getSelectedItemCount()) / ((float) this.photos.size());
    }

    private int getSelectedItemCount() {
        int selectedCount = 0;
        for (int i = 0; i < photos.size(); ++i) {
            PhotoItem item = photos.get(i);
            if (item != null && item.isSelected()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Swaps the first photo flagged original into index 0. Later flagged photos stay where they
     * are, and with none flagged the order is unchanged.
     */
    public void moveSelectedToFront() {
        int size = this.photos.size();
        for (int i = 0; i < size; i++) {
            if (this.photos.get(i).original) {
                PhotoItem tempItem = this.photos.get(0);
                this.photos.set(0, this.photos.get(i));
                this.photos.set(i, tempItem);
                return;
            }
        }
    }

    public void toggleSelection() {
        // A stored ratio of 0 selects all; any nonzero ratio, partial included, clears all, so 1
        // of 3 selected clears the group.
        setAllSelected(this.getSelectionRatio() == 0f ? 1.0f : 0.0f);
    }

}
