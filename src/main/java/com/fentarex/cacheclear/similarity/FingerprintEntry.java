/*
 * Holds one image's fingerprint record, matching a row of the SimiarPicFinger table field for
 * field.
 */
package com.fentarex.cacheclear.similarity;

/**
 * 相似文件索引表实体
 */
public class FingerprintEntry {

    /** 媒体 ID */
    public long mediaId = -1;

    /** 是否相似 */
    public int isSimilar;

    /** 清晰度 */
    public double definition;

    /** 颜色算法得到的特征值 */
    public String colorFinger;

    /** 按平均阈值得到的特征值 */
    public String aveFinger;

    /** 文件名 */
    public String fileName;

    /** 文件上次修改时间 */
    public long lastModified;

    /**
     * Used when loading rows. The parameter order differs from the column order: file name comes
     * first, and media id comes after the hashes and definition.
     */
    public FingerprintEntry(String fileName, String finger, String fingerAve, double definition, long mediaId,
        long lastModified, int isSimilar) {
        this.mediaId = mediaId;
        this.colorFinger = finger;
        this.aveFinger = fingerAve;
        this.lastModified = lastModified;
        this.isSimilar = isSimilar;
        this.fileName = fileName;
        this.definition = definition;
    }

    /**
     * Used for freshly computed fingerprints. mediaId stays -1, fileName null and lastModified 0,
     * so FingerprintDao.saveAll skips the entry until mediaId is set.
     */
    public FingerprintEntry(String finger, String fingerAve, double definition) {
        this.colorFinger = finger;
        this.aveFinger = fingerAve;
        this.definition = definition;
    }

    @Override
    public String toString() {
        // Leaves out fileName, definition and isSimilar.
        return "PicSimilarFingerCache [id=" + mediaId + ", lastModified=" + lastModified + ", colorAlgoFinger="
            + colorFinger + ", aveAlgoFinger=" + aveFinger + "]";
    }
}
