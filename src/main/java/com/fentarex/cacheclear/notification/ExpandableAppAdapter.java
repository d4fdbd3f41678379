/*
 * Presents activity.groups as a two-level expandable list of NotificationFilter rows. Only groups
 * with items are counted. A position whose group is empty is redirected to the other group, so
 * with groups [empty, 4 items] the list shows one group at position 0, drawn from groups[1]. Each
 * child row shows the filter's name, an on or off toggle image from isEnabled, and an icon loaded
 * through ImageLoader. Rows are recycled through view holders kept in each view's tag.
 */
package com.fentarex.cacheclear.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import base.util.ui.loader.source.ImageLoader;

final class ExpandableAppAdapter extends BaseExpandableListAdapter {
	final AppSettingActivity activity;
	
	ExpandableAppAdapter(AppSettingActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Expands each position the list currently counts, so activity.groups and
	 * activity.expandListView must already be in place.
	 */
	public void expandAllGroups() {
		final int groups = getGroupCount();
		for (int i = 0; i < groups; i++) {
			activity.expandListView.expandGroup(i);
		}
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return shownGroup(groupPosition).getItems().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		AppChildViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_expandable_listview_child, null);
			holder = new AppChildViewHolder(activity);
			holder.titleView = (TextView) 
					convertView.findViewById(R.id.item_text);
			holder.iconView = (ImageView) convertView.findViewById(R.id.app_icon);
			holder.toggleView = (ImageView) convertView.findViewById(R.id.act_item_btn);
			convertView.setTag(holder);
		} else {
			holder = (AppChildViewHolder) convertView.getTag();
		}
		
		// The row's data comes from shownGroup, matching getChildrenCount, so a redirected
		// position lists the other group's items.
		NotificationFilter bean = shownGroup(groupPosition).getItems().get(childPosition);
		synchronized (bean) {
			holder.titleView.setText(bean.getName());
			if(bean.isEnabled()) {
				holder.toggleView.setImageResource(R.drawable.ic_item_toggle_on);
			} else {
				holder.toggleView.setImageResource(R.drawable.ic_item_toggle_off);
			}
			
			holder.iconView = (ImageView) convertView.findViewById(R.id.app_icon);
			holder.toggleView = (ImageView) convertView.findViewById(R.id.act_item_btn);
					
			ImageLoader.getInstance(activity.getApplicationContext()).display(holder.iconView,
					"package://" + bean.getValue(),
					android.R.drawable.sym_def_app_icon);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return shownGroup(groupPosition).getItems().size();
	}

	// The group whose rows appear at this position; an empty group shows the other group instead.
	private NotificationGroup shownGroup(int groupPosition) {
		NotificationGroup group = activity.groups.get(groupPosition);
		if (group.getItems().size() == 0) {
			// Assumes groups sit at indexes 0 and 1, so an empty group at either index resolves to
			// the other one.
			group = activity.groups.get(groupPosition == 0 ? 1 : 0);
		}
		return group;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns the raw entry, without the empty-group redirect used for rows and children.
		return activity.groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// A group counts only if its item list is non-null and non-empty; for example, [empty, 4
		// items] gives a count of 1.
		int count = 0;
		for(NotificationGroup group : activity.groups) {
			if(group.getItems() == null || group.getItems().size() <= 0) {
				continue;
			}
			count++;
		}
		return count;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		AppGroupViewHolder holder;	// to reuse the last inflated object which store in certain tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_expandable_listview_group, null);
			holder = new AppGroupViewHolder(activity);
			holder.titleView = (TextView) 
					convertView.findViewById(R.id.group_title);
			holder.arrowView = (IconicsTextView) 
					convertView.findViewById(R.id.group_arrow);
			convertView.setTag(holder);
		} else {
			holder = (AppGroupViewHolder) convertView.getTag();
		}
		
		NotificationGroup group = activity.groups.get(groupPosition);

		// an empty group shows the other group instead
		if(group.getItems().size() == 0) {
			if(groupPosition == 0) {
				group = activity.groups.get(1);
			} else {
				group = activity.groups.get(0);
			}
			
		}
		
		synchronized (group) {
			holder.titleView.setText(group.getTitle());
			// The arrow is an icon token: up when the group is checked, down otherwise, with its
			// colour reapplied from the theme on every bind.
			if(group.isChecked()) {
				holder.arrowView.setText("{AIO_ICON_BUTTON_UP}");
			} else {
				holder.arrowView.setText("{AIO_ICON_BUTTON_DOWN}");
			}
			holder.arrowView.setTextColor(ThemeManager.getInstance().getColor(R.color.iconic_text_gray));
		}
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
