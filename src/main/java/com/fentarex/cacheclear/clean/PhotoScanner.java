/*
 * Finds groups of visually similar photos under the DCIM folder in external storage and keeps
 * per-file fingerprints in a database cache. A full scan runs on ScanThread: scanImages drops old
 * results, scanDirectory collects qualifying images into scannedPhotos, and groupSimilarPhotos
 * chains photos that are close in time, size ratio and average fingerprint, reporting each group
 * to the listener before sortGroups orders them. DcimScanThread runs a lighter pass that only
 * fills in missing fingerprints. The scanning and grouping loops poll the shared scanning flag, so
 * stop() ends a pass early, and results stay in the single shared instance until clearResults.
 */
package com.fentarex.cacheclear.clean;

import android.content.ContentResolver;
import android.content.Context;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.similarity.FingerprintDao;
import com.fentarex.cacheclear.similarity.FingerprintDbHelper;
import com.fentarex.cacheclear.similarity.FingerprintEntry;
import com.fentarex.cacheclear.similarity.SimilarityChecker;

import lanbetra.android.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoScanner {
    final static String TAG = "u";
    private static PhotoScanner instance;
    /**
     * ScanThread holds this for a whole scan, so full scans started by startAsyncScan run one
     * after another.
     */
    static byte[] lock = new byte[0];
    /**
     * Set once a DCIM pre-caching pass returns, even one that stop() cut short; after that,
     * scanDcimAsync does nothing.
     */
    boolean scanFinished = false;
    /**
     * The scan threads raise this flag and stop() lowers it; the scanning and grouping loops exit
     * at their next check once it is false.
     */
    boolean scanning = false;

    Context context;
    PhotoScanListener listener;
    /**
     * Created on the first qualifying file and filled by scanDirectory, then read by
     * groupSimilarPhotos; it stays null if no file qualifies.
     */
    private ArrayList<PhotoItem> scannedPhotos;
    /**
     * Groups from the latest full scan, created when the first group is found; it stays null when
     * none are found, and getImageGroups returns it as is.
     */
    private ArrayList<PhotoGroup> imageGroups;
    private SimilarityChecker helper;
    /**
     * Keyed by file name; reloaded from the database at the start of each grouping pass and
     * extended with newly computed entries.
     */
    private HashMap<String, FingerprintEntry> cacheMap;

    private PhotoScanner(Context context) {
        this.context = context.getApplicationContext();
        this.helper = new SimilarityChecker();
    }

    public static PhotoScanner getInstance(Context context) {
        // Created on the first call only; later calls ignore their context argument.
        if (instance == null)
            instance = new PhotoScanner(context.getApplicationContext());
        return instance;
    }

    // ==================== Photo scan ====================

    private void scanDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // A directory whose path ends in .thumbnails is skipped, along with everything below it.
        if (path.endsWith(".thumbnails")) {
            return;
        }

        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                // Nested calls read the same flag, so stop() unwinds the whole recursive walk
                // between entries.
                for (int i = 0, length = files.length; i < length && scanning; i++) {
                    File temp = files[i];
                    if (temp.isFile()) {
                        // Keeps only image files larger than 75 * 1024 = 76800 bytes whose names
                        // do not contain cb_; a file of exactly 76800 bytes fails the strict test.
                        if (isImageFile(temp.getAbsolutePath()) && temp.length() > 75 * 1024 && !temp.getName().contains("cb_")) {
                            if (scannedPhotos == null) {
                                scannedPhotos = new ArrayList<PhotoItem>();
                            }
                            PhotoItem p = new PhotoItem();
                            // The bare file name serves as the key into the fingerprint cache.
                            p.thumbnailPath = temp.getName();
                            p.fileSize = temp.length();
                            p.path = temp.getAbsolutePath();
                            p.modifiedTime = temp.lastModified();
                            // groupSimilarPhotos compares the getCacheSize values of two items in
                            // its time-closeness test.
                            p.setCacheSize(temp.lastModified());
                            scannedPhotos.add(p);
                        }
                    } else
                        scanDirectory(temp.getAbsolutePath());
                }
            }
        }
    }

    // ==================== DCIM quick-scan ====================

    /**
     * Collect all image file paths in dir and its subdirs (recursively,
     * same strategy as scanDirectory) without any Size/Date decoding.
     */
    final void collectFiles(ArrayList<PhotoItem> results, String path) {
        if (TextUtils.isEmpty(path)) return;
        if (path.endsWith(".thumbnails")) return;
        File dir = new File(path);
        if (!dir.exists()) return;
        File[] files = dir.listFiles();
        if (files == null || files.length <= 0) return;
        for (int i = 0, length = files.length; i < length && scanning; i++) {
            File temp = files[i];
            if (temp.isFile()) {
                // Uses the same size and name filters as scanDirectory, but fills in only the path
                // and the file-name key.
                if (isImageFile(temp.getAbsolutePath()) && temp.length() > 75 * 1024
                        && !temp.getName().contains("cb_")) {
                    PhotoItem item = new PhotoItem();
                    item.path = temp.getAbsolutePath();
                    // file name is the fingerprint cache key
                    item.thumbnailPath = temp.getName();
                    results.add(item);
                }
            } else {
                collectFiles(results, temp.getAbsolutePath());
            }
        }
    }

    /**
     * Given a list of photos (path only, no Size yet), check DB for missing
     * fingerprints and batch-decode only those files, then write to DB.
     */
    final void cacheMissingFingerprints(List<PhotoItem> photos) {
        // Null or empty input returns before the database is touched.
        if (photos == null || photos.size() == 0) return;

        java.util.HashMap<String, FingerprintEntry> toSave = new java.util.HashMap<String, FingerprintEntry>();
        ContentResolver resolver = App.getAppContext().getContentResolver();
        final FingerprintDao dao = FingerprintDbHelper.getInstance(App.getContext()).getDao();
        // Every cached entry is loaded once, so each photo is checked with a map lookup instead of
        // a query.
        final HashMap<String, FingerprintEntry> allCache = dao.loadAll();

        // If stop() ends this loop early, the entries computed so far are still written below.
        for (int i = 0; i < photos.size() && scanning; i++) {
            PhotoItem p = photos.get(i);
            FingerprintEntry entry = allCache.get(p.thumbnailPath);
            if (entry != null) {
                continue; // already cached
            }

            // Media store id lookup
            p.title = helper.findMediaId(resolver, p.getPath());

            // Decode only if cache miss
            entry = helper.computeFingerprint(p);

            // A null result or a fail_exception marker is stored as a fail_exception entry, so the
            // next pass finds it cached and does not decode the file again.
            if (entry == null || "fail_exception".equals(entry.colorFinger)) {
                entry = new FingerprintEntry("fail_exception", "fail_exception", 0);
            }
            entry.fileName = p.thumbnailPath;
            if (!TextUtils.isEmpty(p.title)) {
                // title holds the media-store id as text and is parsed only when non-empty.
                entry.mediaId = Long.parseLong(p.title);
            }
            toSave.put(p.thumbnailPath, entry);
        }

        if (toSave.size() > 0) {
            // Written in one batch; nothing is written when every photo was already cached.
            dao.saveAll(toSave);
        }
    }

    // ==================== Grouping ====================

    private void groupSimilarPhotos(List<PhotoItem> photoList) {
        if (photoList == null || photoList.size() == 0) return;

        // The old map is emptied before it is replaced by a fresh load from the database.
        if (cacheMap != null) cacheMap.clear();
        java.util.HashMap<String, FingerprintEntry> toSave = new java.util.HashMap<String, FingerprintEntry>();
        ContentResolver resolver = App.getAppContext().getContentResolver();
        // p[k] marks photos already placed in a group, or whose fingerprint failed, so they
        // neither start nor join a later group.
        boolean[] p = new boolean[photoList.size()];
        final FingerprintDao dao = FingerprintDbHelper.getInstance(App.getContext()).getDao();
        cacheMap = dao.loadAll();

        for (int i = 0; i < photoList.size() && scanning; i++) {
            if (p[i]) {
                continue;
            }

            PhotoItem a = photoList.get(i);
            FingerprintEntry entryA = cacheMap.get(a.thumbnailPath);
            // On a cache miss, the fingerprint is computed now, put into cacheMap for later
            // comparisons and into toSave for the final write.
            if (entryA == null) {
                LogUtil.debug("Finger", a.thumbnailPath + "is null");
                // Media store id lookup
                a.title = helper.findMediaId(resolver, a.getPath());

                entryA = helper.computeFingerprint(a);
                // A failed decode stores a failure marker and marks the photo as used, so it can
                // never start or join a group.
                if (entryA == null) {
                    entryA = new FingerprintEntry("fail_exception", "fail_exception", 0);
                    entryA.fileName = a.thumbnailPath;
                    cacheMap.put(a.thumbnailPath, entryA);
                    toSave.put(a.thumbnailPath, entryA);
                    p[i] = true;
                    continue;
                } else {
                    entryA.fileName = a.thumbnailPath;
                    if (!TextUtils.isEmpty(a.title)) {
                        entryA.mediaId = Long.parseLong(a.title);
                    }
                    cacheMap.put(a.thumbnailPath, entryA);
                    toSave.put(a.thumbnailPath, entryA);
                }
            }

            // The fingerprint's definition value is copied into sizeMb, which decides below which
            // photo is kept as original.
            a.sizeMb = entryA.definition;
            PhotoGroup imageGroup = new PhotoGroup();
            ArrayList<PhotoItem> groupImgList = new ArrayList<PhotoItem>();
            ArrayList<PhotoItem> selectList;
            long totalSize = 0;
            selectList = groupImgList;
            totalSize += a.fileSize;
            selectList.add(a);
            // Only later photos are compared, and after each match a and entryA move to the
            // matched photo, so each candidate is tested against the member added last. Example:
            // if B matches A and C matches only B, then A, B and C end up in one group.
            for (int j = i + 1; j < photoList.size() && scanning; j++) {
                if (p[j]) {
                    continue;
                }

                PhotoItem b = photoList.get(j);
                FingerprintEntry entryB = cacheMap.get(b.thumbnailPath);
                if (entryB == null) {
                    LogUtil.debug("Finger", b.thumbnailPath + "is null");
                    // Media store id lookup
                    b.title = helper.findMediaId(resolver, b.getPath());

                    entryB = helper.computeFingerprint(b);
                    if (entryB == null) {
                        entryB = new FingerprintEntry("fail_exception", "fail_exception", 0);
                        entryB.fileName = b.thumbnailPath;
                        cacheMap.put(b.thumbnailPath, entryB);
                        toSave.put(b.thumbnailPath, entryB);
                        p[j] = true;
                        continue;
                    } else {
                        entryB.fileName = b.thumbnailPath;
                        if (!TextUtils.isEmpty(b.title)) {
                            entryB.mediaId = Long.parseLong(b.title);
                        }
                        cacheMap.put(b.thumbnailPath, entryB);
                        toSave.put(b.thumbnailPath, entryB);
                    }
                }

                b.sizeMb = entryB.definition;

                // Three tests in order: isRecent on the time difference, isBelowThreshold on
                // sizeRatio, then isSimilarPair on the average fingerprints; failing any of them
                // leaves b free for other groups.
                long temp = a.getCacheSize() - b.getCacheSize();
                long absTime = Math.abs(temp);
                if (helper.isRecent(absTime)) {
                    float distance = helper.sizeRatio(a, b);
                    if (helper.isBelowThreshold(distance)) {
                        if (!helper.isSimilarPair(entryA.aveFinger, entryB.aveFinger)) {
                            continue;
                        }
                        p[j] = true;
                        selectList = groupImgList;
                        totalSize += b.fileSize;
                        selectList.add(b);
                        a = b;
                        entryA = entryB;
                    }
                }
            }

            // A photo with no match forms no group, but it stays unmarked and can still join a
            // later group.
            if (groupImgList.size() < 2) {
                continue;
            }

            // After the loop, bestA is whichever of the last two members has the larger sizeMb,
            // the later one on a tie. For sizeMb values 9, 3, 5, the last step compares 3 with 5
            // and keeps the 5.
            PhotoItem bestA = null;
            for (int s = 0; s < groupImgList.size() && scanning; s++) {
                PhotoItem bestB = groupImgList.get(s);
                LogUtil.debug(TAG, bestB.path);
                int next = s + 1;
                if (next < groupImgList.size()) {
                    bestA = groupImgList.get(next);
                    if (bestB.sizeMb > bestA.sizeMb) {
                        bestA = bestB;
                    }
                }
                try {
                    // Runs for every member: an EXIF rotation of 90, 180 or 270 is copied into
                    // position; other values and unreadable files leave position unchanged.
                    ExifInterface exif = new ExifInterface(bestB.getPath());
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                        case ExifInterface.ORIENTATION_ROTATE_180:
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bestB.position = orientation;
                            break;
                    }
                } catch (Exception e) {
                    // orientation unknown
                }
            }

            // lastModified gets the summed file sizes, and totalSize gets the first member's
            // modification time; sortGroups orders groups by that totalSize field.
            imageGroup.lastModified = totalSize;
            imageGroup.photos = groupImgList;
            imageGroup.totalSize = groupImgList.get(0).modifiedTime;
            imageGroup.folder = groupImgList.get(0).path;

            // bestA is null only when stop() ended the member loop before its first pass, and then
            // the group is dropped.
            if (bestA != null) {
                // The chosen photo is marked as original and left unselected.
                bestA.selected = false;
                bestA.original = true;
                if (imageGroups == null) {
                    imageGroups = new ArrayList<PhotoGroup>();
                }
                imageGroup.sortByTime();
                imageGroup.moveSelectedToFront();
                imageGroup.flatOffset = imageGroup.photos.size() / DuplicatePhotoActivity.sDisplayMode;
                imageGroups.add(imageGroup);
                if (listener != null) {
                    // Called on the scanning thread as soon as each group is ready, before the
                    // final sort.
                    listener.onGroupFound(imageGroup);
                }
            }
        }
        // New fingerprints, including failure markers, are written in one batch, whether grouping
        // finished or was stopped.
        if (toSave.size() > 0) {
            dao.saveAll(toSave);
        }
    }

    /**
     * The .jpg test ignores case; the other extensions match only in lower case.
     */
    private boolean isImageFile(String filename) {
        return (filename.toLowerCase().endsWith(".jpg") || filename.endsWith(".jpeg") ||
                filename.endsWith(".png") || filename.endsWith(".gif")
                || filename.endsWith(".bmp"));
    }

    final void scanImages() {
        // The order matters: old lists are dropped before the walk refills scannedPhotos, and
        // grouping reads that list afterwards.
        clearResults();
        String mediaPath = Environment.getExternalStorageDirectory() + "/DCIM";
        scanDirectory(mediaPath);
        groupSimilarPhotos(scannedPhotos);
        if (imageGroups != null) {
            sortGroups(imageGroups);
        }
    }

    // ==================== Public API ====================

    public ArrayList<PhotoGroup> getImageGroups() {
        LogUtil.debug(TAG, "getImageGroupList");
        return imageGroups;
    }

    public void setListener(PhotoScanListener scanListener) {
        this.listener = scanListener;
    }

    /**
     * Bubble sort on totalSize, largest first, done in place; an exception is ignored and may
     * leave the list partly sorted.
     */
    public void sortGroups(ArrayList<PhotoGroup> groups) {
        if (groups == null || groups.size() == 0) {
            return;
        }
        try {
            int total = groups.size();
            for (int i = 0; i < total; i++) {
                for (int j = 0; j < (total - 1) - i; j++) {
                    if (groups.get(j).totalSize < groups.get(j + 1).totalSize) {
                        PhotoGroup g = groups.get(j);
                        groups.set(j, groups.get(j + 1));
                        groups.set(j + 1, g);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void startAsyncScan() {
        // A scan already holding lock sees scanning go false and stops early; the new thread waits
        // for lock and only then raises the flag again.
        stop();
        new ScanThread(this).start();
    }

    public void saveSelection(ArrayList<String> list) {
        // The delete runs on its own thread and does not take lock.
        new SaveGroupsThread(this, list).start();
    }

    public void stop() {
        scanning = false;
    }

    /**
     * Background scan: enumerate DCIM files, check DB cache for any missing,
     * batch-decode only those, and write them to DB. Does nothing once a
     * scan has finished.
     */
    public void scanDcimAsync() {
        // Once a pre-caching pass has returned, later calls start no thread.
        if (scanFinished) return;
        new DcimScanThread(this).start();
    }

    public void clearResults() {
        // The lists are emptied before the fields are nulled, so a caller still holding the list
        // from getImageGroups sees it become empty.
        if (scannedPhotos != null) {
            scannedPhotos.clear();
            scannedPhotos = null;
        }
        if (imageGroups != null) {
            imageGroups.clear();
            imageGroups = null;
        }
    }
}
