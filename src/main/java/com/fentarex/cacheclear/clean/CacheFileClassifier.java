/*
 * Maps one file to a junk category code using its absolute path; directories are judged only by
 * whether they are empty. The tests run in a fixed order and the first hit wins, so the path
 * patterns outrank the apk suffix and size checks.
 */
package com.fentarex.cacheclear.clean;

import base.util.FileUtils;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Classifies a file into a junk category
 */
public class CacheFileClassifier
{
    private static final String TAG = "cy";

    private static final Pattern CACHE_PATTERN = Pattern.compile("[^a-zA-Z0-9](cache|caches|tmp|temp[^a-zA-Z0-9])");
    /**
     * Unlike the pattern above, this one needs no separator before the word, so /data/appcache/x
     * matches through "cache/". Both patterns are case-sensitive, so /Cache/ matches neither.
     */
    private static final Pattern CACHE_TMP_PATTERN = Pattern.compile("(cache|caches|tmp|temp)[^a-zA-Z0-9]");
    private static final Pattern THUMBNAIL_PATTERN = Pattern.compile("[^a-zA-Z0-9](thumbnails|iconcache|imgcache|imagecache)");
    private static final Pattern LOG_PATTERN = Pattern.compile("[^a-zA-Z0-9](log|logs)[^a-zA-Z0-9]");   // log or logs path segment
    public static int classifyFile(File f)
    {
        String path = f.getAbsolutePath();
        if (f.isDirectory())
        {
            return FileUtils.isEmptyDirectory(f)?4:-1;
        }
        
        // Order decides overlaps: /sdcard/a/cache/log/x.txt returns 0 here and never reaches the
        // log test.
        if (CACHE_PATTERN.matcher(path).find()||CACHE_TMP_PATTERN.matcher(path).find())
        {
            return 0; // Cache
        }
        else if (THUMBNAIL_PATTERN.matcher(path).find())
        {
            return 1; // Thumbnail
        }
        else if (LOG_PATTERN.matcher(path).find())
        {
            return 3; // Logs
        }
        else if (path.toLowerCase(Locale.ROOT).contains("lost.dir"))
        {
            return 2; // Lost Directories
        }
        else if (path.endsWith(".apk"))
        {
            return 5;   //Apk
        }
        else if (f.length() > 10 * 1024 * 1024)
        {
            return 6; //Big Files
        }
        return -1;
    }
}
