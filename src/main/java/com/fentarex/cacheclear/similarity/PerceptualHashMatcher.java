/*
 * Compares fingerprints stored as decimal strings of the 64-bit PerceptualHash value, and counts
 * two of them similar when at most 13 of the 64 bits differ.
 */
package com.fentarex.cacheclear.similarity;

import android.graphics.Bitmap;

import lanbetra.android.log.LogUtil;

/**
 * 感知哈希图片比较算法
 *
 */
public class PerceptualHashMatcher extends SimilarityStrategy {

  @Override
  public boolean isSimilar(boolean fastMode, String hash1, String hash2) {
    // Marker strings such as thumb_not_exist never match anything, including each other.
    if (!isValidHash(hash1) || !isValidHash(hash2)) {
      return false;
    }

    try {
      // A string that is not a decimal long throws here and is caught below, giving false.
      long longHash1 = Long.parseLong(hash1);
      long longHash2 = Long.parseLong(hash2);
      int hammingDis = PerceptualHash.hammingDistance(longHash1, longHash2);
      float value = 13.0F;

      LogUtil.debug("SimilarPic", "HanmingDistance==>>" + hammingDis);

      // fastMode is not consulted. A distance of 13 differing bits still matches, while 14 does
      // not.
      return hammingDis <= value;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  @Override
  public String computeHash(Bitmap bmp) {
    if (bmp == null) {
      // This marker fails isValidHash, so an image without a bitmap is never reported similar.
      return "thumb_not_exist";
    }
    // 先对32*32的图做DCT，再取左上8*8的低频部分生成哈希
    return String.valueOf(PerceptualHash.perceptualHash(bmp));
  }
}
