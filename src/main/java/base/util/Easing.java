/*
 * Easing curves that take elapsed time, start value, change and duration; CubicEasing implements
 * them.
 */
package base.util;

/*** Cubic easing functions */

public interface Easing {

    public double easeOut(double time, double start, double end, double duration);

    public double easeInOut(double time, double start, double end, double duration);

}
