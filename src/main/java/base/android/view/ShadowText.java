/*
 * Draws a number and a unit label side by side near the horizontal centre, both in a light
 * typeface loaded from the app assets. The draw position comes from the view size stored in
 * onSizeChanged, or from setHeight, and from the number's measured width. setMaxTextSize sets the
 * number size and derives a smaller unit size from it. setNumber and setUnit only store the text,
 * so the caller must trigger a redraw.
 */
package base.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import base.util.ViewUtil;

public class ShadowText extends View {
	private String number = "0.00";
	private String unit = "KB";
	private String label = "";

	private Rect textBounds;
	protected Paint numberPaint;
	private Paint unitPaint;

	int measuredWidth,measuredHeight;
	float viewWidth = 0;
	float viewHeight = 0;
	private float maxTextSize = 0;
	protected float baseOffset = 0;
	private boolean autoSizeDisabled = false;
	private int backgroundColor;
	private int percentDivisor = 4;
	protected float unitSpacing = 10f;	
	protected float baselineOffset = 12f;

	public ShadowText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	/**
	 * Both paints load the same asset font file, which must be bundled with the app.
	 */
	private void initPaints() {
		Typeface typeface = Typeface.createFromAsset(this.getContext()
				.getAssets(), "main_light.ttf");
		Typeface typeface2 = Typeface.createFromAsset(this.getContext()
				.getAssets(), "main_light.ttf");
		numberPaint = new Paint();
		numberPaint.setAntiAlias(true);
		numberPaint.setTypeface(typeface);
		
		unitPaint = new Paint();
		unitPaint.setAntiAlias(true);
		unitPaint.setTypeface(typeface2);
		
		ViewTreeObserver vto = getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ShadowLayoutListener(this));
	}
	/**
	 * The unit starts 10 px to the right of the number's right edge. Its baseline uses the number
	 * paint's font metrics, so both texts share one baseline.
	 */
	private void drawUnit(Canvas paramCanvas) {
		if (!TextUtils.isEmpty(unit)) {
			Paint paint = this.numberPaint;
			Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
			float unitX = computeNumberX();
			float top = viewHeight + fontMetricsInt.bottom - fontMetricsInt.top;
			float unitY = top / 2 - baselineOffset;
			unitX = unitX + 10;
			paramCanvas.drawText(unit, unitX, unitY, unitPaint);
		}
	}
	private void measurePercentBounds()
	{
		Rect localRect = new Rect();
		Paint paint = this.unitPaint;
		String content = "%";
		int textLength = content.length();
		int start = 0;
		paint.getTextBounds(content, start, textLength, localRect);
	}
	/**
	 * Right-aligns the number at computeNumberX. For example, with a width of 300 and a number 90
	 * px wide, x = 150 + 30 + 10 = 190, so the number spans 100 to 190 and the unit starts at 200.
	 */
	private void drawNumber(Canvas paramCanvas) {
		if (!TextUtils.isEmpty(number)) {
			float textWidth = numberPaint.measureText(number);
			Paint paint = this.numberPaint;
			Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
			float unitX = computeNumberX() - textWidth;
			// Half of the view height plus the font's full line height, minus baselineOffset,
			// gives a baseline that sits roughly centred vertically.
			float top = viewHeight + fontMetricsInt.bottom - fontMetricsInt.top;
			float unitY = top / 2 - baselineOffset;
			paramCanvas.drawText(number, unitX, unitY, numberPaint);
		}
	}
	/**
	 * Resets the number colour to backgroundColor, so a number colour passed to setPaintColor
	 * lasts only until the next size change or setMaxTextSize call.
	 */
	private void updateNumberPaint() {
		Rect rect = new Rect();
		numberPaint.getTextBounds("1", 0, 1, rect);
		this.numberPaint.setColor(backgroundColor);
	}
	private float computeNumberX() {
		if (textBounds != null) {
			this.numberPaint.getTextBounds("1", 0, 1, this.textBounds);
		}
		// Shifts the centre right by a third of the number's width plus unitSpacing, so a longer
		// number pushes the pair further right.
		float unitX = viewWidth / 2;
		float adjust = numberPaint.measureText(getNumber())/3;
		unitX = unitX + adjust;
		return unitX + unitSpacing;
	}
	public String getNumber() {
		return this.number;
	}
	protected void onDraw(Canvas paramCanvas) {
		super.onDraw(paramCanvas);
		drawNumber(paramCanvas);
		drawUnit(paramCanvas);
	}
	protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3,
			int paramInt4) {
		super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
		this.viewWidth = paramInt1;
		this.viewHeight = paramInt2;
		updateNumberPaint();
		measurePercentBounds();
	}
	public void setHeight(float paramFloat) {
		this.viewHeight = paramFloat;
	}
	/**
	 * Example of the unit size: with 120 and the default divisor of 4, the unit size is 30 minus 1
	 * dp, which is 28 px at density 2. A divisor change only applies if it is set before this
	 * call.
	 */
	public void setMaxTextSize(int paramInt) {
		this.maxTextSize = paramInt;
		this.numberPaint.setTextSize(this.maxTextSize);
		if (!this.autoSizeDisabled) {
			this.unitPaint.setTextSize(this.maxTextSize/this.percentDivisor - ViewUtil.dpToPx(this.getContext().getApplicationContext(), 1f));
		}
		this.textBounds = new Rect();
		this.numberPaint.getTextBounds("1", 0, 1, this.textBounds);
		updateNumberPaint();
		measurePercentBounds();
		invalidate();
	}
	public void setNumber(String paramString) {
		this.number = paramString;
	}
	public void setPaintColor(int paramInt1, int paramInt2) {
		this.numberPaint.setColor(paramInt1);
		this.unitPaint.setColor(paramInt2);
	}
	public void setPercentTextSizeDivisor(int paramInt) {
		this.percentDivisor = paramInt;
	}
	public void setShadowTextBackgroundColor(int paramInt) {
		backgroundColor = paramInt;
		numberPaint.setColor(paramInt);
	}
	public void setUnit(String s) {
		this.unit = s;
	}
}
