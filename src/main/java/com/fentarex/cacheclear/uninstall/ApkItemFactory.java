/*
 * Picks the note, tag and highlight flag for a scanned APK by testing substrings of its
 * lower-cased package name, then builds the ApkItem. The branches are tested top to bottom and the
 * first match wins, so their order matters: "com.android.calendar" is caught by its own branch
 * before the general "com.android" test in the final else. Branches that use the location tag set
 * the highlight flag, while those that use the internal tag leave it false.
 */
package com.fentarex.cacheclear.uninstall;

import android.content.Context;
import android.os.Build;

import com.fentarex.cacheclear.R;

import java.io.File;

public class ApkItemFactory {
    public static ApkItem createItem(Context context, File file, String packageName) {
        String note = "";
        String tag = "";
        // Only the first three characters of the manufacturer string are matched. A seven-letter
        // value is cut to its first three, and a value of three letters or fewer is used whole.
        String manufacturerName = Build.MANUFACTURER.length() > 3 ? Build.MANUFACTURER.substring(0, 3) : Build.MANUFACTURER;
        boolean locationHighlighted = false;

        // Lower-casing makes every contains test case-insensitive, and the manufacturer prefix is
        // lower-cased below to match.
        packageName = packageName.toLowerCase();

        if (packageName.contains("browser")) {
            tag = getLocationNote(context);
            note = context.getString(R.string.aslim_uninstall_r_1);
            locationHighlighted = true;
        } else if (packageName.contains("calculator")) {
            tag = getInternalNote(context);
            note = context.getString(R.string.aslim_uninstall_r_2);
        } else if (packageName.contains("com.android.calendar")) {
            tag = getLocationNote(context);
            note = context.getString(R.string.aslim_uninstall_r_3);
            locationHighlighted = true;
        } else if (packageName.contains("music")) {
            tag = getInternalNote(context);
            note = context.getString(R.string.aslim_uninstall_r_4);
        } else if (packageName.contains("com.android.email")) {
            tag = getLocationNote(context);
            note = context.getString(R.string.aslim_uninstall_r_5);
            locationHighlighted = true;
        } else if (packageName.contains("gallery3d")) {
            tag = getLocationNote(context);
            note = context.getString(R.string.aslim_uninstall_r_6);
            locationHighlighted = true;
        } else if (packageName.contains("clock")) {
            tag = getLocationNote(context);
            note = context.getString(R.string.aslim_uninstall_r_7);
            locationHighlighted = true;
        } else if (packageName.contains("com.android.contacts")) {
            tag = getLocationNote(context);
            note = context.getString(R.string.aslim_uninstall_r_8);
            locationHighlighted = true;
        } else if (packageName.contains("com.google.android.gm")) {
            tag = getInternalNote(context);
            note = context.getString(R.string.aslim_uninstall_r_9);
        } else if (packageName.contains("mms")) {
            tag = getLocationNote(context);
            note = context.getString(R.string.aslim_uninstall_r_10);
            locationHighlighted = true;
        } else if (packageName.contains("com.android.vending")) {
            tag = getInternalNote(context);
            note = context.getString(R.string.aslim_uninstall_r_11);
        } else {
            // Names that contain a built-in prefix, the manufacturer prefix, "settings" or
            // "launcher" get an empty note and tag. Every other name gets the aslim_uninstall_d
            // note, still with an empty tag.
            if (packageName.contains("com.android")
                || packageName.contains("com.google")
                || packageName.contains(manufacturerName.toLowerCase())
                || packageName.contains("settings")
                || packageName.contains("launcher")) {
                tag = "";
                note = "";
            } else {
                tag = "";
                note = context.getString(R.string.aslim_uninstall_d);
            }
        }

        return new ApkItem(context, file, note, tag, locationHighlighted);
    }

    /**
     * Returns the location_sd string, which is the tag used by every branch that sets the
     * highlight flag.
     */
    public static String getLocationNote(Context context) {
        return context.getString(R.string.location_sd);
    }

    /**
     * Returns the aslim_uninstall_e string, which is the tag used by the branches that leave the
     * highlight flag false.
     */
    public static String getInternalNote(Context context) {
        return context.getString(R.string.aslim_uninstall_e);
    }
}
