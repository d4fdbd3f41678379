package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;

/**
 * Base of a list whose items run from left to right: holds the adapter, recycles the item views,
 * scrolls them by touch, fling and smooth scroll, and reports scrolling to an OnScrollListener.
 * HListView lays the items out.
 */
public abstract class AbsHListView extends AdapterView<ListAdapter> {

	static final int TOUCH_MODE_REST = -1;
	static final int TOUCH_MODE_DOWN = 0;
	static final int TOUCH_MODE_SCROLL = 1;
	static final int TOUCH_MODE_FLING = 2;

	ListAdapter adapter;
	private AdapterDataSetObserver dataSetObserver;
	private OnScrollListener onScrollListener;
	/**
	 * Starts idle; reportScrollStateChange passes a state on only when it differs from this one.
	 */
	private int lastScrollState = OnScrollListener.SCROLL_STATE_IDLE;

	/**
	 * Set by setSelectionFromLeft: the next layout puts pendingPosition at pendingLeft.
	 */
	int pendingPosition = INVALID_POSITION;
	int pendingLeft;

	/**
	 * Views not on screen, by item view type, handed back to the adapter as convert views.
	 */
	private final SparseArray<ArrayList<View>> scrapViews = new SparseArray<ArrayList<View>>();

	/**
	 * During a layout, the children by position; those still wanted are attached again unchanged.
	 */
	final SparseArray<View> activeViews = new SparseArray<View>();

	int touchMode = TOUCH_MODE_REST;
	private float downX;
	private float lastX;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private int minimumVelocity;
	private int maximumVelocity;

	private OverScroller scroller;
	private int lastFlingX;
	private FlingRunnable flingRunnable;

	/**
	 * Target of a running smooth scroll, INVALID_POSITION for a fling.
	 */
	private int smoothPosition = INVALID_POSITION;
	private int smoothOffset;

	public AbsHListView(Context context) {
		super(context);
		init(context);
	}

	public AbsHListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AbsHListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minimumVelocity = configuration.getScaledMinimumFlingVelocity();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
		scroller = new OverScroller(context);
		flingRunnable = new FlingRunnable(this);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null && dataSetObserver != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		resetList();
		this.adapter = adapter;
		oldItemCount = itemCount;
		if (adapter != null) {
			itemCount = adapter.getCount();
			dataSetObserver = new AdapterDataSetObserver(this);
			adapter.registerDataSetObserver(dataSetObserver);
		} else {
			itemCount = 0;
		}
		// While this is set, performClickAt ignores taps.
		dataChanged = true;
		checkFocus();
		requestLayout();
	}

	/**
	 * Drops the children and the recycled views and goes back to the first item.
	 */
	void resetList() {
		abortScroll();
		removeAllViewsInLayout();
		scrapViews.clear();
		activeViews.clear();
		firstPosition = 0;
		needSync = false;
		pendingPosition = INVALID_POSITION;
		setSelectedPositionInt(INVALID_POSITION);
		setNextSelectedPositionInt(INVALID_POSITION);
		invalidate();
	}

	public void setOnScrollListener(OnScrollListener listener) {
		onScrollListener = listener;
		invokeOnItemScrollListener();
	}

	void invokeOnItemScrollListener() {
		if (onScrollListener != null) {
			onScrollListener.onScroll(this, firstPosition, getChildCount(), itemCount);
		}
	}

	void reportScrollStateChange(int newState) {
		if (newState != lastScrollState) {
			lastScrollState = newState;
			if (onScrollListener != null) {
				onScrollListener.onScrollStateChanged(this, newState);
			}
		}
	}

	/**
	 * Puts the item at position at x pixels from the left padding on the next layout.
	 */
	public void setSelectionFromLeft(int position, int x) {
		if (adapter == null) {
			return;
		}
		abortScroll();
		pendingPosition = position;
		// pendingLeft is measured from the view's left edge: padding 16 and x 0 give 16.
		pendingLeft = getPaddingLeft() + x;
		requestLayout();
	}

	/**
	 * Lays the children out again, from pendingPosition, the synced position or the current first
	 * child.
	 */
	abstract void layoutChildren();

	/**
	 * Adds children where scrolling has left room on either side.
	 */
	abstract void fillGap();

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutChildren();
	}

	/**
	 * A view for position: the adapter's, given a recycled view of the same type to reuse, with
	 * this list's LayoutParams.
	 */
	View obtainView(int position) {
		int type = adapter.getItemViewType(position);
		View scrap = null;
		// Negative types have no pool and always get a fresh view.
		ArrayList<View> scraps = type >= 0 ? scrapViews.get(type) : null;
		if (scraps != null && !scraps.isEmpty()) {
			scrap = scraps.remove(scraps.size() - 1);
		}
		View child = adapter.getView(position, scrap, this);
		// The adapter built a new view instead of reusing the scrap, so the scrap goes back to the
		// pool.
		if (scrap != null && child != scrap) {
			addScrapView(scrap);
		}

		ViewGroup.LayoutParams params = child.getLayoutParams();
		LayoutParams lp;
		if (params == null) {
			lp = generateDefaultLayoutParams();
		} else if (!checkLayoutParams(params)) {
			lp = generateLayoutParams(params);
		} else {
			lp = (LayoutParams) params;
		}
		// Stored so that addScrapView can file the view under its type when it leaves the list.
		lp.viewType = type;
		if (lp != params) {
			child.setLayoutParams(lp);
		}
		return child;
	}

	/**
	 * Keeps a view that left the list for reuse; views of a negative type are not recycled.
	 */
	void addScrapView(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Only views carrying this list's LayoutParams, as obtainView gives them, are kept.
		if (!(params instanceof LayoutParams) || ((LayoutParams) params).viewType < 0) {
			return;
		}
		int type = ((LayoutParams) params).viewType;
		ArrayList<View> scraps = scrapViews.get(type);
		if (scraps == null) {
			scraps = new ArrayList<View>();
			scrapViews.put(type, scraps);
		}
		scraps.add(view);
	}

	/**
	 * Moves the children by deltaX (positive moves them right, showing earlier items), recycles
	 * those that left the view and fills the room that opened.
	 *
	 * @return true when the list could not move the whole distance because it reached an end
	 */
	boolean trackMotionScroll(int deltaX) {
		final int childCount = getChildCount();
		if (childCount == 0) {
			return true;
		}
		final int start = getPaddingLeft();
		final int end = getWidth() - getPaddingRight();
		// At most one view width per step, so some child stays in place to fill from.
		int delta = Math.max(-(getWidth() - 1), Math.min(getWidth() - 1, deltaX));
		final int firstLeft = getChildAt(0).getLeft();
		final int lastRight = getChildAt(childCount - 1).getRight();
		if (delta > 0 && firstPosition == 0) {
			// At the first item, the list stops once the first child's left edge reaches the
			// padding. Example: start 0, firstLeft -30 and delta 50 give 30.
			delta = Math.min(delta, Math.max(0, start - firstLeft));
		} else if (delta < 0 && firstPosition + childCount == itemCount) {
			delta = Math.max(delta, Math.min(0, end - lastRight));
		}
		if (delta == 0) {
			// Nothing moved: this returns true when a move was asked for (an end was reached) and
			// false for a zero request.
			return deltaX != 0;
		}

		for (int i = 0; i < childCount; i++) {
			getChildAt(i).offsetLeftAndRight(delta);
		}
		// Recycle what has gone off either side.
		while (getChildCount() > 1 && getChildAt(0).getRight() <= start) {
			View child = getChildAt(0);
			removeViewInLayout(child);
			addScrapView(child);
			firstPosition++;
		}
		while (getChildCount() > 1 && getChildAt(getChildCount() - 1).getLeft() >= end) {
			View child = getChildAt(getChildCount() - 1);
			removeViewInLayout(child);
			addScrapView(child);
		}
		fillGap();
		invalidate();
		invokeOnItemScrollListener();
		return delta != deltaX;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = ev.getX();
				initVelocityTracker(ev);
				if (touchMode == TOUCH_MODE_FLING) {
					// A touch stops the fling and the finger goes on scrolling.
					abortScroll();
					touchMode = TOUCH_MODE_SCROLL;
					reportScrollStateChange(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
					return true;
				}
				touchMode = TOUCH_MODE_DOWN;
				break;
			case MotionEvent.ACTION_MOVE:
				if (velocityTracker != null) {
					velocityTracker.addMovement(ev);
				}
				if (touchMode == TOUCH_MODE_DOWN && startScrollIfNeeded(ev.getX())) {
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				touchMode = TOUCH_MODE_REST;
				recycleVelocityTracker();
				break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!isEnabled()) {
			// A disabled list still consumes touches when it is clickable, but neither scrolls nor
			// clicks items.
			return isClickable() || isLongClickable();
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = ev.getX();
				initVelocityTracker(ev);
				if (touchMode == TOUCH_MODE_FLING) {
					abortScroll();
					touchMode = TOUCH_MODE_SCROLL;
					reportScrollStateChange(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
				} else if (touchMode != TOUCH_MODE_SCROLL) {
					touchMode = TOUCH_MODE_DOWN;
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				if (velocityTracker != null) {
					velocityTracker.addMovement(ev);
				}
				if (touchMode == TOUCH_MODE_DOWN) {
					startScrollIfNeeded(ev.getX());
				}
				if (touchMode == TOUCH_MODE_SCROLL) {
					// The move is truncated to whole pixels, and lastX moves by the same amount so
					// the remainder carries over. Example: lastX 10 and x 12.7 move 2 px and leave
					// lastX at 12.
					int delta = (int) (ev.getX() - lastX);
					if (delta != 0) {
						trackMotionScroll(delta);
						lastX += delta;
					}
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (touchMode == TOUCH_MODE_DOWN) {
					// A finger that never passed the slop counts as a tap at the down position.
					performClickAt((int) downX);
					touchMode = TOUCH_MODE_REST;
				} else if (touchMode == TOUCH_MODE_SCROLL) {
					int velocity = 0;
					if (velocityTracker != null) {
						velocityTracker.addMovement(ev);
						// A unit of 1000 ms gives pixels per second, capped at maximumVelocity.
						velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
						velocity = (int) velocityTracker.getXVelocity();
					}
					if (Math.abs(velocity) > minimumVelocity && getChildCount() > 0) {
						startFling(velocity);
					} else {
						touchMode = TOUCH_MODE_REST;
						reportScrollStateChange(OnScrollListener.SCROLL_STATE_IDLE);
					}
				}
				recycleVelocityTracker();
				return true;
			case MotionEvent.ACTION_CANCEL:
				if (touchMode == TOUCH_MODE_SCROLL) {
					reportScrollStateChange(OnScrollListener.SCROLL_STATE_IDLE);
				}
				touchMode = TOUCH_MODE_REST;
				recycleVelocityTracker();
				return true;
		}
		return true;
	}

	/**
	 * Starts a touch scroll once the finger has moved beyond the touch slop.
	 */
	private boolean startScrollIfNeeded(float x) {
		if (Math.abs(x - downX) > touchSlop) {
			touchMode = TOUCH_MODE_SCROLL;
			// Counting starts from here, not from downX, so the slop distance is not applied as a
			// jump.
			lastX = x;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			reportScrollStateChange(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
			return true;
		}
		return false;
	}

	private void performClickAt(int x) {
		if (dataChanged || adapter == null) {
			return;
		}
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// The range is half-open, so a tap on the border between two children goes to the
			// right one. A disabled item takes the tap without a click.
			if (x >= child.getLeft() && x < child.getRight()) {
				int position = firstPosition + i;
				if (adapter.isEnabled(position)) {
					performItemClick(child, position, adapter.getItemId(position));
				}
				return;
			}
		}
	}

	private void initVelocityTracker(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		} else {
			velocityTracker.clear();
		}
		velocityTracker.addMovement(ev);
	}

	private void recycleVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * @param velocity pixels per second, positive to move the items right
	 */
	void startFling(int velocity) {
		smoothPosition = INVALID_POSITION;
		lastFlingX = 0;
		// x starts at 0 and is unbounded. The list's ends are enforced by trackMotionScroll, whose
		// clamp ends the fling in scrollStep.
		scroller.fling(0, 0, velocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
		touchMode = TOUCH_MODE_FLING;
		reportScrollStateChange(OnScrollListener.SCROLL_STATE_FLING);
		postOnAnimation(flingRunnable);
	}

	/**
	 * Scrolls over duration ms so that the item at position ends up offset pixels from the left
	 * padding. The distance to an item off screen is estimated from the children's mean width, and
	 * the list is set exactly at the end.
	 */
	public void smoothScrollToPositionFromLeft(int position, int offset, int duration) {
		final int childCount = getChildCount();
		if (adapter == null || itemCount == 0) {
			return;
		}
		position = Math.max(0, Math.min(itemCount - 1, position));
		if (childCount == 0) {
			// With no children there is nothing to measure from, so the item is placed on the next
			// layout instead.
			setSelectionFromLeft(position, offset);
			return;
		}
		final int targetLeft = getPaddingLeft() + offset;
		int distance;
		if (position >= firstPosition && position < firstPosition + childCount) {
			// This is positive when the item lies to the right of where it should end up.
			distance = getChildAt(position - firstPosition).getLeft() - targetLeft;
		} else {
			// Example: 6 children over 1008 px make 168 px an item.
			int meanWidth = (getChildAt(childCount - 1).getRight() - getChildAt(0).getLeft()) / childCount;
			// Continuing the example: position 10, firstPosition 2, a first child at -20 and
			// targetLeft 0 give 8 * 168 - 20 = 1324 px.
			distance = (position - firstPosition) * meanWidth + getChildAt(0).getLeft() - targetLeft;
		}
		// This runs before the zero check, so a running scroll stops even when the item is already
		// in place.
		abortScroll();
		if (distance == 0) {
			return;
		}
		smoothPosition = position;
		smoothOffset = offset;
		lastFlingX = 0;
		// The scroller counts from 0 to -distance, and scrollStep passes each frame's change to
		// trackMotionScroll. A target to the right therefore moves the items left.
		scroller.startScroll(0, 0, -distance, 0, duration);
		touchMode = TOUCH_MODE_FLING;
		reportScrollStateChange(OnScrollListener.SCROLL_STATE_FLING);
		postOnAnimation(flingRunnable);
	}

	/**
	 * One frame of a fling or smooth scroll, run by FlingRunnable.
	 */
	void scrollStep() {
		// A frame still queued after abortScroll or endScroll does nothing.
		if (touchMode != TOUCH_MODE_FLING) {
			return;
		}
		if (itemCount == 0 || getChildCount() == 0) {
			endScroll();
			return;
		}
		boolean more = scroller.computeScrollOffset();
		int x = scroller.getCurrX();
		int delta = x - lastFlingX;
		lastFlingX = x;
		// Only a non-zero step that was clamped counts as reaching an end. A frame with no
		// movement keeps going while the scroller runs.
		boolean atEnd = delta != 0 && trackMotionScroll(delta);
		if (more && !atEnd) {
			postOnAnimation(flingRunnable);
		} else {
			endScroll();
		}
	}

	private void endScroll() {
		int target = smoothPosition;
		smoothPosition = INVALID_POSITION;
		scroller.forceFinished(true);
		removeCallbacks(flingRunnable);
		touchMode = TOUCH_MODE_REST;
		// An estimated smooth scroll may stop short of or past its item.
		if (target != INVALID_POSITION) {
			int index = target - firstPosition;
			if (index < 0 || index >= getChildCount()
					|| getChildAt(index).getLeft() != getPaddingLeft() + smoothOffset) {
				pendingPosition = target;
				pendingLeft = getPaddingLeft() + smoothOffset;
				requestLayout();
			}
		}
		reportScrollStateChange(OnScrollListener.SCROLL_STATE_IDLE);
	}

	/**
	 * Stops a fling or smooth scroll where it is.
	 */
	void abortScroll() {
		// scroller is null until init runs, which happens after the super constructor.
		if (scroller == null) {
			return;
		}
		removeCallbacks(flingRunnable);
		scroller.forceFinished(true);
		smoothPosition = INVALID_POSITION;
		// Idle is reported only when a fling or smooth scroll was running.
		if (touchMode == TOUCH_MODE_FLING) {
			touchMode = TOUCH_MODE_REST;
			reportScrollStateChange(OnScrollListener.SCROLL_STATE_IDLE);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		abortScroll();
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	/**
	 * Layout parameters of the item views; they remember the adapter's view type for recycling.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		int viewType;

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}
}
