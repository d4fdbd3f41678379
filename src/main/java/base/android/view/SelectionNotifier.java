package base.android.view;

/**
 * Defers selection callbacks until the AdapterView has synced to the current data.
 */
class SelectionNotifier implements Runnable {
	
	public void run() {
		if (adapterView.dataChanged) {
			// Data has changed between when this SelectionNotifier
			// was posted and now. We need to wait until the AdapterView
			// has been synched to the new data.
			if (adapterView.getAdapter() != null) {
				adapterView.post(this);
			}
		} else {
			adapterView.fireOnSelected();
			adapterView.performAccessibilityActionsOnSelected();
		}
	}

	SelectionNotifier(final AdapterView adapterView) {
		this.adapterView = adapterView;
	}

	final AdapterView adapterView;

}
