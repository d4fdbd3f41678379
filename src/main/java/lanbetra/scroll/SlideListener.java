package lanbetra.scroll;

/**
 * Implementations get the offset each time a sliding bar moves.
 */
public interface SlideListener {
	/**
	 * hidden is true when the sliding bar goes away; offset is how far it has slid and threshold
	 * the distance at which it counts as gone.
	 */
	void onSlideOffset(boolean hidden, float offset, int threshold);
}
