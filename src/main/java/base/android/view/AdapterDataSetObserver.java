/*
 * Keeps an AdapterView in step with its adapter's data-set events by writing straight into the
 * view's fields. Both events mark the data as changed, record the previous item count, refresh
 * focus and request a layout.
 */
package base.android.view;

import android.database.DataSetObserver;
import android.os.Parcelable;

class AdapterDataSetObserver extends DataSetObserver {

	AdapterDataSetObserver(final AdapterView adapterView) {
		super();
		this.adapterView = adapterView;
	}

	@Override
	public void onChanged() {
		adapterView.dataChanged = true;
		adapterView.oldItemCount = adapterView.itemCount;
		adapterView.itemCount = adapterView.getAdapter().getCount();

		// Detect the case where a cursor that was previously invalidated has
		// been repopulated with new data.
		if (adapterView.getAdapter().hasStableIds() && savedInstanceState != null && adapterView.oldItemCount == 0
			&& adapterView.itemCount > 0) {
			// Restores the state saved in onInvalidated once, and only when stable-id data comes
			// back after being empty, for example going from 0 items to 12; the saved copy is then
			// dropped.
			adapterView.onRestoreInstanceState(savedInstanceState);
			savedInstanceState = null;
		} else {
			adapterView.rememberSyncState();
		}

		adapterView.checkFocus();
		adapterView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		adapterView.dataChanged = true;

		// Only stable-id adapters save state here, which matches the restore condition in
		// onChanged.
		if (adapterView.getAdapter().hasStableIds()) {
			// Remember the current state
			savedInstanceState = adapterView.onSaveInstanceState();
		}

		// Data is invalid so we should reset our state
		adapterView.oldItemCount = adapterView.itemCount;
		adapterView.itemCount = 0;
		// -1 and Long.MIN_VALUE are AdapterView's markers for no position and no row id.
		adapterView.selectedPosition = -1;
		adapterView.selectedRowId = Long.MIN_VALUE;
		adapterView.nextSelectedPosition = -1;
		adapterView.nextSelectedRowId = Long.MIN_VALUE;
		adapterView.needSync = false;
		adapterView.checkFocus();
		adapterView.requestLayout();
	}

	private Parcelable savedInstanceState = null;
	final AdapterView adapterView;

}
