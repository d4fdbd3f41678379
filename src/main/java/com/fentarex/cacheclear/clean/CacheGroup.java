package com.fentarex.cacheclear.clean;

import java.util.ArrayList;

public final class CacheGroup {
    private float ratio = 0;
    public int count;
    public boolean checked = true;
    public String title;
    public long totalSize;
    /** Modification time of the first file seen for the group; date groups are sorted by it. */
    public long date;
    /** 1 for a group with a fixed title (audio, voice notes, documents), 0 for a date group. */
    public int type;
    public ArrayList<CacheFileItem> items = new ArrayList<CacheFileItem>();

    /**
     * Bubble sort, newest first; O(n^2) in item count. Errors are swallowed and leave a partly
     * sorted list.
     */
    public void sortByTime() {
        if (items==null || items.size()==0)
            return;
        try{
            int sumArr = items.size();
            for (int e = 0; e < sumArr; e++) {
                for (int i = 0; i < sumArr - 1 - e; i++) {
                    if (items.get(i).lastModified < items.get(i + 1).lastModified) {
                        CacheFileItem cacheItem = items.get(i);
                        items.set(i, items.get(i + 1));
                        items.set(i + 1, cacheItem);
                    }
                }
            }
        } catch(Exception e) {
        }
    }

    /**
     * Any ratio other than exactly 1 deselects every item, e.g. 0.5 clears all of them.
     */
    public void applyRatio(float ratio) {
        this.ratio = ratio;
        for (int i = 0; i < items.size(); i++) {
            CacheFileItem item = items.get(i);
            if (item != null) {
                item.setSelected(ratio==1);
            }
        }
    }

    public void removeItem(int index) {
        items.remove(index);
    }

    public void add(CacheFileItem item) {
        items.add(item);
    }

    /**
     * Called once the scan has filled the group: orders its items newest first and fills in the
     * count and total size.
     */
    public void prepare() {
        sortByTime();
        count = items.size();
        totalSize = getTotalSize();
    }

    public long getTotalSize() {
        long totalSize = 0;
        for (CacheFileItem c : items) {
            totalSize += c.size;
        }
        return totalSize;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * With no items this is 0/0, which gives NaN; e.g. 2 selected of 4 gives 0.5.
     */
    public float computeRatio() {
        float idx = 0;
        int sum = items.size();
        for(int i=0; i<sum; i++) {
            CacheFileItem item = items.get(i);
            if (item != null && item.isSelected())
                idx+=1;
        }
        ratio = idx / sum;
        return ratio;
    }

    public void toggleAll() {
        // Uses the stored ratio, so a ratio changed only through item selections is stale until
        // computeRatio runs.
        applyRatio(getRatio()==0?1:0);
    }
}
