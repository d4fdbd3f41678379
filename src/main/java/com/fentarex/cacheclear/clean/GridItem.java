/*
 * Binds one square grid cell to either a cached file item or a duplicate-photo item, finding the
 * child views by id on every bind. Each bind sizes the cell and shows the selection state. It
 * loads a thumbnail from the item's path, or a default drawable when the file is missing. The
 * check and content areas get an ItemRange holding section, column and orientation, so shared
 * click listeners can tell which cell was tapped, and the thumbnail view is tagged with the path.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.util.ui.listview.ItemRange;
import base.util.ui.loader.source.ImageLoader;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.squareup.picasso.Picasso;
import com.fentarex.cacheclear.R;

import java.io.File;

/**
 * The children photoView, checkBox, checkArea, contentArea, mask_view, selected_icon and, for
 * bindPhoto, duration must already exist, for example from an inflated layout, because binding
 * looks them up with findViewById.
 */
public class GridItem extends RelativeLayout {
    public ImageView thumbView;
    public ImageView selectedIcon;
    public CheckBox checkBox;
    public RelativeLayout checkArea;
    public RelativeLayout contentArea;
    public View maskView;
    public IconicsTextView durationText;

    public GridItem(final Context context) {
        super(context);
    }

    public GridItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    public void bindPhoto(final CacheFileItem item, final View.OnClickListener checkClickListener, final View.OnClickListener contentClickListener, final int size, final int section, final int column, int orientation, int dataMode) {
        this.thumbView = (ImageView) this.findViewById(R.id.photoView);
        this.checkBox = (CheckBox) this.findViewById(R.id.checkBox);
        this.checkArea = (RelativeLayout) this.findViewById(R.id.checkArea);
        this.contentArea = (RelativeLayout) this.findViewById(R.id.contentArea);
        this.maskView = this.findViewById(R.id.mask_view);
        this.selectedIcon = (ImageView) this.findViewById(R.id.selected_icon);
        this.durationText = (IconicsTextView) this.findViewById(R.id.duration);
        // size sets only minimum dimensions. For example, 200 makes the thumbnail and mask at
        // least 200 by 200 pixels.
        this.thumbView.setMinimumHeight(size);
        this.thumbView.setMinimumWidth(size);
        maskView.setMinimumWidth(size);
        maskView.setMinimumHeight(size);
        this.selectedIcon.setVisibility(GONE);
        if (item != null) {
            // The item's monitor is held while its selection and path are read, so other code that
            // locks the same item cannot change them mid-bind.
            synchronized (item) {
                this.checkBox.setChecked(item.isSelected());
                if (this.checkBox.isChecked()) {
                    this.selectedIcon.setImageDrawable(ThemeManager.getInstance().getDrawable(R.drawable.icon_best_star));
                    maskView.setVisibility(VISIBLE);
                } else {
                    maskView.setVisibility(GONE);
                }

                File file = new File(item.path);
                if (file.exists()) {
                    if (dataMode == 1) {
                        Picasso.with(this.getContext()).load(file).resize(size, size).centerCrop().placeholder(ThemeManager.getInstance().getDrawable(R.drawable.bg_default_pic)).into(this.thumbView);
                        this.durationText.setVisibility(GONE);
                    } else {
                        ImageLoader.getInstance(this.getContext()).display(this.thumbView, "video://" + item.path, ThemeManager.getInstance().getDrawable(R.drawable.bg_default_pic), null);
                        this.durationText.setVisibility(VISIBLE);
                        this.durationText.setTextColor(ThemeManager.getInstance().getColor(R.color.white));
                    }
                } else {
                    this.thumbView.setImageDrawable(ThemeManager.getInstance().getDrawable(R.drawable.bg_default_pic));
                }

                // Each area gets its own ItemRange instance with the same values.
                this.checkArea.setTag(new ItemRange(section, column, orientation));
                this.checkArea.setOnClickListener(checkClickListener);
                this.contentArea.setTag(new ItemRange(section, column, orientation));
                this.thumbView.setTag(item.path);
                this.contentArea.setOnClickListener(contentClickListener);
            }
        }

    }

    /**
     * The mask is always hidden here. Selection shows only in the checkbox, and the star marks an
     * item flagged original. As in bindPhoto, a null item leaves the rest of the cell unchanged.
     */
    public void bindPhotoItem(final PhotoItem item, final View.OnClickListener checkClickListener, final View.OnClickListener contentClickListener, final int size, final int section, final int column, int orientation) {
        this.thumbView = (ImageView) this.findViewById(R.id.photoView);
        this.checkBox = (CheckBox) this.findViewById(R.id.checkBox);
        this.checkArea = (RelativeLayout) this.findViewById(R.id.checkArea);
        this.contentArea = (RelativeLayout) this.findViewById(R.id.contentArea);
        this.maskView = this.findViewById(R.id.mask_view);
        this.selectedIcon = (ImageView) this.findViewById(R.id.selected_icon);
        this.thumbView.setMinimumHeight(size);
        this.thumbView.setMinimumWidth(size);
        maskView.setMinimumWidth(size);
        maskView.setMinimumHeight(size);
        this.maskView.setVisibility(GONE);
        if (item != null) {
            synchronized (item) {
                if (item.original) {
                    this.selectedIcon.setVisibility(VISIBLE);
                    this.selectedIcon.setImageDrawable(ThemeManager.getInstance().getDrawable(R.drawable.icon_best_star));
                } else {
                    this.selectedIcon.setVisibility(GONE);
                }

                this.checkBox.setChecked(item.isSelected());
                File file = new File(item.path);
                if (file.exists()) {
                    // Tagging the Picasso request with the context lets requests be paused or
                    // cancelled per context.
                    Picasso.with(this.getContext()).load(file).resize(size, size).centerCrop().placeholder(ThemeManager.getInstance().getDrawable(R.drawable.bg_default_pic)).tag(this.getContext()).into(this.thumbView);
                } else {
                    this.thumbView.setImageDrawable(ThemeManager.getInstance().getDrawable(R.drawable.bg_default_pic));
                }
                this.checkArea.setTag(new ItemRange(section, column, orientation));
                this.checkArea.setOnClickListener(checkClickListener);
                this.contentArea.setTag(new ItemRange(section, column, orientation));
                this.thumbView.setTag(item.path);
                this.contentArea.setOnClickListener(contentClickListener);
            }
        }

    }

}
