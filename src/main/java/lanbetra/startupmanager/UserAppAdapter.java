/*
 * Groups scanned intent filters into one startup row per package and binds those rows to themed
 * list items. The rows show an on/off switch, or a progress view while busy. addInfo looks rows up
 * through itemsByPackage and appends new ones to the ordered items list. Each row's position is
 * stored on its left area so that ItemClickListener can find it. Counting methods read each item's
 * enabled flag, and sortItems orders rows with AppComparator.
 */
package lanbetra.startupmanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;

import base.util.ViewUtil;
import lanbetra.startupmanager.autostart.AutoStartManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

final class UserAppAdapter extends BaseAdapter {
	final UserFragment fragment;
    private View.OnClickListener clickListener = new ItemClickListener(this);
	/**
	 * Rows in display order; itemsByPackage maps each package name to its row in this list.
	 */
	public List<StartupItem> items = new ArrayList();
	Hashtable<String, StartupItem> itemsByPackage;
	/**
	 * Only written and returned by countEnabled.
	 */
	private int enabledCount;
	public UserAppAdapter(UserFragment fragment, Context c) {
		this.fragment = fragment;
		itemsByPackage = new Hashtable<String, StartupItem>();
	}

	private void applyTheme(ItemViewHolder mItemViewHolder) {
		ViewUtil.setBackground(mItemViewHolder.card, ThemeManager.getInstance().getDrawable(R.drawable.home_card_selector));

        mItemViewHolder.nameText.setTextColor(ThemeManager.getInstance().getColor(R.color.light_ff333333_dark_ffd1d1d3));
        mItemViewHolder.typeText.setTextColor(
				ThemeManager.getInstance().getColor(R.color.common_item_detail_color));
        mItemViewHolder.switchText.setTextColor(
				ThemeManager.getInstance().getColor(R.color.common_item_detail_color));

		mItemViewHolder.runningProgress.setOverlayColor(ThemeManager.getInstance().getColor(
				R.color.home_common_title_bg));
		mItemViewHolder.runningProgress.setUnderlayColor(ThemeManager.getInstance().getColor(
						R.color.light_ffd4dadd_dark_4da0a0a4));
    }

	/**
	 * Recounts from scratch on each call and stores the result in enabledCount as well as
	 * returning it.
	 */
	public int countEnabled(){
		enabledCount = 0;
		for(int i=0;i<items.size();i++){
			if(isEnabled(i)){
				enabledCount++;
			}
		}
		return enabledCount;
	}
	/**
	 * Filters from the same package share one row; for example, two filters from one package leave
	 * a single item with two entries in filters.
	 */
	public void addInfo(IntentFilterInfo filterInfo){
		String packageName = filterInfo.component.app.packageName;
		StartupItem item = itemsByPackage.get(packageName);
		if(item == null){
			item = new StartupItem(fragment.getContext(), filterInfo.component);
			itemsByPackage.put(packageName, item);
			items.add(item);
		}
		item.filters.add(filterInfo);
		// In quick mode the flag is only ever switched on, once any of the package's components
		// reports enabled. Otherwise it is true exactly when the package is absent from
		// enabledPackages.
		if (fragment.quickMode) {
			if (filterInfo.component.isEnabled()) {
				item.enabled = true;
			}
		} else {
			item.enabled = !fragment.enabledPackages.contains(packageName);
		}
		// Notifies on every added filter, so the list redraws as the scan proceeds.
		notifyDataSetChanged();
	}
	public boolean isEnabled(int i){
		return getAppItem(i).enabled;
	}
	/**
	 * Empties both the list and itemsByPackage, so a later addInfo for a known package starts a
	 * new row.
	 */
	public void clear(){
		items.clear();
		itemsByPackage.clear();
		notifyDataSetChanged();
	}
	/**
	 * Only the list loses the item; its package stays mapped in itemsByPackage. An out-of-range
	 * position is caught and printed.
	 */
	public void removeAt(int position) {
		try {
			items.remove(position);
			notifyDataSetChanged();
			fragment.updateBottomButton();
		} catch (Throwable ignore) {
			ignore.printStackTrace();
		}
	}
	/**
	 * Walks from the last row to the first and skips null items before counting enabled ones.
	 */
	public int countEnabledItems(){
		int count = getCount();
		int c = 0;
		for(int i=count-1;i>=0;i--){
			StartupItem item = getAppItem(i);
			if(item != null){
				if(item.enabled){
					c++;
				}
			}
		}
		return c;
	}
	public StartupItem getAppItem(int i){
		return items.get(i);
	}
	/**
	 * The order comes from AppComparator, which collates each item's label combined with its
	 * enabled flag.
	 */
	public void sortItems(){
		Collections.sort(items, new AppComparator(this));
		this.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getAppItem(position);
	}

	@Override
	public long getItemId(int position) {
		return (long) position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder mItemViewHolder = null;
		if (convertView == null) {
			convertView = fragment.getInflater().inflate(
					R.layout.startupmanager_item, null);
			mItemViewHolder = new ItemViewHolder(fragment);
			mItemViewHolder.card = (RelativeLayout) convertView.findViewById(
					R.id.base_card);
			mItemViewHolder.icon = (ImageView) convertView
					.findViewById(R.id.icon);
			mItemViewHolder.nameText = (TextView) convertView
					.findViewById(R.id.appName);
			mItemViewHolder.typeText = (TextView) convertView
					.findViewById(R.id.whitelist_item_type_tv);
			mItemViewHolder.removeIcon = (ImageView) convertView
					.findViewById(R.id.whitelist_item_remove_iv);
			mItemViewHolder.switchText = (TextView) convertView
					.findViewById(R.id.switch_tv);
			mItemViewHolder.switchLayout = (LinearLayout) convertView
					.findViewById(R.id.ln_switch);
			mItemViewHolder.runningProgress = (CircularProgressView) convertView
					.findViewById(R.id.auto_running);
			mItemViewHolder.leftLayout = (LinearLayout) convertView
					.findViewById(R.id.item_left_ll);

			convertView.setTag(mItemViewHolder);
		} else {
			mItemViewHolder = (ItemViewHolder) convertView.getTag();
		}
		StartupItem info = items.get(position);
		// The item's monitor is held while busy is updated and its fields are read for binding.
		synchronized (info) {
			applyTheme(mItemViewHolder);

			// busy is recomputed from AutoStartManager only for a component with a class name;
			// otherwise the item keeps its previous busy value.
			if (info.component != null
					&& !TextUtils.isEmpty(info.component.className)) {
				info.busy = AutoStartManager.getInstance()
						.isEnabled(info.packageName);
			}

			fragment.loadImage(mItemViewHolder.icon, info.dataUri, ViewUtil.getDefaultIcon());

			if (info.label != null) {
				mItemViewHolder.nameText.setText(info.label);
			}
			if (info.packageName != null) {
				mItemViewHolder.typeText.setText(info.packageName);
			}
			// A busy row shows the progress view and hides the switch with INVISIBLE, which keeps
			// the switch's space in the layout.
			if (info.busy) {
				mItemViewHolder.runningProgress.setVisibility(View.VISIBLE);
				mItemViewHolder.switchLayout.setVisibility(View.INVISIBLE);
			} else {
				mItemViewHolder.runningProgress.setVisibility(View.GONE);
				mItemViewHolder.switchLayout.setVisibility(View.VISIBLE);
				// The remove icon's selected state, background and the switch text all follow the
				// item's enabled flag.
				mItemViewHolder.removeIcon.setSelected(info.enabled);
				ViewUtil.setBackground(mItemViewHolder.removeIcon,info.enabled ?
						ThemeManager.getInstance().getDrawable(R.drawable.v8_icon_action_common_on) :
						ThemeManager.getInstance().getDrawable(R.drawable.v8_icon_action_common_off));
				mItemViewHolder.switchText.setText(info.enabled ? R.string.enabled
						: R.string.disabled);
			}
			// The position tag is reset on every bind, because a recycled view may now show a
			// different row; the same shared listener reads it.
			mItemViewHolder.leftLayout
					.setTag(new Integer(position));
			mItemViewHolder.leftLayout
					.setOnClickListener(clickListener);
		}
		return convertView;
	}

}
