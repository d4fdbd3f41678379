/*
 * Path, size, delete, copy and write-probe helpers on java.io, with a second route for the
 * overloads that take a Context. When java.io fails, getDocumentUri turns an absolute path inside
 * the first granted tree into a DocumentsContract URI, finding where that tree sits on disk
 * through getPathFromUri and getVolumePath; deleteFile, openOutputStream (used by copyFile) and
 * isWritable then act through the content resolver. That route exists only on Lollipop and later
 * and only for paths under the tree.
 */
package base.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import base.util.storage.StoragePaths;

/**
 * File helpers. The overloads that take a Context also reach an SD card that is writable only
 * through the storage-access tree the user granted (SharedPrefs.getExtSdCardUris).
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * The code parses document IDs of this provider as volume, colon, relative path;
     * getPathFromUri and getDocumentUri both rely on that shape.
     */
    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The name after the last '/', which also serves for URLs.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // With no '/' lastIndexOf gives -1, so the whole string is returned; a path ending in '/'
        // yields an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension with its dot (".pdf"), or "" when the name has none.
     */
    public static String getExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // A dot before the last '/' belongs to a directory: for "a.b/c" the dot is at 1 and the
        // slash at 3, so there is no extension.
        if (dot < 0 || dot < name.lastIndexOf('/')) {
            return "";
        }
        return name.substring(dot);
    }

    public static long getFileSize(String path) {
        // File.length also gives 0 for a file that does not exist.
        return path == null ? 0L : new File(path).length();
    }

    public static boolean isEmptyDirectory(File dir) {
        if (!dir.isDirectory()) {
            return false;
        }
        String[] names = dir.list();
        // A null listing means the directory could not be read; it is still counted as empty.
        return names == null || names.length == 0;
    }

    public static Uri getUri(File file) {
        return Uri.fromFile(file);
    }

    /**
     * Creates the directory and its parents if they are missing.
     */
    public static boolean ensureDirectory(String path) {
        File dir = new File(path);
        // Checking first lets an existing directory count as success, since mkdirs returns false
        // when it creates nothing.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        return deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        // A link to a directory is removed itself; what it points to is left alone.
        if (file.isDirectory() && !isSymlink(file)) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // A file that is already gone counts as deleted.
        return file.delete() || !file.exists();
    }

    private static boolean isSymlink(File file) {
        try {
            File parent = file.getParentFile();
            // Only the parent is resolved, so links in parent directories are ignored; the entry
            // itself is a link when its canonical form still differs after that.
            File inCanonicalDir = parent == null ? file : new File(parent.getCanonicalFile(), file.getName());
            return !inCanonicalDir.getCanonicalFile().equals(inCanonicalDir.getAbsoluteFile());
        } catch (IOException e) {
            // An entry whose path cannot be resolved is treated as a link, so its contents are not
            // walked.
            return true;
        }
    }

    public static boolean deleteFile(File file, Context context) {
        // java.io first; the granted tree is tried only when that fails.
        if (deleteFile(file)) {
            return true;
        }
        Uri uri = getDocumentUri(file, context);
        if (uri == null) {
            return false;
        }
        try {
            // Provider failures arrive as exceptions and are reported as not deleted.
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            Logger.error(TAG, e);
            return false;
        }
    }

    public static boolean copyFile(String src, String dest) {
        return copyFile(new File(src), new File(dest), null);
    }

    /**
     * Copies src to dest; returns false if anything failed.
     */
    public static boolean copyFile(File src, File dest, Context context) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            // Null when the tree route could not produce a document; with a null context only
            // java.io is tried.
            out = openOutputStream(dest, context);
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            Logger.error(TAG, e);
            return false;
        } finally {
            // Both streams are closed even after a failure, and errors while closing do not change
            // the result.
            CloseUtils.closeQuietly(in);
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static OutputStream openOutputStream(File file, Context context) throws IOException {
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            // Without a Context or before Lollipop there is no tree to fall back to, so the
            // original error is passed on.
            if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                throw e;
            }
            // Not writable directly: create the file through the granted tree.
            Uri parent = getDocumentUri(file.getParentFile(), context);
            if (parent == null) {
                throw e;
            }
            ContentResolver resolver = context.getContentResolver();
            Uri uri = getDocumentUri(file, context);
            // An existing file keeps its document URI and is overwritten; a missing one is first
            // created inside the parent's document.
            if (!file.exists()) {
                uri = DocumentsContract.createDocument(resolver, parent, "application/octet-stream", file.getName());
            }
            // A null return makes copyFile report failure without an exception.
            return uri == null ? null : resolver.openOutputStream(uri);
        }
    }

    /**
     * Whether files can be written in dir, tried by creating and deleting a probe file.
     */
    public static boolean isWritable(File dir, Context context) {
        // A hidden, time-stamped name makes a clash with an existing file unlikely.
        File probe = new File(dir, "." + System.currentTimeMillis() + ".tmp");
        try {
            // createNewFile returns false when the name already exists, which also leads on to the
            // tree check.
            if (probe.createNewFile()) {
                probe.delete();
                return true;
            }
        } catch (IOException ignored) {
            // fall through to the granted tree
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        Uri parent = getDocumentUri(dir, context);
        if (parent == null) {
            return false;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = DocumentsContract.createDocument(resolver, parent, "application/octet-stream", probe.getName());
            if (uri == null) {
                return false;
            }
            // The result of this delete is not checked; creating the probe was the test.
            DocumentsContract.deleteDocument(resolver, uri);
            return true;
        } catch (Exception e) {
            Logger.error(TAG, e);
            return false;
        }
    }

    /**
     * The file-system path of a storage-access tree URI such as
     * content://com.android.externalstorage.documents/tree/1234-5678%3ADCIM, or null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getPathFromUri(Uri treeUri, Context context) {
        if (treeUri == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        // Example: the tree ID "1234-5678:DCIM" splits into volume "1234-5678" and relative
        // "DCIM"; an ID without ':' stands for a whole volume.
        String docId = DocumentsContract.getTreeDocumentId(treeUri);
        int colon = docId.indexOf(':');
        String volume = colon < 0 ? docId : docId.substring(0, colon);
        String relative = colon < 0 ? "" : docId.substring(colon + 1);
        String root = getVolumePath(volume, context);
        if (root == null) {
            return null;
        }
        // A tree at a volume's root maps to the volume's own path.
        return relative.length() == 0 ? root : root + "/" + relative;
    }

    private static String getVolumePath(String volume, Context context) {
        if ("primary".equals(volume)) {
            return StoragePaths.ROOT_DIR;
        }
        // Other volumes are matched against the last segment of each known storage path, so volume
        // "1234-5678" matches a path ending in "/1234-5678".
        StoragePaths.init(context);
        for (String path : StoragePaths.getPaths()) {
            if (new File(path).getName().equals(volume)) {
                return path;
            }
        }
        return null;
    }

    /**
     * The document URI of file inside the granted tree, or null when it lies outside it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Uri getDocumentUri(File file, Context context) {
        if (file == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        Uri[] trees = SharedPrefs.getExtSdCardUris(context);
        // Only the first granted tree is used, and only when it belongs to the external storage
        // provider.
        if (trees.length == 0 || !EXTERNAL_STORAGE_AUTHORITY.equals(trees[0].getAuthority())) {
            return null;
        }
        Uri tree = trees[0];
        String treePath = getPathFromUri(tree, context);
        String path = file.getAbsolutePath();
        // Matching on treePath plus "/" keeps a sibling such as ".../DCIM2" from counting as
        // inside ".../DCIM".
        if (treePath == null || !(path.equals(treePath) || path.startsWith(treePath + "/"))) {
            return null;
        }
        String treeId = DocumentsContract.getTreeDocumentId(tree);
        String rest = path.substring(treePath.length());
        if (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        // Example: tree ID "1234-5678:DCIM" and a file at treePath + "/a/b.jpg" give
        // "1234-5678:DCIM/a/b.jpg"; a root tree ID "1234-5678:" takes the rest directly, giving
        // "1234-5678:a/b.jpg".
        String docId = rest.length() == 0 ? treeId
                : (treeId.endsWith(":") ? treeId + rest : treeId + "/" + rest);
        // The URI is built under the tree URI, whose grant is what gives access to the document.
        return DocumentsContract.buildDocumentUriUsingTree(tree, docId);
    }
}
