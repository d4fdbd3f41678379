/*
 * Models one deletable entry in the junk tree and can render its own children as a vertical stack
 * of rows. Selection starts true and is flipped by toggle, while checked is a separate flag. size
 * is the value getId returns, which a CleanGroupList sums as children are added, and it is also
 * the source of sizeText. buildChildViews inflates one themed row per child with a title, size
 * text and icon, and a tap on a row launches that child's app.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.List;

import base.util.ui.listview.ChildItem;
import base.util.ui.loader.source.ImageLoader;

/**
 * A node in the junk tree. It is selected and visible by default, and its path starts out equal
 * to its key.
 */
public final class JunkGroupItem implements ChildItem {
    boolean selected = true;
    boolean visible = true;
    String key;
    String path = null;
    String title;
    String subtitle;
    /**
     * Set only by setSize, which keeps it in step with size.
     */
    private String sizeText;
    String iconUrl;
    String description;
    int categoryId;
    long size;
    
    private boolean checked;
    int depth;

    /**
     * Created empty by the constructor; the delete visitor treats an empty list as a leaf and
     * sends the item's own key.
     */
    List<JunkGroupItem> children;
    

    public JunkGroupItem(String key) {
    	this.key = key;
    	children = new ArrayList<JunkGroupItem>();
    	path = key;
	}
    
    @Override
    public String getKey() {
        return key;
    }

	/**
	 * Stores the size field that getId returns, along with its formatted text.
	 */
	public void setSize(long size) {
		this.size = size;
		// Formatting happens here once, so binding code can use getSizeText directly.
		this.sizeText = FileSizeFormatter.formatSizeAuto(size);
	}
	
	public void addChild(JunkGroupItem junkGroupItem) {
		this.children.add(junkGroupItem);	
	}
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    @Override
    public long getId() {
        return size;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void toggle() {
        setSelected(!isSelected());
    }

    public boolean isSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public String getSizeText() {
        return sizeText;
    }

    public boolean isChecked() {
        return checked;
    }

    LinearLayout buildChildViews(final Context context) {
    	LinearLayout layout = new LinearLayout(context);
    	// Clearing the listener leaves clicks to the per-row containers added below.
    	layout.setOnClickListener(null);
    	layout.setOrientation(LinearLayout.VERTICAL);
    	layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    	
    	final ThemeManager theme = ThemeManager.getInstance();
		
		for (int cursor = 0; cursor < children.size(); cursor++) {
			
			JunkGroupItem item = children.get(cursor);

			LinearLayout container = 
					(LinearLayout)LayoutInflater.from(context).inflate(R.layout.junk_clean_expand_item, null);
			container.setBackgroundColor(theme.getColor(R.color.clean_item_child_rect_bg1));
			
			TextView titleView = (TextView)container.findViewById(R.id.title);
			titleView.setText(item.getTitle());
			titleView.setTextColor(theme.getColor(R.color.clean_item_group_text_color_primary));
			
			TextView sizeTextView = (TextView)container.findViewById(R.id.desc);
			sizeTextView.setTextColor(theme.getColor(R.color.clean_item_group_text_color_secondary));
			sizeTextView.setText(item.getSizeText());
			
			ImageView iconView = (ImageView)container.findViewById(R.id.apk_icon);
			
			// Each child's iconUrl is loaded into its row, with the default app icon as
			// placeholder.
			ImageLoader.getInstance(context)
						.load(item.iconUrl)
						.placeholder(R.drawable.def_app_icon)
						.into(iconView);
			
			layout.addView(container);
			
			// The listener keeps this item as owner and the child whose key is launched.
			container.setOnClickListener(new GroupChildClickListener(this, context, item));
		}
		
		return layout;
	}
}
