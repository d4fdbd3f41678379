/*
 * Defines how a fingerprint is made from a bitmap and how two fingerprints are compared. It also
 * provides shared helpers: one rejects the failure markers other classes write in place of a hash,
 * and one scales a bitmap to the standard thumbnail size.
 */
package com.fentarex.cacheclear.similarity;

import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * 算法策略
 * 0. 通过bmp获取指纹
 * 1. 比较两个指纹是否相似
 *
 */
public abstract class SimilarityStrategy {

    /**
     * Must not be smaller than the 32 by 32 region PerceptualHash reads, or getPixels would go
     * outside the scaled bitmap.
     */
    protected static int thumbSize = 32;

    /**
     * 指纹是否有效
     */
    public static boolean isValidHash(String fg) {
        return !TextUtils.isEmpty(fg) && !fg.equals("thumb_not_exist") && !fg.equals("create_bmp_fail") && !fg.equals(
            "fail_exception") && !fg.equals("timeout_exception");
    }

    /**
     * 对原始图像数据缩放，用于和生成指纹的标准统一
     */
    public static Bitmap scaleToThumb(Bitmap bmp) {
        // filter false scales without bilinear filtering; the width and height always come out as
        // thumbSize.
        return Bitmap.createScaledBitmap(bmp, thumbSize, thumbSize, false);
    }

    /**
     * 比较两个指纹是否相似
     */
    public abstract boolean isSimilar(boolean fastMode, String fg1, String fg2);

    /**
     * 通过bmp生成指纹
     *
     * @param bmp 待处理
     */
    public abstract String computeHash(Bitmap bmp);
}
