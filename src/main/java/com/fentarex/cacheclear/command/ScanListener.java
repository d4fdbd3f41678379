/*
 * Callbacks a ScanTask reports to while scanning: one call per found or updated item, progress
 * counts, and a final call with count and size, where the scanners here pass -1 for some values.
 */
package com.fentarex.cacheclear.command;

import android.content.Context;

public interface ScanListener 
{
    public void onFinished(Context context, ScanTask task, long count, long size);

    public void onItemFound(ScanResult result);

    public void onProgress(Context context, ScanTask task, long progress, long total);

    public void onItemUpdated(ScanResult result);
}
