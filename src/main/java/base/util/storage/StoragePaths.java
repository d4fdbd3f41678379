package base.util.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Paths of the device's shared storage. ROOT_DIR is the primary storage root; init() finds the
 * other mounted volumes (a removable SD card among them) from the app's external files folders.
 */
public class StoragePaths {

    /**
     * This is read once, when the class loads, and never changes after that.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    /** Name of the app's own folder under a storage root. */
    public static final String APP_DIR = "CleanBoost";

    /** Default of the SD card path setting: the first removable volume, else the primary root. */
    public static String defaultSdcardPath = ROOT_DIR;

    private static String[] paths = new String[]{ROOT_DIR};

    private static String removablePath;

    private static String fixedPath;

    public static void init(Context context) {
        List<String> roots = new ArrayList<String>();
        removablePath = null;
        fixedPath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            File[] dirs = context.getExternalFilesDirs(null);
            if (dirs != null) {
                for (File dir : dirs) {
                    if (dir == null) {
                        continue;
                    }
                    // <root>/Android/data/<package>/files
                    String path = dir.getAbsolutePath();
                    // An index of -1 means the marker is absent. An index of 0 would leave an
                    // empty root. Both are skipped.
                    int index = path.indexOf("/Android/data/");
                    if (index <= 0) {
                        continue;
                    }
                    String root = path.substring(0, index);
                    // Several folders can sit on the same volume, so each root is kept only once.
                    if (roots.contains(root)) {
                        continue;
                    }
                    roots.add(root);
                    // Only the first root added counts as the primary volume, because the primary
                    // folder comes first in the array.
                    if (isRemovable(dir, roots.size() == 1)) {
                        if (removablePath == null) {
                            removablePath = root;
                        }
                    } else if (fixedPath == null) {
                        fixedPath = root;
                    }
                }
            }
        }
        // Before KitKat, or when no folder yielded a root, the primary root stands alone.
        if (roots.isEmpty()) {
            roots.add(ROOT_DIR);
            if (Environment.isExternalStorageRemovable()) {
                removablePath = ROOT_DIR;
            } else {
                fixedPath = ROOT_DIR;
            }
        }
        // This replaces the whole array, so callers holding the old array keep the old list.
        paths = roots.toArray(new String[roots.size()]);
        defaultSdcardPath = removablePath != null ? removablePath : ROOT_DIR;
    }

    private static boolean isRemovable(File dir, boolean primary) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                return Environment.isExternalStorageRemovable(dir);
            } catch (IllegalArgumentException e) {
                return !primary;
            }
        }
        // Before Lollipop only the primary volume can be asked; secondary ones are SD cards.
        return primary ? Environment.isExternalStorageRemovable() : true;
    }

    /**
     * The roots of the mounted storage volumes, the primary one first.
     */
    public static String[] getPaths() {
        return paths;
    }

    /**
     * The root of the first removable volume (removable true) or of the first built-in one
     * (false); null when there is none.
     */
    public static String getExtStoragePath(Context context, boolean removable) {
        // Every call rescans. It also rewrites paths and defaultSdcardPath, so a card mounted or
        // removed since the last scan is seen.
        init(context);
        return removable ? removablePath : fixedPath;
    }

    public static boolean isSdcardAvailable(Context context) {
        String path = getExtStoragePath(context, true);
        // A volume that is mounted but cannot be read counts as not available.
        return path != null && new File(path).canRead();
    }
}
