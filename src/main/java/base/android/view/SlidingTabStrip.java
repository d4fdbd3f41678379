/*
 * Lays out tab views in a row and draws a coloured indicator under the selected one, plus a bottom
 * border. The owning tab layout feeds scroll progress into onPageScrolled, which stores the
 * position and fraction and redraws. onDraw then slides the indicator between the current and next
 * tab and blends their colours. Colours come from a custom colorizer when one is set, otherwise
 * from the default one, which starts with the theme indicator colour.
 */
package base.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

/**
 * Draws a line for each tab which indicates the position and offset of the
 * currently selected tab.
 * 
 */
public class SlidingTabStrip extends LinearLayout {

	private boolean indicatorEnabled = true;
	private final int bottomBorderThickness;
	private final Paint bottomBorderPaint;

	private final int indicatorThickness;
	private final Paint indicatorPaint;

	private final int bottomBorderColor;
	private final SimpleTabColorizer defaultColorizer;
	private TabColorizer customColorizer;

	private int selectedPosition;
	private float selectionOffset;

	SlidingTabStrip(Context context) {
		this(context, null);
	}

	SlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);

		// A LinearLayout normally skips onDraw, so this flag is what lets the indicator appear.
		setWillNotDraw(false);

		final float density = getResources().getDisplayMetrics().density;

		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.colorForeground,
				outValue, true);
		final int themeForegroundColor = outValue.data;
		// The theme foreground colour at alpha 0x26, which is 38 out of 255, or about 15 %
		// opacity.
		bottomBorderColor = withAlpha(themeForegroundColor, (byte) 0x26);

		defaultColorizer = new SimpleTabColorizer();
		
		defaultColorizer.setIndicatorColors(new int[]{ThemeManager.getInstance().getColor(R.color.slide_indicator_color)});


		// A thickness of zero makes the border rectangle zero pixels tall, so it currently paints
		// nothing.
		bottomBorderThickness = (int) (0f * density);
		bottomBorderPaint = new Paint();
		bottomBorderPaint.setColor(bottomBorderColor);

		indicatorThickness = (int) (3f * density);
		indicatorPaint = new Paint();
		
	}

	private static int withAlpha(int color, byte alpha) {
		return Color.argb(alpha, Color.red(color), Color.green(color),
				Color.blue(color));
	}

	/**
	 * Blend {@code color1} and {@code color2} using the given ratio.
	 * 
	 * @param ratio
	 *            of which to blend. 1.0 will return {@code color1}, 0.5 will
	 *            give an even blend, 0.0 will return {@code color2}.
	 */
	private static int blendColors(int color1, int color2, float ratio) {
		// Each channel is a weighted mix, truncated to an int. Alpha is dropped, so the result is
		// always opaque.
		final float inverseRatio = 1f - ratio;
		float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
		float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
		float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
		return Color.rgb((int) r, (int) g, (int) b);
	}

	/**
	 * The position must be a valid child index, because onDraw fetches that child and reads its
	 * edges.
	 */
	void onPageScrolled(int position, float positionOffset) {
		selectedPosition = position;
		selectionOffset = positionOffset;
		invalidate();
	}

	/**
	 * This does not call invalidate, so the change shows on the next redraw.
	 */
	public void setIndicatorEnabled(boolean value) {
		this.indicatorEnabled = value;
	}

	void setIndicatorColors(int... colors) {
		defaultColorizer.setIndicatorColors(colors);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final int height = getHeight();
		final int childCount = getChildCount();
		final TabColorizer tabColorizer = customColorizer != null ? customColorizer
				: defaultColorizer;

		// Thick colored underline below the current selection
		if (childCount > 0) {
			View selectedTitle = getChildAt(selectedPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();
			int color = tabColorizer.getIndicatorColor(selectedPosition);

			// There is no next tab for the last tab, so it never slides or blends.
			if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
				int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
				if (color != nextColor) {
					color = blendColors(nextColor, color, selectionOffset);
				}

				// Draw the selection partway between the tabs

				View nextTitle = getChildAt(selectedPosition + 1);
				// Interpolates the edges linearly. For example, with an offset of 0.25, current
				// edges 0 to 100 and next edges 100 to 250, the indicator spans 25 to 137.
				left =  (int)(selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left); 
				right = (int)(selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right); 
			}
			
			indicatorPaint.setColor(color);
			// When disabled, the paint colour is still updated but no indicator is drawn, while
			// the border below is still drawn.
			if (indicatorEnabled) {
				canvas.drawRect(left, height - indicatorThickness, right,
						height, indicatorPaint);
			}
		}

		// Thin underline along the entire bottom edge
		canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
				bottomBorderPaint);
	}

	/**
	 * A null colorizer brings back the default colorizer on the next draw.
	 */
	public void setCustomTabColorizer(TabColorizer colorizer) {
		this.customColorizer = colorizer;
		invalidate();
	}
}
