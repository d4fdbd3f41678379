package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Horizontal list: the adapter's items side by side from left to right, each as wide as it
 * measures and as high as the list allows, scrolled sideways.
 */
public class HListView extends AbsHListView {

	/**
	 * Zero until onMeasure runs, which reads as an UNSPECIFIED spec of size 0 when items are
	 * measured.
	 */
	private int heightMeasureSpec;

	public HListView(Context context) {
		super(context);
	}

	public HListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Shows the item at position at the left and makes it the selected item.
	 */
	@Override
	public void setSelection(int position) {
		setSelectionFromLeft(position, 0);
		setNextSelectedPositionInt(position);
		setSelectedPositionInt(position);
		checkSelectionChanged();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		this.heightMeasureSpec = heightMeasureSpec;
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int paddingX = getPaddingLeft() + getPaddingRight();
		int paddingY = getPaddingTop() + getPaddingBottom();

		// Without a fixed size, the first item gives the list its height (and width).
		int childWidth = 0;
		int childHeight = 0;
		itemCount = adapter == null ? 0 : adapter.getCount();
		if (itemCount > 0 && (widthMode == MeasureSpec.UNSPECIFIED || heightMode != MeasureSpec.EXACTLY)) {
			View child = obtainView(0);
			measureItem(child);
			childWidth = child.getMeasuredWidth();
			childHeight = child.getMeasuredHeight();
			addScrapView(child);
		}

		if (widthMode == MeasureSpec.UNSPECIFIED) {
			// Only the first item sets the width; wider later items are reached by scrolling.
			widthSize = paddingX + childWidth;
		}
		if (heightMode == MeasureSpec.UNSPECIFIED) {
			heightSize = paddingY + childHeight;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			// Example: limit 300, padding 20 and a 100 px item give 120. Width under AT_MOST keeps
			// the full size offered.
			heightSize = Math.min(heightSize, paddingY + childHeight);
		}
		setMeasuredDimension(widthSize, heightSize);
	}

	private void measureItem(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
		int widthSpec;
		if (lp.width > 0) {
			widthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
		} else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT && getWidth() > 0) {
			widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
		} else {
			widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(widthSpec, heightSpec);
	}

	@Override
	void layoutChildren() {
		if (adapter == null) {
			resetList();
			invokeOnItemScrollListener();
			return;
		}
		itemCount = adapter.getCount();
		final int start = getPaddingLeft();

		int position;
		int left;
		// A pending selection wins over a sync position, which wins over where the current
		// children are.
		if (pendingPosition != INVALID_POSITION) {
			position = pendingPosition;
			left = pendingLeft;
		} else if (needSync) {
			position = syncPosition;
			left = syncLeft;
		} else if (getChildCount() > 0) {
			position = firstPosition;
			left = getChildAt(0).getLeft();
		} else {
			position = firstPosition;
			left = start;
		}
		// Both are used up here so a later layout does not jump back to them.
		pendingPosition = INVALID_POSITION;
		needSync = false;

		// Unchanged data lets the children be attached again as they are; changed data rebinds
		// every item through the adapter.
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (dataChanged) {
				addScrapView(child);
			} else {
				// Keyed by adapter position so makeAndAddView can reattach the same view to the
				// same item.
				activeViews.put(firstPosition + i, child);
			}
		}
		if (dataChanged) {
			removeAllViewsInLayout();
		} else {
			detachAllViewsFromParent();
		}
		dataChanged = false;

		if (itemCount > 0) {
			// The remembered position may lie past the end after the data shrank. Example: 10
			// items and position 12 give 9.
			position = Math.max(0, Math.min(itemCount - 1, position));
			firstPosition = position;
			// Rightwards from the anchor first, then leftwards from the item before it, ending at
			// the same edge.
			fillRight(position, left);
			fillLeft(position - 1, left);
			correctGaps();
		} else {
			firstPosition = 0;
		}

		// Views not reused in this pass are still detached; removeDetachedView ends that before
		// they go to scrap.
		for (int i = 0; i < activeViews.size(); i++) {
			View child = activeViews.valueAt(i);
			removeDetachedView(child, false);
			addScrapView(child);
		}
		activeViews.clear();
		invalidate();
		invokeOnItemScrollListener();
	}

	@Override
	void fillGap() {
		final int count = getChildCount();
		if (count == 0) {
			return;
		}
		// Grows the row past both ends of the current children, for example after the children
		// have been shifted.
		fillRight(firstPosition + count, getChildAt(count - 1).getRight());
		fillLeft(firstPosition - 1, getChildAt(0).getLeft());
	}

	/**
	 * Adds items from position rightwards, the first at left, until the right edge is covered.
	 */
	private void fillRight(int position, int left) {
		final int end = getWidth() - getPaddingRight();
		// Stops once the right edge is reached or the items run out; the last item added may stick
		// out past the edge.
		while (left < end && position < itemCount) {
			View child = makeAndAddView(position, left, true);
			left = child.getRight();
			position++;
		}
	}

	/**
	 * Adds items from position leftwards, the first ending at right, until the left edge is
	 * covered.
	 */
	private void fillLeft(int position, int right) {
		final int start = getPaddingLeft();
		while (right > start && position >= 0) {
			View child = makeAndAddView(position, right, false);
			right = child.getLeft();
			// firstPosition follows each item added on the left, so child 0 always holds it.
			firstPosition = position;
			position--;
		}
	}

	/**
	 * Moves the items so the first does not start after the left edge and the last does not end
	 * before the right edge while there are items beyond it.
	 */
	private void correctGaps() {
		final int count = getChildCount();
		if (count == 0) {
			return;
		}
		final int start = getPaddingLeft();
		final int end = getWidth() - getPaddingRight();
		int firstLeft = getChildAt(0).getLeft();
		int lastRight = getChildAt(count - 1).getRight();
		int shift = 0;
		// Example: edges 0 and 500, all items laid from 100 to 400: the gap gives +100, the
		// first-item cap gives -100, so the row moves 100 left to start at 0.
		if (firstPosition + count == itemCount && lastRight < end) {
			// The end of the list is in view: move right up to the gap, but not past the first
			// item's place.
			shift = end - lastRight;
			if (firstPosition == 0) {
				shift = Math.min(shift, start - firstLeft);
			}
		}
		if (firstPosition == 0 && firstLeft + shift > start) {
			shift = start - firstLeft;
		}
		if (shift != 0) {
			offsetChildren(shift);
			fillGap();
			// Filling may have reached the first item with room to spare: items narrower than the
			// list start at the left edge.
			firstLeft = getChildAt(0).getLeft();
			if (firstPosition == 0 && firstLeft > start) {
				offsetChildren(start - firstLeft);
				fillGap();
			}
		}
	}

	private void offsetChildren(int offset) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).offsetLeftAndRight(offset);
		}
	}

	/**
	 * Adds the view of position beside x: starting at x when flowing right, ending at x when
	 * flowing left.
	 */
	private View makeAndAddView(int position, int x, boolean flowRight) {
		View child = activeViews.get(position);
		if (child != null) {
			activeViews.remove(position);
			// Index -1 appends and 0 inserts at the front, so child order matches adapter order,
			// which fillGap and correctGaps rely on.
			attachViewToParent(child, flowRight ? -1 : 0, child.getLayoutParams());
		} else {
			child = obtainView(position);
			addViewInLayout(child, flowRight ? -1 : 0, child.getLayoutParams(), true);
		}
		// Measured again even when reattached, so each item takes the list's current height spec.
		measureItem(child);
		int width = child.getMeasuredWidth();
		int height = child.getMeasuredHeight();
		int left = flowRight ? x : x - width;
		// Every item is top-aligned at the padding; shorter items are not centred.
		int top = getPaddingTop();
		child.layout(left, top, left + width, top + height);
		return child;
	}
}
