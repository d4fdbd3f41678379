/*
 * Copies an APK file into a target folder by running a list of root shell commands one at a time
 * through Utils.runCommand. copyToSystem also sets the copy's mode and runs pm install on it,
 * while copyToSdcard instead falls back to a plain copy when the shell copy step fails. Both
 * remove the source file, remount /system read-write before the work and read-only after it, log
 * each step, and return false on every path.
 */
package com.fentarex.cacheclear.uninstall;

import android.util.Log;

import base.util.Logger;

import lanbetra.startupmanager.autostart.Utils;
import lanbetra.startupmanager.roottools.execution.Shell;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RootFileUtils {
    private static final String TAG = "t";

    /**
     * Adds a slash only when the base path lacks one: ("/a/b", "x.apk") and ("/a/b/", "x.apk")
     * both give /a/b/x.apk.
     */
    public static File joinPath(String basePath, String filename) {
        String separator = basePath.endsWith("/") ? "" : "/";
        return new File(basePath + separator + filename);
    }

    public static boolean copyToSystem(String fromUri, String backup, String name) {
        try {
            File fromFile = new File(fromUri);
            new File(backup).mkdirs();

            File toFile = joinPath(backup, name);

            // An existing target with content stops the copy and returns false, while a
            // zero-length target is deleted so the copy can replace it.
            if (toFile.isFile() && toFile.exists()) {
                Log.e(TAG, toFile + " == " + toFile.length());

                if (toFile.length() == 0) {
                    boolean result = toFile.delete();
                    Log.e(TAG, "dstFile.delete(): " + result);
                } else {
                    return false;
                }
            }

            Log.e(TAG, "copyToSdcard: srcUri = " + fromUri + " dstFile = " + toFile + " srcfile = " + fromFile);

            final List<String> commands = new ArrayList<String>();
            commands.add("su");
            commands.add("mount -o remount,rw /system");
            commands.add("cat " + fromUri + " > " + toFile);
            commands.add("chmod 644 " + toFile);
            commands.add("pm install -r " + toFile);
            commands.add("rm " + fromFile);
            commands.add("mount -o remount,ro /system");

            boolean result;

            // Each command's result is only logged, so a failing step does not stop the steps
            // after it.
            for (int i = 0; i < commands.size(); i++) {
                result = Utils.runCommand(commands.get(i), null, 25000, Shell.ShellContext.SYSTEM_APP);
                Log.e(TAG, "copyToSystem: runRootCommand = " + result + " --> " + commands.get(i));
            }
        } catch (Exception e) {
            Log.w(TAG, e);
            Logger.error(TAG, e);
        }

        return false;
    }

    public static boolean copyToSdcard(String fromUri, String backup, String name) {
        try {
            File fromFile = new File(fromUri);
            new File(backup).mkdirs();

            File toFile = joinPath(backup, name);

            // Unlike copyToSystem, this method stops on any existing target file, even an empty
            // one.
            if (toFile.isFile() && toFile.exists()) {
                return false;
            }

            Log.e(TAG, "copyToSdcard: srcUri = " + fromUri + " dstFile = " + toFile + " srcfile = " + fromFile);

            final List<String> commands = new ArrayList<String>();
            commands.add("su");
            commands.add("mount -o remount,rw /system");
            commands.add("cat " + fromUri + " > " + toFile);
            commands.add("rm " + fromFile);
            commands.add("mount -o remount,ro /system");

            boolean result;
            // The fallback below is tied to index 2, which is the cat step. Adding a command
            // before it would shift which step triggers the fallback. The rm step at index 3 runs
            // after the fallback in either case.
            for (int i = 0; i < commands.size(); i++) {
                result = Utils.runCommand(commands.get(i), null, 25000, Shell.ShellContext.SYSTEM_APP);
                Log.e(TAG, "copyToSdcard: runRootCommand = " + result + " --> " + commands.get(i));
                // fall back to a plain copy when the root copy failed
                if (i == 2 && !result) {
                    Utils.copyFile(fromFile, toFile, true);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, e);
            Logger.error(TAG, e);
        }

        return false;
    }
}
