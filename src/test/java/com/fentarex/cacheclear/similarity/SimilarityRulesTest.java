package com.fentarex.cacheclear.similarity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import base.android.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rule the duplicate-photo finder groups by: two thumbnails are alike when their perceptual
 * hashes (DCT of a 32x32 grey image, 64 low-frequency bits) differ in at most 13 bits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SimilarityRulesTest {
    private final PerceptualHashMatcher matcher = new PerceptualHashMatcher();

    @Test
    public void hammingDistanceCountsEveryDifferingBit() {
        assertEquals(0, PerceptualHash.hammingDistance(0x5aL, 0x5aL));
        // 0x0f ^ 0x0c = 0x03, which is two set bits.
        assertEquals(2, PerceptualHash.hammingDistance(0x0fL, 0x0cL));
        // the sign bit counts too
        assertEquals(64, PerceptualHash.hammingDistance(0L, -1L));
    }

    @Test
    public void nearCopiesAreAlikeAndADifferentPhotoIsNot() {
        String photo = matcher.computeHash(picture(0, false));
        // the same scene a little brighter, as a second shot or a re-saved copy gives
        String nearCopy = matcher.computeHash(picture(6, false));
        String other = matcher.computeHash(picture(0, true));

        assertTrue(matcher.isSimilar(false, photo, nearCopy));
        assertFalse(matcher.isSimilar(false, photo, other));
    }

    @Test
    public void theThresholdIsThirteenBits() {
        long hash = 0x0123456789abcdefL;
        // 0x1fff has 13 set bits, so the distance is 13 and still alike; 0x3fff has 14 and is not.
        // Hashes go in as decimal strings of the long.
        assertTrue(matcher.isSimilar(false, String.valueOf(hash), String.valueOf(hash ^ 0x1fffL)));
        assertFalse(matcher.isSimilar(false, String.valueOf(hash), String.valueOf(hash ^ 0x3fffL)));
    }

    @Test
    public void failedThumbnailsNeverMatch() {
        // A null bitmap gives this marker string instead of a hash.
        assertEquals("thumb_not_exist", matcher.computeHash(null));
        // Marker and empty strings do not match, even against themselves, so failed thumbnails
        // never form a group.
        assertFalse(matcher.isSimilar(false, "thumb_not_exist", "thumb_not_exist"));
        assertFalse(matcher.isSimilar(false, "fail_exception", "fail_exception"));
        assertFalse(matcher.isSimilar(false, "", ""));
    }

    /** A dark 32x32 scene: a lamp, or (other) dim vertical bars. */
    private static Bitmap picture(int lift, boolean other) {
        Bitmap bmp = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                int v;
                if (other) {
                    // Vertical bars 8 pixels wide, alternating grey 10 and 70.
                    v = (x / 8) % 2 == 0 ? 10 : 70;
                } else {
                    int dx = x - 12, dy = y - 12;
                    // A disc of radius 7 around (12, 12) at grey 120 on a background of 10.
                    v = dx * dx + dy * dy < 49 ? 120 : 10;
                }
                // Clamped so a lift cannot push a channel past 255.
                v = Math.min(255, v + lift);
                bmp.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        return bmp;
    }
}
