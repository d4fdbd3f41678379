/*
 * List adapter for recycled photos waiting to be restored or deleted. It owns its item list: the
 * handler adds rows during a scan and removes them by index as the restore and delete tasks
 * finish. Each row shows a thumbnail, the name and a highlighted days-left text, and carries the
 * file path as its tag for FileTagClickListener. Selection lives in each RecycleFile's selected
 * flag, which the tasks read when deciding what to process.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.recycle.RecycleFile;

import base.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PhotoRestoreAdapter extends BaseAdapter {
	/**
	 * Only this adapter changes the list; outside code works through addItem, removeAt, clearItems
	 * and sortBySize.
	 */
	private List<RecycleFile> items = new ArrayList<RecycleFile>();
	final PhotoRestoreActivity activity;

	public PhotoRestoreAdapter(PhotoRestoreActivity activity, Context context) {
		this.activity = activity;
	}//end constructor

	/**
	 * One listener shared by all rows; it reads the path from the row tag.
	 */
	private View.OnClickListener clickListener = new FileTagClickListener(this);

	/**
	 * Holds the last result of countChecked.
	 */
	private int checkedTally;

	/**
	 * Same count as recountSelected, stored in a separate field; an empty list gives 0.
	 */
	public int countChecked() {
		checkedTally = 0;
		for (int i = 0; i < items.size(); i++) {
			RecycleFile item = getItemAt(i);
			if (item.selected) checkedTally++;
		}//end for
		return checkedTally;
	}//end method

	/**
	 * An out-of-range index is caught and printed; after a removal the list is redrawn and the
	 * activity's skin reapplied.
	 */
	public void removeAt(int position) {
		try {
			items.remove(position);
			notifyDataSetChanged();
			activity.applySkinTheme();
		} catch (Exception e) {
			e.printStackTrace();
		}//end try
	}//end method

	/**
	 * Writes the flag only; the caller must redraw the list.
	 */
	public void setChecked(int position, boolean checked) {
		RecycleFile item = getItemAt(position);
		item.selected = checked;
	}//end method

	/**
	 * Each add redraws the list, so the list grows while the scan is still running.
	 */
	public void addItem(RecycleFile item) {
		items.add(item);
		notifyDataSetChanged();
	}//end method

	/**
	 * No bounds check: an invalid position throws.
	 */
	public RecycleFile getItemAt(int position) {
		return items.get(position);
	}//end method

	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}//end method

	/**
	 * Sums sizes as a long; items of 500 and 1500 give 2000, an empty list gives 0.
	 */
	public long totalSize() {
		long size = 0;
		for (int i = 0; i < getCount(); i++) {
			RecycleFile item = getItemAt(i);
			size = size + item.size;
		}//end for
		return size;
	}//end method

	/**
	 * SizeComparator actually orders by lastModified, newest first, so this sorts by date.
	 */
	public void sortBySize() {
		Collections.sort(items, new SizeComparator(this));
		notifyDataSetChanged();
		activity.applySkinTheme();
	}//end method

	/**
	 * Holds the last result of recountSelected.
	 */
	int selectedCount;

	public int recountSelected() {
		selectedCount = 0;
		for (int i = 0; i < getCount(); i++) {
			RecycleFile item = getItemAt(i);
			if (item.selected) selectedCount++;
		}//end for
		return selectedCount;
	}//end method

	public int getCount() {
		return items.size();
	}//end method

	public Object getItem(int position) {
		return getItemAt(position);
	}//end method

	/**
	 * The id is the position, so ids shift after removals.
	 */
	public long getItemId(int position) {
		return position;
	}//end method

	public View getView(int position, View convertView, ViewGroup parent) {
		final PhotoRestoreViewHolder holder;
		View view = convertView;
		// Child views are looked up once per new row and cached in the holder stored in the view
		// tag.
		if (view == null) {
			final LayoutInflater inflater = activity.getInflater();
			view = inflater.inflate(R.layout.photo_record_list_item, null);
			holder = new PhotoRestoreViewHolder(activity);
			holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
			holder.nameView = (TextView) view.findViewById(R.id.item_file_name);
			holder.sizeView = (TextView) view.findViewById(R.id.FileSize);
			holder.checkBox = (CheckBox) view.findViewById(R.id.ItemCheckbox);
			holder.row = (LinearLayout) view.findViewById(R.id.item);
			holder.container = (RelativeLayout)view.findViewById(R.id.main_list_content);

			view.setTag(holder);
		} else {
			holder = (PhotoRestoreViewHolder) view.getTag();
		}//end if

		final RecycleFile item = getItemAt(position);
		synchronized (item) {
			final String prefix = "file://";
			activity.loadImage(holder.thumbnail, prefix + item.path, ViewUtil.getDefaultIcon());

			holder.nameView.setText(item.name);
			String dayFmt = activity.getString(R.string.recycle_expired_days);
			// Fills the localized format with the item's days left.
			String dayRemain = String.format(dayFmt, item.getDaysLeft());
			int highlight = ThemeManager.getInstance().getColor(R.color.expire_day_highlight);
			// Colors the day count inside the text; with 7 days left, the "7" gets the highlight
			// color.
			CharSequence countText = activity.highlightText(dayRemain, "" + item.getDaysLeft(), highlight);
			holder.sizeView.setText(countText);
			holder.checkBox.setChecked(item.selected);
		}//end sync

		// Colors are reapplied on every bind so recycled rows follow the current theme.
		holder.nameView.setTextColor(ThemeManager.getInstance().getColor(R.color.colorTitle0)); //text color
		holder.sizeView.setTextColor(activity.getResources().getColor(R.color.colorSummary0)); //text color

		// FileTagClickListener reads this path back from the tag.
		holder.row.setTag(item.path);
		holder.row.setOnClickListener(clickListener); 	
		ViewUtil.setBackground(holder.container,ThemeManager.getInstance().getDrawable(R.drawable.recycle_file_btn_bg));

		return view;
	}//end method
}//end class
