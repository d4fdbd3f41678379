package base.android.view;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this
 * view has been clicked and held.
 * 为 CallBack 定义一个接口 当这 View中的 item 被点击 并 保持住
 */
public interface OnItemLongClickListener {
	
	/**
	 * Callback method to be invoked when an item in this view has been
	 * clicked and held.
	 * <p>
	 * CallBack 方法 被 调用 当这 VIew中的 item 被点击 并 被 保存住
	 * <p>
	 * 
	 * @param parent		The AdapterView where the click happened
	 *                      
	 * @param view			The view within the AdapterView that was clicked
	 *                      
	 * @param position		The position of the view in the list
	 *                      在 List 中的View 的位置,
	 *                      
	 * @param id			The row id of the item that was clicked
	 *                      被点击的 Item的 序列号
	 *                      
	 * @return				true if the callback consumed the long click, false otherwise
	 */
	boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);
	
}
