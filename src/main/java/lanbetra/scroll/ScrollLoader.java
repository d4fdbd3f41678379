/*
 * Receives the scroll direction, with down true when the position grew, together with the
 * estimated scroll distance.
 */
package lanbetra.scroll;

public interface ScrollLoader{
	abstract void onScrollChanged(boolean down, int scrollY);
}
