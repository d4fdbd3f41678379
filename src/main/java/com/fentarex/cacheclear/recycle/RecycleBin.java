/*
 * Moves files being deleted into recycle folders under the storage root and prunes those folders.
 * deleteRecursively sends each regular file through moveToRecycle, which keeps a copy only of
 * large images, while moveToPhotoRecycle keeps every file it is given under a "cb_" prefix. The
 * two clear methods delete entries whose RecycleFile shows no days left.
 */
package com.fentarex.cacheclear.recycle;

import android.text.TextUtils;

import base.util.FileUtils;
import base.util.storage.StoragePaths;

import java.io.File;

public class RecycleBin {

    public static final String TAG = "i";

    public static final String RECYCLE_DIR = StoragePaths.ROOT_DIR + "/CleanBoost/recycle/";

    public static final String CAMERA_DIR = StoragePaths.ROOT_DIR + "/DCIM/Camera/";

    public static final String PHOTO_RECYCLE_DIR = StoragePaths.ROOT_DIR + "/CleanBoost/photorecycle/";

    /**
     * listFiles gives null for a missing folder, and then nothing is deleted.
     */
    public static void clearEmptyRecycleFiles(){
        File root = new File(RecycleBin.RECYCLE_DIR);
        File[] files = root.listFiles();
        if(files != null){
            for (File file : files) {
                RecycleFile rf = new RecycleFile(file);
                if(rf.getDaysLeft() <= 0){
                    FileUtils.deleteFile(rf.path);
                }
            }
        }
    }

    /**
     * Lowercasing makes the test case-insensitive. PNG must exceed 102,400 bytes, and JPEG, JPG,
     * BMP and WEBP must exceed 51,200; other extensions never qualify. Example: an 80 KB "a.JPG"
     * is oversized, an 80 KB "a.png" is not.
     */
    public static boolean isOversizedImage(String path) {
        String formatLowerCase = path.toLowerCase();
        if (formatLowerCase.endsWith(".png")) {
            if (FileUtils.getFileSize(path) > 100 * 1024) {
                return true;
            }
        }else if (formatLowerCase.endsWith(".jpeg") || formatLowerCase.endsWith(".jpg") || formatLowerCase.endsWith(".bmp") || formatLowerCase.endsWith(".webp")) {
            if (FileUtils.getFileSize(path) > 50 * 1024) {
                return true;
            }
        }
        return false;
    }

    public static void clearEmptyPhotoRecycleFiles(){
        File root = new File(RecycleBin.PHOTO_RECYCLE_DIR);
        File[] files = root.listFiles();
        if(files != null){
            for (File file : files) {
                RecycleFile rf = new RecycleFile(file);
                if(rf.getDaysLeft() <= 0){
                    FileUtils.deleteFile(rf.path);
                }
            }
        }
    }

    /**
     * Other files are deleted without a copy. RECYCLE_DIR ends in "/", so appending the bare file
     * name forms the target path.
     */
    public static void moveToRecycle(String path) {
        if(RecycleBin.isOversizedImage(path)){
            FileUtils.ensureDirectory(RecycleBin.RECYCLE_DIR);
            FileUtils.copyFile(path,RecycleBin.RECYCLE_DIR + FileUtils.getFileName(path));
        }

        FileUtils.deleteFile(path);
    }

    public static void moveToPhotoRecycle(String path) {
        FileUtils.ensureDirectory(RecycleBin.PHOTO_RECYCLE_DIR);
        String outputPath = RecycleBin.PHOTO_RECYCLE_DIR + "cb_" + FileUtils.getFileName(path);
        FileUtils.copyFile(path, outputPath);
        FileUtils.deleteFile(path);
    }

    /**
     * Children are handled first so the final deleteFile meets an emptied folder; empty or null
     * paths return at once.
     */
    public static void deleteRecursively(String path){
        if (TextUtils.isEmpty(path))
            return;
        File f = new File(path);
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursively(file.getAbsolutePath());
                }
            }
        } else {
            moveToRecycle(f.getAbsolutePath());
        }
        FileUtils.deleteFile(path);
    }

}
