/*
 * Backs the cooler list with CoolerEntry rows and draws them in the theme's colors. Entries arrive
 * through addEntry and clear, and each call refreshes the list. getView reuses row views through
 * an ItemViewHolder stored as the view's tag. Row 0 shows the background app's icon and an action
 * button, and the whole row gets the activity's actionClickListener. Row 1 shows a built-in tip
 * icon and no button.
 */
package com.fentarex.cacheclear.cooler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.android.view.CleanBoost;
import base.util.ViewUtil;

import com.iconics.IconicsDrawable;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import java.util.ArrayList;
import java.util.List;

class CpuItemAdapter extends BaseAdapter {

	  /**
	   * The index in this list is the row position, and getView treats positions 0 and 1
	   * differently.
	   */
	  private List<CoolerEntry> entries = new ArrayList<CoolerEntry>();

	  private IconicsDrawable tipIcon;

	/**
	 * Throws for a position outside 0..size-1, as List.get does.
	 */
	public CoolerEntry getEntry(int paramInt) {
	    return (CoolerEntry)this.entries.get(paramInt);
	  }

	  public void clear() {
	    this.entries.clear();
	    notifyDataSetChanged();
	  }

	  public void addEntry(CoolerEntry paramCoolerEntry) {
	    this.entries.add(paramCoolerEntry);
	    notifyDataSetChanged();
	  }

	  public int getCount() {
	    return this.entries.size();
	  }

	  public Object getItem(int paramInt) {
	    return getEntry(paramInt);
	  }

	  public long getItemId(int paramInt) {
	    // Ids are positions, so they change when entries are cleared and added again.
	    return paramInt;
	  }

	  public View getView(int position, View convertView, ViewGroup parent)
	  {
	    ItemViewHolder h;

	    // A new view is inflated and its subviews are looked up only once; a recycled view brings
	    // its holder back through the tag.
	    if (convertView == null)
	    {
	      convertView = LayoutInflater.from(activity.getAppContext()).inflate(R.layout.item_cpu_cool, null);
	      h = new ItemViewHolder(this);
	      h.container = ((RelativeLayout)convertView.findViewById(R.id.background_container));
	      h.icon = ((ImageView)convertView.findViewById(R.id.icon));
	      h.titleView = ((TextView)convertView.findViewById(R.id.title));
	      h.summaryView = ((TextView)convertView.findViewById(R.id.summary));
	      h.valueView = ((TextView)convertView.findViewById(R.id.value));
	      h.actionContainer = ((FrameLayout)convertView.findViewById(R.id.refresh_container));
	      convertView.setTag(h);
	    }
	    else
	    {
	      h = (ItemViewHolder)convertView.getTag();
	    }
	     
	    CoolerEntry localCoolerEntry = this.getEntry(position);
	    // Locks on the entry while its fields are read, so a thread that also locks the entry
	    // cannot change them during the bind.
	    synchronized (localCoolerEntry) {
	      // Background and colors are set on every bind, so a recycled row picks up the current
	      // theme.
	      ViewUtil.setBackground(h.container, ThemeManager.getInstance().getDrawable(R.drawable.pref_container_mg));
	      h.titleView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_item_text_color));
	      h.summaryView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_item_detail_color));
	      h.valueView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_item_detail_color));
	      h.titleView.setText(localCoolerEntry.title);
	      h.summaryView.setText(localCoolerEntry.description);
	      h.valueView.setText(localCoolerEntry.actionText);
	      h.actionContainer.setOnClickListener(activity.refreshClickListener);

	      // Positions above 1 enter neither branch, so their icon and action button stay as the
	      // recycled view left them.
	      if (position == 0) {
	        activity.loadImage(h.icon, "package://" + activity.backgroundPkgName, ViewUtil.getDefaultIcon());

	        convertView.setOnClickListener(activity.actionClickListener);
	        h.actionContainer.setVisibility(View.VISIBLE);
	      }
	      else if (position == 1) {
	        h.icon.setImageDrawable(tipIcon);
	        h.actionContainer.setVisibility(View.GONE);
	        
	      }

	    }
	     
	    return convertView;
	  }
	 
	  public CpuItemAdapter(CpuCoolerActivity activity,Context context){
		this.activity=activity;
		// built after the activity is set, since it needs the app context
		tipIcon = new IconicsDrawable(activity.getAppContext())
			.backgroundColor(ThemeColors.getColor(R.color.function_item_color_5)).icon(CleanBoost.Icon.AIO_ICON_CPU_TIPS)
            .colorRes(R.color.default_main_bg_color).scale(0.58823526F).iconVisible(true).sizePx(40);
	  }
	  
	  /**
	   * Supplies the app context, image loading, click listeners and the background package name
	   * that getView uses.
	   */
	  final CpuCoolerActivity activity;
	 

	}
