/*
 * Orders backup files by last modification time so that deleteOldBackups keeps the first ones.
 */
package com.fentarex.cacheclear.appmanager;

import java.io.File;
import java.util.Comparator;

// Newest file first.
final class ModifiedTimeComparator implements Comparator<File>
{
    public int compareByLastModified(File paramFirst, File paramSecond)
    {
        Long first = Long.valueOf(paramFirst.lastModified());
        Long second = Long.valueOf(paramSecond.lastModified());
        // Negating the ascending result reverses the order: times 100 and 200 compare as -1, which
        // is negated to 1, so 200 sorts first.
        return -first.compareTo(second);
    }

    @Override
    public int compare(File first, File second)
    {
        return compareByLastModified(first, second);
    }
}
