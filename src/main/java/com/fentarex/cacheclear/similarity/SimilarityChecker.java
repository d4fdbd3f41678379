/*
 * Gathers helpers for image similarity checks: file-size ratio tests, fingerprint creation from
 * the MediaStore micro thumbnail, hash comparison through the shared strategy, and media id lookup
 * by file path. A fingerprint is made by scaling the thumbnail to the strategy's standard size and
 * hashing it. On failure the fingerprint holds marker strings, which the strategy treats as never
 * similar.
 */
package com.fentarex.cacheclear.similarity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.clean.PhotoItem;

/**
 * 比较方案: 感知哈希比较图片
 */
public final class SimilarityChecker {

  public static boolean enabled = true;
  public static boolean fastMode = false;

  private static boolean loaded = false;

  /** 算法 (默认感知哈希) */
  private static SimilarityStrategy strategy = new PerceptualHashMatcher();

  public SimilarityChecker() {

  }

  /**
   * 两个文件大小的相对差值
   */
  public float sizeRatio(PhotoItem a, PhotoItem b) {
    long max;   // 最大文件
    long min;   // 最小文件

    // Picks the larger and smaller sizes so the ratio stays between 0 and 1 for non-negative
    // sizes. With 300 and 100 bytes the result is 200/300 ≈ 0.67.
    if (b.fileSize > a.fileSize) {
      max = b.fileSize;
      min = a.fileSize;
    } else {
      max = a.fileSize;
      min = b.fileSize;
    }

    // 最大文件为0，直接返回0
    if (max == 0) {
      return 0;
    }

    // Adding 0d makes the division floating point; integer division would give 0 for any pair
    // where min is above zero.
    double delta = max - min + 0d;

    return (float) (delta / max);
  }

  public boolean isRecent(long lastmodified) {
    // The gap is in milliseconds: ten hours.
    return lastmodified < 10 * 60 * 60 * 1000;
  }

  public boolean isBelowThreshold(float fileSizeRatio) {
    // 0.67 from the example above fails this test, while 150 against 100 bytes gives 50/150 ≈ 0.33
    // and passes.
    return fileSizeRatio < 0.5f;
  }

  public FingerprintEntry getFingerprint(PhotoItem item) {
    if (item == null) {
      return null;
    }

    return computeFingerprint(item);
  }

  public FingerprintEntry computeFingerprint(PhotoItem item) {
    // colorAlgoFinger stays default on success; only aveAlgoFinger carries the computed hash.
    String colorAlgoFinger = "default";
    String aveAlgoFinger = "timeout_exception";

    if (item == null || TextUtils.isEmpty(item.title)) {
      // A missing title yields the timeout_exception marker, which isValidHash rejects.
      return new FingerprintEntry(colorAlgoFinger, aveAlgoFinger, 0);
    }

    // The title is parsed as the numeric media id; a non-numeric title throws from parseLong and
    // ends in the catch below.
    String mid = item.title;

    try {
      ContentResolver cr = App.getContext().getContentResolver();
      Bitmap bmp = MediaStore.Images.Thumbnails.getThumbnail(cr, Long.parseLong(mid),
          MediaStore.Images.Thumbnails.MICRO_KIND, null);

      // 转换为收缩的统一标准
      Bitmap thumb = SimilarityStrategy.scaleToThumb(bmp);


      // 使用默认的算法方案生成指纹
      aveAlgoFinger = strategy.computeHash(thumb);

      // Both the scaled copy and the original thumbnail are released once the hash string has been
      // produced; neither is read afterwards.
      if (thumb != null) {
        thumb.recycle();
      }

      if (bmp != null) {
        bmp.recycle();
      }
    } catch (Exception e) {
      // Any exception marks both fingerprints fail_exception, so this item can never be matched.
      colorAlgoFinger = "fail_exception";
      aveAlgoFinger = "fail_exception";
    }

    // definition is 0 and mediaId stays -1 in every entry this method returns.
    return new FingerprintEntry(colorAlgoFinger, aveAlgoFinger, 0);
  }

  public boolean isSimilarPair(String f1, String f2) {

    if (f1 != null && f2 != null) {
      return compareHashes(false, f1, f2);
    }
    return false;
  }

  public boolean compareHashes(boolean fastmode, String... finger) {
    if (finger != null) {
      // Needs at least two strings. Only the first two are compared, and fewer throws
      // ArrayIndexOutOfBoundsException.
      return strategy.isSimilar(fastmode, finger[0], finger[1]);
    }
    return false;
  }

  /**
   * 通过 字段 _data 获取 id
   */
  public String findMediaId(ContentResolver cr, String fileName) {
    String id = "";
    String where = MediaStore.Images.Media.DATA + " = ?";
    Cursor cursor = null;
    try {
      cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.MediaColumns._ID },
          where, new String[] { fileName }, null);

      // No matching row returns null, while an exception leaves the empty initial id; both mean no
      // id was found.
      if (cursor == null || cursor.getCount() == 0) {
        if (cursor != null) {
          cursor.close();
        }
        return null;
      }
      cursor.moveToFirst();
      id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
      cursor.close();

    } catch (Exception e) {
    }

    return id;
  }
}
