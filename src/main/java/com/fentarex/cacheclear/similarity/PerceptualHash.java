/*
 * Turns a bitmap into a 64-bit perceptual hash and compares hashes by Hamming distance.
 * perceptualHash reads a 32 by 32 grey image and applies a two-dimensional DCT built from an
 * orthonormal cosine matrix. It keeps the top-left 8 by 8 coefficients and sets one bit for each
 * coefficient above their mean.
 */
package com.fentarex.cacheclear.similarity;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 感知哈希算法，DCT低频系数按均值阈值生成哈希
 *
 */
public class PerceptualHash {

  private static int grayLevel(int i) {
    int r = Color.red(i);
    int g = Color.green(i);
    int b = Color.blue(i);
    // The weights sum to 128, so the shift divides by 128 and keeps the result in 0..255; pure
    // white gives (255*128)>>7 = 255.
    return (r * 38 + g * 75 + b * 15) >> 7;
  }

  public static int hammingDistance(long hash1, long hash2) {
    long z = hash1 ^ hash2;
    int count = 0;
    long bit = 1;
    // Tests all 64 bit positions one by one, so the result ranges from 0 for equal hashes to 64.
    for(int i = 0; i < 64; ++i, bit <<= 1) {
      count += (z&bit) != 0 ? 1 : 0;
    }
    return count;
  }

  public static long perceptualHash(Bitmap bmp) {
    // Must agree with SimilarityStrategy.thumbSize, since the incoming bitmap is expected to be
    // scaled to this size already.
    int size = 32;

    int[] pixels = toGrayPixels(bmp, size);

    double[] lowFreq = extractLowFreq(pixels, size) ;

    return meanThreshold(lowFreq);
  }

  private static long meanThreshold(double[] lowFreq) {
    double average = 0;
    for (double x : lowFreq) {
      average += x;
    }
    // 均值
    average = average / lowFreq.length;
    long perceptualHash = 0;
    long big = 1L;
    // Coefficient i sets bit i. The DC term at row 0, column 0 becomes bit 0, and coefficient
    // (7,7) becomes bit 63, which can make the hash negative.
    for (double freq : lowFreq) {
      if (freq > average) {
        perceptualHash |= big;
      }
      big <<= 1;
    }
    return perceptualHash;
  }

  private static double[] extractLowFreq(int[] pixels, int size) {
    int lowSize = 8;
    double[][] lastDepictTransform = computeDct(pixels, size);
    // 取左上角 8*8 共64个 DCT 系数
    double[] lowFreq = new double[lowSize * lowSize];
    for (int row = 0; row < lowSize; row++) {
      // Copies the first 8 entries of each of the first 8 rows, so coefficient (row, col) lands at
      // index row*8+col.
      System.arraycopy(lastDepictTransform[row], 0, lowFreq, row * lowSize, lowSize);
    }
    return lowFreq;
  }

  private static int[] toGrayPixels(Bitmap bmp, int size) {
    int[] pixels = new int[size * size];
    // Reads only the top-left 32 by 32 region, so the bitmap must be at least that large. The next
    // line recycles the caller's bitmap, so it must not be drawn after this call.
    bmp.getPixels(pixels, 0, size, 0, 0, size, size);
    bmp.recycle();

    for (int i = 0; i < pixels.length; i++) {
      pixels[i] = grayLevel(pixels[i]);
    }

    return pixels;
  }

  private static double[][] transpose(double[][] m, int size) {
    double[][] n = new double[size][size];
    for (int i = 0; i < size; i++) {
      for (int j = 0; j < size; j++) {
        n[i][j] = m[j][i];
      }
    }
    return n;
  }

  private static double[][] multiply(double[][] c, double[][] b, int size) {
    double[][] d = new double[size][size];
    for (int i = 0; i < size; i++) {
      for (int j = 0; j < size; j++) {
        double n = 0;
        for (int k = 0; k < size; k++) {
          n += c[i][k] * b[k][j];
        }
        d[i][j] = n;
      }
    }
    return d;
  }

  private static double[][] dctMatrix(int size){
    double[][] d = new double[size][size];
    // c1 and c2 scale the rows so the matrix is orthonormal and its transpose is its inverse.
    double c1 = Math.sqrt(1.0 / size);
    double c2 = Math.sqrt(2.0 / size);
    // 第一行
    for (int j = 0; j < size; j++) {
      d[0][j] = c1;
    }
    // 其余 size-1 行
    for (int i = 1; i <= size - 1; i++) {
      for (int j = 0; j < size; j++) {
        // Row i samples a cosine of frequency i at pixel centres j+0.5.
        d[i][j] = c2 * Math.cos(Math.PI * i * (j + 0.5) / size);
      }
    }
    return d;
  }

  private static double[][] computeDct(int[] pixels, int size) {
    double[][] depictTransform = new double[size][size];
    // 将 pixels 转换为一个 二维数组
    for (int i = 0; i < size; i++) {
      for (int j = 0; j < size; j++) {
        depictTransform[i][j] = pixels[i * size + j];
      }
    }

    double[][] c = dctMatrix(size);

    double[][] cT = transpose(c, size);

    // doubleDCT原矩阵=C*原矩阵*CT   CT为C的转置矩阵
    depictTransform = multiply(c, depictTransform, size);
    // Each of these 32 by 32 multiplies costs 32^3 = 32768 multiply-adds.
    depictTransform = multiply(depictTransform, cT, size);

    return depictTransform;
  }
}
