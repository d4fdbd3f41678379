/*
 * Accepts names that start with the given package name plus '-' and end in a backup suffix, so a
 * listing returns one package's backups.
 */
package com.fentarex.cacheclear.appmanager;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFilenameFilter implements FilenameFilter
{
    final String prefix;

    PrefixFilenameFilter(String paramString)
    {
        this.prefix = paramString;
    }

    @Override
    public boolean accept(File paramFile, String filename)
    {
        return (BackupHelper.isPackageBackup(filename, this.prefix)) && (BackupHelper.isBackupFile(filename));
    }
}
