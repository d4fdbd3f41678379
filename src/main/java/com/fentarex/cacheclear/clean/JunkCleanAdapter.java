/*
 * Adapts the activity's shared children list of CleanItem objects to a list view, one row per
 * item. getView reuses a recycled row through its ChildViewHolder tag and reads the item under
 * JunkCleanActivity.LOCK. It fills in the title and formatted size, then chooses a tinted action
 * glyph or a loaded image by the item's path tag. removeItem drops an entry and refreshes the
 * list.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.DirectoryScanner;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.ItemCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import base.util.FileSizeFormatter;

import base.util.ViewUtil;

class JunkCleanAdapter extends BaseAdapter {
	final JunkCleanActivity activity;
	
	JunkCleanAdapter(JunkCleanActivity junkCleanActivity) {
		super();
		activity = junkCleanActivity;
	}

    public void removeItem(int position) {
    	// Positions at or past the end are ignored rather than thrown on.
    	if(activity.children.size() > position) {
    		activity.children.remove(position);
        	notifyDataSetChanged();
    	}
    }

    public CleanItem getItemAt(int position) {
    	return activity.children.get(position);
    }

    @Override
    public int getCount() {
        return activity.children.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	View convertView2;
    	ChildViewHolder holder;
    	    	
    	// A fresh row is inflated and its views looked up once; later calls reuse them from the
    	// tag.
    	if (convertView == null) {
    		convertView2 = activity.getInflater().inflate(R.layout.junk_clean_child_item, null, false);
    		holder = new ChildViewHolder(activity);
    		
    		holder.icon = (ImageView)convertView2.findViewById(R.id.apk_icon);
        	holder.actionIcon = (IconicsTextView)convertView2.findViewById(R.id.action_icon);
        	holder.titleText = (TextView)convertView2.findViewById(R.id.tv_title);
        	holder.sizeText = (TextView)convertView2.findViewById(R.id.tv_desc);

        	convertView2.setTag(holder);
		} else {
    		convertView2 = convertView;
    		holder = (ChildViewHolder)convertView.getTag();
    	}
    	
    	
    	CleanItem item;
    	// The item is read while holding JunkCleanActivity.LOCK; the later uses of item happen
    	// outside the lock.
    	synchronized (JunkCleanActivity.LOCK) {
    		item = activity.children.get(position);
		}
    	
    	holder.titleText.setTextColor(ThemeManager.getInstance().getColor(R.color.clean_item_group_text_color_primary));
    	holder.sizeText.setTextColor(ThemeManager.getInstance().getColor(R.color.clean_item_group_text_color_secondary));
    	holder.titleText.setText(item.getTitle());
    	holder.sizeText.setText(FileSizeFormatter.formatSizeAuto(item.getSize()));
		
		final ThemeManager theme = ThemeManager.getInstance();
    	
    	// Each known path tag gets its own glyph and colored rounded background; ApkCommand and
    	// BackupRestoreCommand paths change neither.
    	if(FileCommand.TAG.equals(item.getPath()))
    	{
    		holder.actionIcon.setText("{AIO_ICON_CLEAN_THUMB_IMAGES}");
    		ViewUtil.setBackground(holder.actionIcon, theme.getDrawable(R.drawable.drawable_rect_rounded_32dp_orange));
    	} 
    	else if(ApkCommand.TAG.equals(item.getPath()))
    	{
    	}
    	else if(DirectoryScanner.TAG.equals(item.getPath()))
    	{
    		holder.actionIcon.setText("{AIO_ICON_CLEAN_EMPTY_FOLDER}");
    		ViewUtil.setBackground(holder.actionIcon, theme.getDrawable(R.drawable.drawable_rect_rounded_32dp_blue));
    	}
    	else if (ItemCommand.TAG.equals(item.getPath()))
    	{
    		holder.actionIcon.setText("{AIO_ICON_CLEAN_TEMP_FILES}");
    		ViewUtil.setBackground(holder.actionIcon, theme.getDrawable(R.drawable.drawable_rect_rounded_32dp_purple));	
    	}
    	else if (LeftoverDbScanner.TAG.equals(item.getPath()))
    	{
    		holder.actionIcon.setText("{AIO_ICON_BATCH_UNINSTALL}");
    		ViewUtil.setBackground(holder.actionIcon, theme.getDrawable(R.drawable.drawable_rect_rounded_32dp_green));
    	}
    	else if (BackupRestoreCommand.TAG.equals(item.getPath()))
    	{
    	}


		// The summary string is the image source, with the default icon passed along.
		activity.loadImage(holder.icon, 
    						item.getSummary(), 
    						ViewUtil.getDefaultIcon(), 
    						null);
    	
    	
    	// Only ItemCommand and LeftoverDbScanner rows show the glyph; all other rows hide it and
    	// show the loaded image.
    	if (ItemCommand.TAG.equals(item.getPath())
    		|| LeftoverDbScanner.TAG.equals(item.getPath()))
    	{
    		holder.actionIcon.setVisibility(View.VISIBLE);
    		holder.icon.setVisibility(View.GONE);
    	}
    	else
    	{
    		holder.actionIcon.setVisibility(View.GONE);
    		holder.icon.setVisibility(View.VISIBLE);
    	}

    	
    	
		// The background is set on every bind, so recycled rows pick up the current theme color.
		convertView2.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.clean_item_child_rect_bg2));

        return convertView2;
    }

	
}
