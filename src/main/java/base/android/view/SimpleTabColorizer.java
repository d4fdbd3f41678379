package base.android.view;

/**
 * Default colorizer of SlidingTabStrip: cycles through the colors it is given, so one color serves
 * every tab.
 */
class SimpleTabColorizer implements TabColorizer {
	private int[] indicatorColors;

	@Override
	public final int getIndicatorColor(int position) {
		// Example: three colors and position 4 give the second color.
		return indicatorColors[position % indicatorColors.length];
	}

	/**
	 * Keeps the array as passed. An empty or unset array makes getIndicatorColor throw, because
	 * the modulo needs a length.
	 */
	void setIndicatorColors(int... colors) {
		indicatorColors = colors;
	}
}
