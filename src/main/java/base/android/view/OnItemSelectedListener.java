package base.android.view;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this
 * view has been selected.
 * 为一个CallBack定义了一个接口，当这个View中的item已经被选中.
 */
public interface OnItemSelectedListener {
	
	/**
	 * <p>Callback method to be invoked when an item in this view has been
	 * selected.</p>
	 * <p>CallBack方法被激活,当这个View中的item已经被选中.</p>
	 *
	 * @param parent   			The AdapterView where the selection happened
	 * 
	 * @param view	   			The view within the AdapterView that was clicked
	 * 
	 * @param position			The position of the view in the adapter
	 * 
	 * @param id				The row id of the item that is selected
	 * 
	 */
	void onItemSelected(AdapterView<?> parent, View view, int position, long id);
	
	/**
	 * Callback method to be invoked when the selection disappears from this
     * view.
	 */
	void onNothingSelected(AdapterView<?> parent);
}
