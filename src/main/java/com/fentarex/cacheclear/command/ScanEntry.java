/*
 * Holds one found folder from AndroidDataScanner: type is 1 for Android/data cache folders and 2
 * for database paths, with its size in bytes and the absolute paths of its files.
 */
package com.fentarex.cacheclear.command;

import java.util.List;

public class ScanEntry
{
    public String path;
    public String packageName;
    public int type;
    public String description;
    public long size;
    public List<String> files;
    final AndroidDataScanner owner;

    public ScanEntry(AndroidDataScanner scanner)
    {
        owner = scanner;
    }
}
