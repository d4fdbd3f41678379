/*
 * Lets deleteOldBackups report each old backup file just before deleting it.
 */
package com.fentarex.cacheclear.appmanager;

import java.io.File;

public abstract interface DeleteCallback
{
    public abstract void onFileDelete(File paramFile);
}
