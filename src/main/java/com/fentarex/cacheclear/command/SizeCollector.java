/*
 * Gathers the absolute paths and total byte size of the regular files a FileScanner reports for
 * one folder; AndroidDataScanner makes a new one for each folder so totals never mix. Directories
 * and null entries are ignored.
 */
package com.fentarex.cacheclear.command;

import com.fentarex.cacheclear.scan.FileFoundListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class SizeCollector implements FileFoundListener
{
    private List<String> paths;
    private boolean collecting;
    final AndroidDataScanner owner;

    private long totalSize;

    public SizeCollector(AndroidDataScanner scanner)
    {
        owner = scanner;
        collecting = false;
        paths = new ArrayList<String>();
    }

    public List<String> getPaths()
    {
        return paths;
    }

    @Override
    public void onFileFound(File file)
    {
        if(file != null && file.isFile())
        {
            paths.add(file.getAbsolutePath());
            totalSize += file.length();
        }
    }

    public long getTotalSize()
    {
        return totalSize;
    }
}
