package base.android.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Adapter;

/**
 * A view whose children are determined by an {@link Adapter}: the base of AbsHListView. It keeps
 * the item counts and the selection, and reports item clicks and selection changes.
 */
public abstract class AdapterView<T extends Adapter> extends ViewGroup {

	public static final int INVALID_POSITION = -1;
	public static final long INVALID_ROW_ID = Long.MIN_VALUE;

	/**
	 * Adapter position of the first child.
	 */
	int firstPosition = 0;

	/**
	 * Set when the adapter's data has changed and the children have not been rebuilt yet.
	 */
	boolean dataChanged;
	int itemCount;
	int oldItemCount;

	int selectedPosition = INVALID_POSITION;
	long selectedRowId = INVALID_ROW_ID;
	int nextSelectedPosition = INVALID_POSITION;
	long nextSelectedRowId = INVALID_ROW_ID;

	/**
	 * Set by rememberSyncState: the next layout keeps syncPosition at syncLeft.
	 */
	boolean needSync = false;
	int syncPosition;
	/**
	 * syncLeft is the child's left edge in list coordinates, padding included.
	 */
	int syncLeft;

	private int oldSelectedPosition = INVALID_POSITION;
	private long oldSelectedRowId = INVALID_ROW_ID;

	OnItemClickListener onItemClickListener;
	OnItemSelectedListener onItemSelectedListener;
	private SelectionNotifier selectionNotifier;

	public AdapterView(Context context) {
		super(context);
	}

	public AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdapterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public abstract T getAdapter();

	public abstract void setAdapter(T adapter);

	/**
	 * Moves the selection to the item at position.
	 */
	public abstract void setSelection(int position);

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	/**
	 * Calls the OnItemClickListener, if there is one, with a click sound.
	 *
	 * @return true if a listener was called
	 */
	public boolean performItemClick(View view, int position, long id) {
		if (onItemClickListener != null) {
			// The sound plays only when a listener exists, and before the listener runs.
			playSoundEffect(SoundEffectConstants.CLICK);
			onItemClickListener.onItemClick(this, view, position, id);
			return true;
		}
		return false;
	}

	public int getCount() {
		return itemCount;
	}

	public int getFirstVisiblePosition() {
		return firstPosition;
	}

	/**
	 * -1 (firstPosition - 1) while there are no children, e.g. before the first layout.
	 */
	public int getLastVisiblePosition() {
		return firstPosition + getChildCount() - 1;
	}

	public int getSelectedItemPosition() {
		// This returns nextSelectedPosition, not selectedPosition. The two can differ, and
		// getSelectedView goes by selectedPosition.
		return nextSelectedPosition;
	}

	/**
	 * The child showing the selected item, or null when it is not on screen.
	 */
	public View getSelectedView() {
		int index = selectedPosition - firstPosition;
		if (selectedPosition >= 0 && index >= 0 && index < getChildCount()) {
			return getChildAt(index);
		}
		return null;
	}

	public long getItemIdAtPosition(int position) {
		T adapter = getAdapter();
		// A negative position gives INVALID_ROW_ID without asking the adapter; a position past the
		// end is passed to the adapter as it is.
		return (adapter == null || position < 0) ? INVALID_ROW_ID : adapter.getItemId(position);
	}

	/**
	 * The list is focusable only while it has items.
	 */
	void checkFocus() {
		final T adapter = getAdapter();
		final boolean empty = adapter == null || adapter.getCount() == 0;
		// This calls super.setFocusable, so a subclass override of setFocusable is not called.
		super.setFocusable(!empty);
	}

	/**
	 * Remembers the first child's position and left edge, so the next layout after a data change
	 * keeps the list where it was.
	 */
	void rememberSyncState() {
		// With no children, needSync keeps whatever value it had.
		if (getChildCount() > 0) {
			needSync = true;
			syncPosition = firstPosition;
			syncLeft = getChildAt(0).getLeft();
		}
	}

	void setSelectedPositionInt(int position) {
		selectedPosition = position;
		selectedRowId = getItemIdAtPosition(position);
	}

	void setNextSelectedPositionInt(int position) {
		nextSelectedPosition = position;
		nextSelectedRowId = getItemIdAtPosition(position);
	}

	/**
	 * Tells the listener when the selection differs from the one last reported.
	 */
	void checkSelectionChanged() {
		// The row id is compared too, so the same position holding a different item counts as a
		// change.
		if (selectedPosition != oldSelectedPosition || selectedRowId != oldSelectedRowId) {
			selectionChanged();
			oldSelectedPosition = selectedPosition;
			oldSelectedRowId = selectedRowId;
		}
	}

	void selectionChanged() {
		if (onItemSelectedListener != null) {
			// Posted, so the listener runs once the layout in progress has synced to the data.
			if (selectionNotifier == null) {
				selectionNotifier = new SelectionNotifier(this);
			}
			post(selectionNotifier);
		}
	}

	void fireOnSelected() {
		if (onItemSelectedListener == null) {
			return;
		}
		// The listener is given nextSelectedPosition together with getSelectedView's child, which
		// is null when selectedPosition is off screen.
		final int selection = getSelectedItemPosition();
		if (selection >= 0) {
			View v = getSelectedView();
			onItemSelectedListener.onItemSelected(this, v, selection, getAdapter().getItemId(selection));
		} else {
			onItemSelectedListener.onNothingSelected(this);
		}
	}

	void performAccessibilityActionsOnSelected() {
		// The event fires only for a real selection, at position 0 or above.
		if (getSelectedItemPosition() >= 0) {
			sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
		}
	}

	// Redeclared so that AdapterDataSetObserver, in this package, can save and restore the state.
	@Override
	protected Parcelable onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}
}
