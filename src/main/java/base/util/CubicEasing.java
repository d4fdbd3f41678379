/*
 * Cubic easing in which end is the total change added to start, so each curve gives start at time
 * 0 and start + end at time equal to duration.
 */
package base.util;

public class CubicEasing implements Easing {

    @Override
    public double easeOut(double time, double start, double end, double duration) {
        // At half the duration, time becomes -0.5, giving start + 0.875 * end.
        return end * ((time = time / duration - 1) * time * time + 1) + start;
    }

    @Override
    public double easeInOut(double time, double start, double end, double duration) {
        if ((time /= duration / 2) < 1)
            return end / 2 * time * time * time + start;
        return end / 2 * ((time -= 2) * time * time + 2) + start;
    }

}
