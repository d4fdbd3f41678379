package com.fentarex.cacheclear.clean;

/**
 * A file or folder found by a scan: its absolute path, the name shown for it and its size.
 */
public class CleanFileItem {
    public String path;
    public String title;
    public long size;

    /**
     * No checks: path and title may be null, and size is stored as given.
     */
    public CleanFileItem(String path, String title, long size) {
        this.path = path;
        this.title = title;
        this.size = size;
    }
}
