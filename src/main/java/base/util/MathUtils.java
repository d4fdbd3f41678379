package base.util;

/**
 * Number helpers.
 */
public class MathUtils {

    /**
     * value limited to [min, max].
     */
    public static float clamp(float min, float value, float max) {
        // If min exceeds max, min wins: clamp(5, 3, 2) gives 5.
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long min, long value, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
