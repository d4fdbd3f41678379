/*
 * List adapter that reads the activity's own items list instead of keeping a copy, so changes made
 * there show once notifyDataSetChanged is called. Rows are recycled through an ItemViewHolder kept
 * in the view tag, and each bind stores the row position as a tag on two click targets. The expand
 * area opens the file through ViewFileClickListener and the content area toggles selection through
 * ItemSelectToggleListener, both finding the item by that position.
 */
package com.fentarex.cacheclear.clean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import base.util.Logger;
import base.util.ViewUtil;
import base.util.storage.FileSizeFormatter;

/** List adapter: binds CacheFileItem entries to list rows (icon, title, size, checkbox). */
final class ListItemAdapter extends BaseAdapter {

	/**
	 * Source of items, the inflater, the host activity and dataType; the adapter holds no list of
	 * its own.
	 */
	final ListItemActivity activity;

	ListItemAdapter(ListItemActivity activity) {
		this.activity = activity;
	}//end constructor

	/**
	 * One listener instance each is shared by every row; they find their item through the position
	 * tag, not by holding it.
	 */
	private View.OnClickListener viewClickListener = new ViewFileClickListener(this);

	/**
	 * deleteClickListener toggles the row's selection when the content area is clicked.
	 */
	private View.OnClickListener deleteClickListener = new ItemSelectToggleListener(this);

	/**
	 * Counts entries whose selected flag is true; an empty list gives 0.
	 */
	int countChecked() {
		int tally = 0;
		for (CacheFileItem item : activity.items) {
			if (item.selected) tally++;
		}//end for
		return tally;
	}//end method

	/**
	 * An out-of-range position is logged rather than thrown; no redraw happens here, so the caller
	 * must notify the list.
	 */
	void removeItem(int position) {
		try {
			activity.items.remove(position);
		} catch (Exception e) {
			Logger.error(ListItemActivity.TAG, e);
		}//end try
	}//end method

	/**
	 * Sums sizes as a long, so large totals do not overflow int; items of 1024 and 2048 give 3072,
	 * an empty list gives 0.
	 */
	public long totalSize() {
		long size = 0;
		for (int i = 0; i < getCount(); i++) {
			CacheFileItem item = getEntry(i);
			size = size + item.size;
		}//end for
		return size;
	}//end method

	/**
	 * Casts each element to CacheFileItem; a null element is returned as null and callers must check.
	 */
	public CacheFileItem getEntry(int position) {
		return ((CacheFileItem) activity.items.get(position));
	}//end method
	
	/**
	 * Writes the flag directly with no redraw; callers refresh the list afterwards.
	 */
	public void setChecked(int position, boolean checked) {
		CacheFileItem item = getEntry(position);
		item.selected = checked;
	}//end method

	/**
	 * Follows the live size of the shared list, so removals there change the count at once.
	 */
	public int getCount() {
		return activity.items.size();
	}//end method

	public Object getItem(int position) {
		return getEntry(position);
	}//end method

	/**
	 * The id is the position, so ids shift when earlier items are removed.
	 */
	public long getItemId(int position) {
		return position;
	}//end method

	public View getView(int position, View convertView, ViewGroup parent) {
		final ItemViewHolder holder;
		View view = convertView;
		// Inflates and caches child views only for new rows; recycled rows reuse the holder stored
		// in their tag.
		if (view == null) {
			final LayoutInflater inflater = activity.getInflater();
			view = inflater.inflate(R.layout.list_item, null);
			holder = new ItemViewHolder(activity);
			holder.icon = view.findViewById(R.id.FileIcon);
			holder.title = view.findViewById(R.id.PathName);
			holder.summary = view.findViewById(R.id.FileSize);
			holder.checkBox = view.findViewById(R.id.ItemCheckbox);
			holder.expandLayout = view.findViewById(R.id.expand_layer);
			holder.contentLayout = view.findViewById(R.id.content);
			view.setTag(holder);
		} else {
			holder = (ItemViewHolder) view.getTag();
		}//end if
		// Theme colors and drawables are reapplied on every bind, so a theme change shows on the
		// next redraw.
		ThemeManager tm = ThemeManager.getInstance();
		CacheFileItem item = (CacheFileItem) activity.items.get(position);
		// A null entry skips all text, checkbox and tag binding; only the backgrounds below are
		// set.
		if (item != null) {
			// Binding holds the item's lock so any other code locking the same item cannot change
			// it mid-bind.
			synchronized (item) {
				holder.title.setTextColor(ThemeManager.getInstance().getColor(R.color.colorListItemTitle));  //text color
				holder.summary.setTextColor(ThemeManager.getInstance().getColor(R.color.colorAccent));  //text color
				holder.checkBox.setButtonDrawable(ThemeManager.getInstance().getDrawable(R.drawable.btn_cb));  //checkbox
				
				holder.title.setText(item.name);
				holder.summary.setText(FileSizeFormatter.formatSize(activity.getHostActivity(), item.size));
				holder.checkBox.setChecked(item.isSelected());
				// Position tags are re-set on each bind because recycled rows may have held
				// another position.
				holder.expandLayout.setTag(Integer.valueOf(position));
				holder.expandLayout.setOnClickListener(viewClickListener);
				holder.contentLayout.setTag(Integer.valueOf(position));
				holder.contentLayout.setOnClickListener(deleteClickListener);
				
				// dataType 3 and 4 get their own icon glyph and background; every other value uses
				// the duplicate-file glyph.
				if(activity.dataType == 3){
					holder.icon.setText("{AIO_ICON_AUDIO}");
					ViewUtil.setBackground(holder.icon, tm.getDrawable(R.drawable.view_file));
				}else if(activity.dataType == 4){
					holder.icon.setText("{AIO_ICON_VOICE}");
					ViewUtil.setBackground(holder.icon, tm.getDrawable(R.drawable.recycle_file_ico_bg));
				}else{
					holder.icon.setText("{AIO_ICON_DUPLICATE_FILE}");
					ViewUtil.setBackground(holder.icon, tm.getDrawable(R.drawable.recycle_file_ico_bg));
				}//end if
			}//end sync
		}//end if
		// Backgrounds are set even when the item is null.
		ViewUtil.setBackground(holder.expandLayout, ThemeManager.getInstance().getDrawable(
		        R.drawable.recycle_file_btn_bg));
		ViewUtil.setBackground(view, ThemeManager.getInstance().getDrawable(
		        R.drawable.recycle_file_btn_bg));

		return view;
	}//end method

}//end class
