/*
 * Holds one group of the junk list: its child items, their summed size, and a selection ratio that
 * ties the group checkbox to the children. The ratio starts from a saved preference when a key is
 * given. setRatio and toggleAll push a ratio down to every child, and updateRatio recomputes it
 * from the children. addChild and removeChild keep totalSize equal to the sum of the children's
 * ids.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import base.util.AppSettings;
import base.util.Logger;
import base.util.ui.listview.ChildItem;
import base.util.ui.listview.GroupItem;

public final class CleanGroupList implements GroupItem {
	String key;
	String label;
	String iconUrl;
	String prefKey;
	List<ChildItem> items;

	float ratio = 0f;
	long totalSize;
	int type;

	boolean expanded = false;
	boolean pending = false;
	// visible shows the group checkbox once its scan has finished; enabled shows the spinner while
	// it is still scanning.
	boolean visible = false;
	boolean enabled = true;

	public CleanGroupList(Context context, 
							String key, 
							int type,
							String label, 
							String prefKey,
							float defRatio, 
							String iconUrl) {
		this.key = key;
		this.type = type;
		this.label = label;
		this.prefKey = prefKey;

		this.items = new ArrayList<ChildItem>();
		// A null prefKey skips the settings read and uses defRatio directly.
		this.ratio = prefKey != null ? 
						AppSettings.getFloatValue(context, prefKey, defRatio) 
						: defRatio;
		this.iconUrl = iconUrl;
	}

	@Override
	public ChildItem getChildItem(int index) {
		if (index < this.items.size())
			return this.items.get(index);
		return null;
	}

	@Override
	public String getKey() {
		return key;
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
		final int childCount = getChildCount();
		// Only an exact 1 selects the children; any other ratio, such as 0.5, deselects every one.
		boolean selected = getRatio() == 1f;

		for (int i = 0; i < childCount; i++) {
			JunkGroupItem jgi = (JunkGroupItem) getChildItem(i);
			if (jgi != null) {
				jgi.setSelected(selected);
			}
		}
	}

	@Override
	public void addChild(ChildItem item) {
		// totalSize tracks the sum of child ids; for a JunkGroupItem the id is its size.
		this.totalSize += item.getId();
		this.items.add(item);
	}


	@Override
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	public int getChildCount() {
		return this.items.size();
	}

	@Override
	public ChildItem removeChild(int index) {
		ChildItem item;
		try {
			item = this.items.remove(index);
			this.totalSize -= item.getId();
		} catch (Exception e) {
			Logger.error(JunkCleanActivity.TAG, e);
			item = null;
		}
		return item;
	}
	
    public boolean isAllSelected() {
        return ratio == 1f;
    }

	public float getRatio() {
		return this.ratio;
	}

	public float updateRatio() {
		final int count = getChildCount();
		float selected = 0;

		for (int i = 0; i < count; i++) {
			JunkGroupItem item = (JunkGroupItem) getChildItem(i);
			if (item != null) {
				if (item.isSelected()) {
					selected++;
				}
			}
		}

		// Fraction of children that are selected, e.g. 3 selected out of 4 gives 0.75.
		this.ratio = (selected / (float) count);
		return this.ratio;
	}

	public void toggleAll() {
		// Only 0 flips to 1; a partial ratio such as 0.75 goes to 0 and clears every child.
		setRatio(getRatio() == 0f ? 1f : 0f);
	}

}
