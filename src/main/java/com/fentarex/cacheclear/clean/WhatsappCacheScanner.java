/*
 * Scans the WhatsApp media folders on external storage and groups the files it finds for the
 * WhatsApp cleaning screens. refresh clears old results and walks the image, animated GIF, video,
 * voice note, audio and document folders recursively. buildGroupLists then turns the working maps
 * into lists, sorting images and videos newest first. startScan runs refresh on a CacheScanThread
 * under LOCK and then calls the listener; checkAndNotify takes the same lock to total sizes and
 * may post a reminder notification. Results stay in the single instance's fields until the next
 * clearAll.
 */
package com.fentarex.cacheclear.clean;

import android.app.ActivityManager;
import android.content.Context;

import base.util.storage.FileSizeFormatter;
import base.util.storage.StoragePaths;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.notifier.NotificationHelper;
import com.fentarex.cacheclear.reminder.ReminderScheduler;
import util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhatsappCacheScanner {

    /**
     * The single shared instance, created on the first getInstance call.
     */
    private static WhatsappCacheScanner instance;

    /**
     * Each folder path is fixed once at class load from StoragePaths.ROOT_DIR, so a later
     * change to that value does not move these paths.
     */
    public static final String imageDir =
            StoragePaths.ROOT_DIR + "/" + "WhatsApp/Media/" + "WhatsApp Images/";

    public static final String videoDir =
            StoragePaths.ROOT_DIR + "/" + "WhatsApp/Media/" + "WhatsApp Video/";

    public static final String audioDir =
            StoragePaths.ROOT_DIR + "/" + "WhatsApp/Media/" + "WhatsApp Audio/";

    public static final String voiceNotesDir =
            StoragePaths.ROOT_DIR + "/" + "WhatsApp/Media/" + "WhatsApp Voice Notes/";

    public static final String documentsDir =
            StoragePaths.ROOT_DIR + "/" + "WhatsApp/Media/" + "WhatsApp Documents/";

    public static final String animatedGifsDir =
            StoragePaths.ROOT_DIR + "/" + "WhatsApp/Media/" + "WhatsApp Animated Gifs/";

    public static final String stickersDir =
            StoragePaths.ROOT_DIR + "/" + "WhatsApp/Media/" + "WhatsApp Stickers/";

    /**
     * Monitor shared by CacheScanThread and checkAndNotify, so a refresh and a size check run one
     * at a time.
     */
    static byte[] LOCK = new byte[0];

    /**
     * Application context set in getInstance, so the singleton does not hold on to an activity.
     */
    private Context context;

    /**
     * Called by CacheScanThread after each refresh when it is non-null; it is package-private so
     * the thread can read it.
     */
    ScanListener listener;

    /**
     * Display lists built by buildGroupLists. Each stays null until its scan finds a first
     * matching file, and is then created together with its map.
     */
    private ArrayList<CacheGroup> imageGroups;
    private ArrayList<CacheGroup> videoGroups;
    private ArrayList<CacheGroup> voiceNotesGroups;
    private ArrayList<CacheGroup> audioGroups;
    private ArrayList<CacheGroup> documentGroups;

    // Groups keyed by date or by type
    private HashMap<String, CacheGroup> imageGroupsByDate;
    /**
     * Working maps filled during scanning. Images and videos are keyed by a dd.MM.yyyy day string,
     * the other kinds by the integer depth value.
     */
    private HashMap<String, CacheGroup> videoGroupsByDate;
    private HashMap<Integer, CacheGroup> audioGroupsByType;
    private HashMap<Integer, CacheGroup> voiceNotesGroupsByType;
    private HashMap<Integer, CacheGroup> documentGroupsByType;

    private WhatsappCacheScanner(Context context) {
        this.context = context;
    }

    /**
     * The first call fixes the context; later calls return the same instance whatever context they
     * pass.
     */
    public static WhatsappCacheScanner getInstance(Context c) {
        if (instance == null) {
            instance = new WhatsappCacheScanner(c.getApplicationContext());
        }
        return instance;
    }

    /**
     * Scan images
     *
     * @param path Path to scan
     */
    private void scanImages(String path) {
        // Walks the tree depth first. A matching non-empty file joins the group for its
        // modification day, and each subdirectory is scanned by this same method. A missing path,
        // or a directory that cannot be listed, adds nothing.
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File childFile : files) {
                    if (childFile.isFile()) {
                        // Zero-length files and names that fail isImageFile are skipped.
                        if (!isImageFile(childFile.getAbsolutePath()) || childFile.length() <= 0) {
                            continue;
                        }
                        // The list and the map are created together on the first match. clearAll
                        // relies on this when it clears the map whenever the list is non-null.
                        if (imageGroups == null) {
                            imageGroups = new ArrayList<>();
                            imageGroupsByDate = new HashMap<>();
                        }
                        CacheFileItem mf = new CacheFileItem();
                        mf.name = childFile.getName();
                        mf.size = childFile.length();
                        mf.path = childFile.getAbsolutePath();
                        mf.lastModified = childFile.lastModified();

                        // Files modified on the same day share one group: photos saved at 09:00
                        // and 21:00 on one day get the same key, and a photo from the next day
                        // gets a new one.
                        String groupByDateKey = DateUtils.formatDate(mf.lastModified, "dd.MM.yyyy");
                        CacheGroup group = imageGroupsByDate.get(groupByDateKey);
                        if (group == null) {
                            group = new CacheGroup();
                            // The group's date is the time of the first file seen for that day;
                            // sortByDate compares this value.
                            group.date = mf.lastModified;
                            imageGroupsByDate.put(groupByDateKey, group);
                        }
                        group.add(mf);
                    } else {
                        scanImages(childFile.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Scan voice notes
     *
     * @param path Path to scan
     */
    private void scanVoiceNotes(String path, int recurseDepth) {
        // Same walk as scanImages, but files are grouped by recurseDepth instead of by day, and
        // the depth is also stored as each item's type. Subfolders are scanned with depth 1, and
        // every call in this class passes 1, so all voice notes land in the group keyed 1.
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File childFile : files) {
                    if (childFile.isFile()) {
                        if (!isVoiceNoteFile(childFile.getAbsolutePath()) || childFile.length() <= 0) {
                            continue;
                        }
                        if (voiceNotesGroups == null) {
                            voiceNotesGroups = new ArrayList<>();
                            voiceNotesGroupsByType = new HashMap<>();
                        }
                        CacheFileItem mf = new CacheFileItem();
                        mf.name = childFile.getName();
                        mf.size = childFile.length();
                        mf.path = childFile.getAbsolutePath();
                        mf.lastModified = childFile.lastModified();
                        mf.type = recurseDepth;


                        CacheGroup group = voiceNotesGroupsByType.get(recurseDepth);
                        if (group == null) {
                            group = new CacheGroup();
                            group.date = mf.lastModified;
                            // For any depth other than 2, the new group gets the voice notes title
                            // and type 1.
                            if (recurseDepth != 2) {
                                group.title = context.getString(R.string.voice_notes_storage);
                                group.type = 1;
                            }
                            voiceNotesGroupsByType.put(recurseDepth, group);
                        }
                        group.add(mf);
                    } else {
                        scanVoiceNotes(childFile.getAbsolutePath(), 1);
                    }
                }
            }
        }
    }

    /**
     * Scan videos
     *
     * @param path Path to scan
     */
    private void scanVideos(String path) {
        // Same walk and same per-day grouping as scanImages, applied to video files.
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File childFile : files) {
                    if (childFile.isFile()) {
                        if (!isVideoFile(childFile.getAbsolutePath()) || childFile.length() <= 0) {
                            continue;
                        }
                        if (videoGroups == null) {
                            videoGroups = new ArrayList<>();
                            videoGroupsByDate = new HashMap<>();
                        }
                        CacheFileItem mf = new CacheFileItem();
                        mf.name = childFile.getName();
                        mf.size = childFile.length();
                        mf.path = childFile.getAbsolutePath();
                        mf.lastModified = childFile.lastModified();
                        // Uses the same day key format as images, so one video group holds all
                        // videos modified on one day.
                        String groupByDateKey = DateUtils.formatDate(mf.lastModified, "dd.MM.yyyy");
                        CacheGroup group = videoGroupsByDate.get(groupByDateKey);
                        if (group == null) {
                            group = new CacheGroup();
                            group.date = mf.lastModified;
                            videoGroupsByDate.put(groupByDateKey, group);
                        }
                        group.add(mf);
                    } else {
                        scanVideos(childFile.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Scan audio
     *
     * @param path Path to scan
     */
    private void scanAudio(String path, int recurseDepth) {
        // Same walk as scanVoiceNotes, over the audio folder; with depth 1 the group is titled
        // with the cpu_storage string.
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File childFile : files) {
                    if (childFile.isFile()) {
                        if (!isAudioFile(childFile.getAbsolutePath()) || childFile.length() <= 0) {
                            continue;
                        }
                        if (audioGroups == null) {
                            audioGroups = new ArrayList<>();
                            audioGroupsByType = new HashMap<>();
                        }
                        CacheFileItem mf = new CacheFileItem();
                        mf.name = childFile.getName();
                        mf.size = childFile.length();
                        mf.path = childFile.getAbsolutePath();
                        mf.lastModified = childFile.lastModified();
                        mf.type = recurseDepth;


                        CacheGroup group = audioGroupsByType.get(recurseDepth);
                        if (group == null) {
                            group = new CacheGroup();
                            group.date = mf.lastModified;
                            if (recurseDepth != 2) {
                                group.title = context.getString(R.string.cpu_storage);
                                group.type = 1;
                            }
                            audioGroupsByType.put(recurseDepth, group);
                        }
                        group.add(mf);
                    } else {
                        scanAudio(childFile.getAbsolutePath(), 1);
                    }
                }
            }
        }
    }

    /**
     * Scan documents
     *
     * @param path Path to scan
     */
    private void scanDocuments(String path, int recurseDepth) {
        // Same walk as scanAudio, over the documents folder: groups by depth and titles depth-1
        // groups with the same cpu_storage string.
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File childFile : files) {
                    if (childFile.isFile()) {
                        if (!isDocumentFile(childFile.getAbsolutePath()) || childFile.length() <= 0) {
                            continue;
                        }
                        if (documentGroups == null) {
                            documentGroups = new ArrayList<>();
                            documentGroupsByType = new HashMap<>();
                        }
                        CacheFileItem mf = new CacheFileItem();
                        mf.name = childFile.getName();
                        mf.size = childFile.length();
                        mf.path = childFile.getAbsolutePath();
                        mf.lastModified = childFile.lastModified();
                        mf.type = recurseDepth;
                        CacheGroup group = documentGroupsByType.get(recurseDepth);
                        if (group == null) {
                            group = new CacheGroup();
                            group.date = mf.lastModified;
                            if (recurseDepth != 2) {
                                group.title = context.getString(R.string.cpu_storage);
                                group.type = 1;
                            }
                            documentGroupsByType.put(recurseDepth, group);
                        }
                        group.add(mf);
                    } else {
                        scanDocuments(childFile.getAbsolutePath(), 1);
                    }
                }
            }
        }
    }

    /**
     * Only the .jpg test lowercases the path first; the other tests are case-sensitive, so IMG.JPG
     * passes and IMG.PNG does not.
     */
    private boolean isImageFile(String fileName) {
        return fileName.toLowerCase().endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".gif") || fileName.endsWith(".bmp");
    }

    /**
     * Only .mp4 is matched regardless of case. .3gpp is listed here, while plain .3gp appears in
     * isAudioFile instead.
     */
    private boolean isVideoFile(String fileName) {
        return fileName.toLowerCase().endsWith(".mp4") || fileName.endsWith(".flv") || fileName.endsWith(".wmv") || fileName.endsWith(".mpeg") || fileName.endsWith(".m4v") || fileName.endsWith(".3gpp");
    }

    /**
     * Only .opus is matched regardless of case here.
     */
    private boolean isVoiceNoteFile(String fileName) {
        return fileName.toLowerCase().endsWith(".opus") || fileName.endsWith(".amr");
    }

    /**
     * Also accepts the voice note extensions. scanAudio walks only the audio folder, so voice
     * notes kept in their own folder are not counted twice.
     */
    private boolean isAudioFile(String fileName) {
        return fileName.toLowerCase().endsWith(".opus") || fileName.endsWith(".amr") || fileName.endsWith(".mp3") || fileName.endsWith(".3gp") || fileName.endsWith(".m4a") || fileName.endsWith(".wav");
    }

    /**
     * Only .doc is matched regardless of case; archives such as .zip and .rar count as documents.
     */
    private boolean isDocumentFile(String fileName) {
        return fileName.toLowerCase().endsWith(".doc") || fileName.endsWith(".txt") || fileName.endsWith(".docx") || fileName.endsWith(".ppt") || fileName.endsWith(".pptx") || fileName.endsWith(".zip") || fileName.endsWith(".rar") || fileName.endsWith(".pdf") || fileName.endsWith(".xls") || fileName.endsWith(".xlsx") || fileName.endsWith(".wps") || fileName.endsWith(".odf");
    }

    /**
     * Returns the class name of the top activity of the most recent task, or an empty string when
     * the system reports no task.
     */
    private String getTopActivityClassName() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> localList = activityManager.getRunningTasks(1);
        String localComponentName = "";
        if (localList.size() > 0) {
            ActivityManager.RunningTaskInfo localRunningTaskInfo = localList.get(0);
            localComponentName = localRunningTaskInfo.topActivity.getClassName();
        }
        return localComponentName;
    }

    /**
     * Call under LOCK, as CacheScanThread does. It clears the previous results first so a rescan
     * does not add to them, then fills the maps and builds the lists.
     */
    final void refresh() {
        clearAll();

        scanImages(imageDir);

        // Animated GIFs go through scanImages, so a GIF and a photo from the same day end up in
        // one image group.
        scanImages(animatedGifsDir);

        scanVideos(videoDir);

        // Depth 1 puts every voice note, audio and document file into its kind's single titled
        // group.
        scanVoiceNotes(voiceNotesDir, 1);

        scanAudio(audioDir, 1);

        scanDocuments(documentsDir, 1);

        // Must come after all the scans, because it reads the maps they filled.
        buildGroupLists();
    }

    /**
     * 生成显示的组列表
     */
    private void buildGroupLists() {

        // Each day group is prepared and appended. The list already exists from scanning, so
        // groups follow HashMap order until sortByDate reorders them.
        if (imageGroupsByDate != null) {
            for (Map.Entry<String, CacheGroup> entry : imageGroupsByDate.entrySet()) {
                CacheGroup group = entry.getValue();
                if (imageGroups == null) {
                    imageGroups = new ArrayList<>();
                }
                group.prepare();
                imageGroups.add(group);
            }
            // Sort images by date
            sortByDate(imageGroups);
        }

        if (videoGroupsByDate != null) {
            for (Map.Entry<String, CacheGroup> entry : videoGroupsByDate.entrySet()) {
                CacheGroup group = entry.getValue();
                if (videoGroups == null) {
                    videoGroups = new ArrayList<>();
                }
                group.prepare();
                videoGroups.add(group);
            }
            // Sort videos by date
            sortByDate(videoGroups);
        }

        // Voice note, audio and document groups are not sorted; their order is HashMap iteration
        // order.
        if (voiceNotesGroupsByType != null) {
            for (Map.Entry<Integer, CacheGroup> entry : voiceNotesGroupsByType.entrySet()) {
                CacheGroup group = entry.getValue();
                if (voiceNotesGroups == null) {
                    voiceNotesGroups = new ArrayList<>();
                }
                group.prepare();
                voiceNotesGroups.add(group);
            }
        }

        if (audioGroupsByType != null) {
            for (Map.Entry<Integer, CacheGroup> entry : audioGroupsByType.entrySet()) {
                CacheGroup group = entry.getValue();
                if (audioGroups == null) {
                    audioGroups = new ArrayList<>();
                }
                group.prepare();
                audioGroups.add(group);
            }
        }

        if (documentGroupsByType != null) {
            for (Map.Entry<Integer, CacheGroup> entry : documentGroupsByType.entrySet()) {
                CacheGroup group = entry.getValue();
                if (documentGroups == null) {
                    documentGroups = new ArrayList<>();
                }
                group.prepare();
                documentGroups.add(group);
            }
        }
    }

    /**
     * Sums item sizes in bytes over every group; a null list gives 0.
     */
    public long getTotalSize(ArrayList<CacheGroup> groups) {
        if (groups == null) {
            return 0;
        }
        long totalSize = 0;
        for (CacheGroup tg : groups) {
            for (CacheFileItem c : tg.items) {
                totalSize += c.size;
            }
        }
        return totalSize;
    }

    public ArrayList<CacheGroup> getImageGroups() {
        return imageGroups;
    }

    public void setListener(ScanListener l) {
        listener = l;
    }

    /**
     * Counts items over all groups; a null list gives 0.
     */
    public int countItems(ArrayList<CacheGroup> groups) {
        if (groups == null) {
            return 0;
        }
        int count = 0;
        for (CacheGroup lGroups : groups) {
            count += lGroups.items.size();
        }
        return count;
    }

    public ArrayList<CacheGroup> getVideoGroups() {
        return videoGroups;
    }

    public ArrayList<CacheGroup> getAudioGroups() {
        return audioGroups;
    }

    /**
     * Bubble sort, newest first
     */
    public void sortByDate(ArrayList<CacheGroup> groups) {
        if (groups == null || groups.size() == 0) {
            return;
        }
        try {
            // Each pass moves the oldest remaining group to the end. Dates 10, 30, 20 become 30,
            // 10, 20 and then 30, 20, 10 in the first pass. Equal dates are never swapped, so
            // their order is kept.
            int totalSize = groups.size();
            for (int i = 0; i < totalSize; i++) {
                for (int j = 0; j < totalSize - 1 - i; j++) {
                    long dateJ = groups.get(j).date;
                    long dateJ1 = groups.get(j + 1).date;
                    if (dateJ < dateJ1) {
                        //相反的
                        CacheGroup pfTemp = groups.get(j);
                        groups.set(j, groups.get(j + 1));
                        groups.set(j + 1, pfTemp);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    public ArrayList<CacheGroup> getVoiceNotesGroups() {
        return voiceNotesGroups;
    }

    public ArrayList<CacheGroup> getDocumentGroups() {
        return documentGroups;
    }

    /**
     * Each call starts a new thread; overlapping calls wait on LOCK and each runs a full refresh
     * in turn.
     */
    public void startScan() {
        CacheScanThread sThread = new CacheScanThread(this);
        sThread.start();
    }

    /**
     * 查询更新所有文件大小
     */
    public void checkAndNotify() {
        // Scans only when all five lists are null, that is, when no matching file has been found
        // since the last clearAll. This path runs the scanners but not buildGroupLists, so lists
        // for kinds with files are created but left empty, and the sizes come from the maps.
        synchronized (LOCK) {
            if ((imageGroups == null)
                    && (videoGroups == null)
                    && (voiceNotesGroups == null)
                    && (audioGroups == null)
                    && (documentGroups == null)) {
                scanImages(imageDir);
                scanVideos(videoDir);
                scanVoiceNotes(voiceNotesDir, 1);
                scanAudio(audioDir, 1);
                scanDocuments(documentsDir, 1);
            }
            // The totals are read from the per-day and per-depth maps; after a refresh these hold
            // the same group objects as the lists.
            long imageSize = 0;
            if (imageGroupsByDate != null) {
                for (Map.Entry<String, CacheGroup> entry : imageGroupsByDate.entrySet()) {
                    CacheGroup group = entry.getValue();
                    imageSize += group.getTotalSize();
                }
            }
            long videoSize = 0;
            if (videoGroupsByDate != null) {
                for (Map.Entry<String, CacheGroup> entry : videoGroupsByDate.entrySet()) {
                    CacheGroup group = entry.getValue();
                    videoSize += group.getTotalSize();
                }
            }
            long audioSize = 0;
            if (audioGroupsByType != null) {
                for (Map.Entry<Integer, CacheGroup> entry : audioGroupsByType.entrySet()) {
                    CacheGroup group = entry.getValue();
                    audioSize += group.getTotalSize();
                }
            }
            long voiceSize = 0;
            if (voiceNotesGroupsByType != null) {
                for (Map.Entry<Integer, CacheGroup> entry : voiceNotesGroupsByType.entrySet()) {
                    CacheGroup group = entry.getValue();
                    voiceSize += group.getTotalSize();
                }
            }
            long documentSize = 0;
            if (documentGroupsByType != null) {
                for (Map.Entry<Integer, CacheGroup> entry : documentGroupsByType.entrySet()) {
                    CacheGroup group = entry.getValue();
                    documentSize += group.getTotalSize();
                }
            }
            long totalSize = imageSize + videoSize + audioSize + voiceSize + documentSize;
            // Nothing is posted when the folders hold no matching non-empty files.
            if (totalSize > 0) {
                // 86400000 ms is 24 hours. Math.abs makes a stored time more than a day in the
                // future count too, for example after the clock was set back.
                if (Math.abs(System.currentTimeMillis() - ReminderScheduler
                        .getInstance(context)
                        .getLastTime("WhatsAppScanManage")) > 86400000L) {
                    // The reminder is not shown while any of the three WhatsApp cleaning screens
                    // is on top.
                    String topActivityTag = getTopActivityClassName();
                    if (!topActivityTag.equals("com.fentarex.cacheclear.clean.WhatsappActivity")) {
                        if (!topActivityTag.equals("com.fentarex.cacheclear.clean.GridItemActivity")) {
                            if (!topActivityTag.equals("com.fentarex.cacheclear.clean.ListItemActivity")) {
                                Context c = context.getApplicationContext();
                                String title = c.getString(
                                        R.string.whatsapp_cache_size,
                                        FileSizeFormatter.formatSize(c, totalSize));
                                String content = c.getString(R.string.whatsapp_promote);
                                String btnText = c.getString(R.string.save_experience);
                                NotificationHelper
                                        .getInstance(c)
                                        .show(
                                                17,
                                                title,
                                                content,
                                                btnText,
                                                WhatsappActivity.class);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 清理所有文件和重置状态信息
     */
    public void clearAll() {
        // Each list is emptied in place before being dropped, so a caller still holding a list
        // from a getter sees it empty. The matching map is cleared under the same check, which
        // relies on the list and map being created together.
        if (imageGroups != null) {
            imageGroups.clear();
            imageGroupsByDate.clear();
            imageGroups = null;
            imageGroupsByDate = null;
        }

        if (videoGroups != null) {
            videoGroups.clear();
            videoGroupsByDate.clear();
            videoGroups = null;
            videoGroupsByDate = null;
        }

        if (audioGroups != null) {
            audioGroups.clear();
            audioGroupsByType.clear();
            audioGroups = null;
            audioGroupsByType = null;
        }

        if (voiceNotesGroups != null) {
            voiceNotesGroups.clear();
            voiceNotesGroupsByType.clear();
            voiceNotesGroups = null;
            voiceNotesGroupsByType = null;
        }

        if (documentGroups != null) {
            documentGroups.clear();
            documentGroupsByType.clear();
            documentGroups = null;
            documentGroupsByType = null;
        }
    }
}
