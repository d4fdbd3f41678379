package base.android.view;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this
 * AdapterView has been clicked.
 * 当一个项目在这种AdapterView被点击后，为CallBack定义一个接口。
 */
public interface OnItemClickListener {
	
	/**
	 * Callback method to be invoked when an item in this AdapterView has
	 * been clicked.
	 * <p>
	 * 当一个项目在这种AdapterView被点击后，CallBack方法被调用
	 *
	 * @param parent   The AdapterView where the click happened.
	 * @param view	   The view within the AdapterView that was clicked
	 * 就是点击的View
	 * 
	 * @param position The position of the view in the adapter.
	 * 点击的index
	 * @param id       The row id of the item that was clicked.
	 */
	void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
