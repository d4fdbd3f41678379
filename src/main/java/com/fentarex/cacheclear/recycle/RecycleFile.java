/*
 * Snapshots a file's path, name, size and modification time at construction, and derives from them
 * its age and the days left in a seven-day recycle window.
 */
package com.fentarex.cacheclear.recycle;

import base.util.MathUtils;

import java.io.File;

public class RecycleFile {

    private static final String TAG = "j";

    public String path;
    public String name;
    public long size;
    public boolean selected;
    public long lastModified;

    public RecycleFile(File file) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        this.size = file.length();
        this.lastModified = file.lastModified();
    }

    public long getAgeDays(){
        // Whole days, truncated: 47 hours gives 1.
        return (System.currentTimeMillis() - lastModified) / (24 * 60 * 60 * 1000);
    }

    public long getDaysLeft(){
        return MathUtils.clamp(0L, 7L - getAgeDays(), 7L);
    }

}
