package base.android.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn through a matrix: a base matrix fits the drawable into the view as the
 * DisplayType says, and a second matrix holds the user's zoom and pan on top of it. The image is
 * kept centred while smaller than the view and edge to edge while larger.
 */
public class ImageViewTouchBase extends ImageView {

	public enum DisplayType {
		/**
		 * The image keeps its own size.
		 */
		NONE,
		/**
		 * The image is scaled to fit the view.
		 */
		FIT_TO_SCREEN,
		/**
		 * The image is scaled down to fit the view if it is larger, never up.
		 */
		FIT_IF_BIGGER
	}

	/**
	 * These bound the user's zoom in suppMatrix, not the total scale after the fit.
	 */
	protected static final float MIN_ZOOM = 1f;
	protected static final float MAX_ZOOM = 3f;

	/**
	 * Set by its initialiser; setImageDrawable relies on it still being null while ImageView's
	 * constructor runs.
	 */
	protected Matrix baseMatrix = new Matrix();
	protected Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private final RectF bitmapRect = new RectF();
	protected DisplayType displayType = DisplayType.FIT_TO_SCREEN;
	private DrawableChangedListener drawableChangedListener;

	public ImageViewTouchBase(Context context) {
		super(context);
		// setImageMatrix only has an effect with the MATRIX scale type.
		setScaleType(ScaleType.MATRIX);
	}

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScaleType(ScaleType.MATRIX);
	}

	public void setDisplayType(DisplayType type) {
		if (type != displayType) {
			displayType = type;
			resetMatrix();
		}
	}

	public DisplayType getDisplayType() {
		return displayType;
	}

	public void setOnDrawableChangedListener(DrawableChangedListener listener) {
		drawableChangedListener = listener;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// ImageView's constructor may set an android:src drawable before the fields exist.
		if (baseMatrix == null) {
			return;
		}
		resetMatrix();
		if (drawableChangedListener != null) {
			drawableChangedListener.onDrawableChanged(drawable);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The base is refitted for the new size but the user's zoom is kept, unlike resetMatrix;
		// center then closes any gaps the new size opened.
		updateBaseMatrix();
		center();
		applyMatrix();
	}

	/**
	 * Drops the user's zoom and pan and fits the drawable again.
	 */
	public void resetMatrix() {
		suppMatrix.reset();
		updateBaseMatrix();
		applyMatrix();
	}

	private void updateBaseMatrix() {
		baseMatrix.reset();
		Drawable drawable = getDrawable();
		float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		// Without a drawable or a size the base stays the identity until onSizeChanged runs again.
		if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
			return;
		}
		float width = drawable.getIntrinsicWidth();
		float height = drawable.getIntrinsicHeight();
		// Drawables without an intrinsic size, such as colours, report -1 and are left unscaled.
		if (width <= 0 || height <= 0) {
			return;
		}
		float fit = Math.min(viewWidth / width, viewHeight / height);
		float scale;
		switch (displayType) {
			case NONE:
				scale = 1f;
				break;
			case FIT_IF_BIGGER:
				scale = Math.min(1f, fit);
				break;
			default:
				scale = fit;
				break;
		}
		// Example: a 2000x1000 image in a 1000x1000 view scales by 0.5 and sits 250 px down.
		baseMatrix.setScale(scale, scale);
		baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
	}

	void applyMatrix() {
		displayMatrix.set(baseMatrix);
		// postConcat applies the user's zoom and pan in view coordinates after the fit.
		displayMatrix.postConcat(suppMatrix);
		setImageMatrix(displayMatrix);
	}

	/**
	 * The user's zoom on top of the fitted size, 1 when not zoomed.
	 */
	public float getScale() {
		suppMatrix.getValues(matrixValues);
		// Only X is read; suppMatrix only gets uniform scales and translations, so Y is the same.
		return matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * Zooms to scale (kept between MIN_ZOOM and MAX_ZOOM) around the view point (centerX,
	 * centerY).
	 */
	public void zoomTo(float scale, float centerX, float centerY) {
		scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale));
		// Ratio to the current zoom. Example: going from 1.5 to 3 scales by 2.
		float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		// Centring may pull the image away from the focus point to close a gap at an edge.
		center();
		applyMatrix();
	}

	/**
	 * Moves the zoomed image by (dx, dy), as far as its edges allow.
	 */
	public void panBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		center();
		applyMatrix();
	}

	/**
	 * The drawable's bounds on screen, or null without a drawable.
	 */
	RectF getBitmapRect() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return null;
		}
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		// displayMatrix and bitmapRect are shared, so the returned rect is overwritten by the next
		// call.
		bitmapRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		displayMatrix.mapRect(bitmapRect);
		return bitmapRect;
	}

	/**
	 * Centres the image on an axis where it is smaller than the view; on an axis where it is
	 * larger, closes any gap between its edge and the view's.
	 */
	private void center() {
		RectF rect = getBitmapRect();
		if (rect == null) {
			return;
		}
		float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		float dx = 0;
		float dy = 0;
		if (rect.width() <= viewWidth) {
			// Example: a 400 px wide image with left edge 50 in a 1000 px view moves by 250, to
			// left 300.
			dx = (viewWidth - rect.width()) / 2f - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < viewWidth) {
			dx = viewWidth - rect.right;
		}
		if (rect.height() <= viewHeight) {
			dy = (viewHeight - rect.height()) / 2f - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < viewHeight) {
			dy = viewHeight - rect.bottom;
		}
		if (dx != 0 || dy != 0) {
			suppMatrix.postTranslate(dx, dy);
		}
	}

	/**
	 * Lets a pager scroll the zoomed image sideways before turning the page.
	 */
	@Override
	public boolean canScrollHorizontally(int direction) {
		RectF rect = getBitmapRect();
		if (rect == null) {
			return false;
		}
		float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		if (direction < 0) {
			// The 1 px margin keeps float rounding at an edge from holding back the pager.
			return rect.left < -1f;
		}
		return rect.right > viewWidth + 1f;
	}
}
