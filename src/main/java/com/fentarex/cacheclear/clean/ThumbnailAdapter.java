/*
 * Grid adapter over its own copy of a PhotoItem list, showing each photo's thumbnail with three
 * marks. The marks show the item's selected flag, the selected position, and items sharing the
 * selected item's MIME type. The selected position is plain state set through setSelectedPosition,
 * and the adapter must be refreshed afterward for the marks to move.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import base.util.ui.loader.source.ImageLoader;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class ThumbnailAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PhotoItem> items;
    private LayoutInflater inflater;
    private int selectedPosition;

    public ThumbnailAdapter(Context context, ArrayList<PhotoItem> items,
                            int selectedPosition) {
        super();
        this.context = context;

        // Copying the list means later changes to the caller's list do not change the grid, though
        // the PhotoItem objects themselves are shared.
        this.items = new ArrayList<PhotoItem>();
        this.items.addAll(items);

        inflater = LayoutInflater.from(this.context);
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public PhotoItem getItemAt(int position) {
        // A position at or past the end returns null, while a negative position still reaches get
        // and throws.
        if (items == null || position >= items.size()) {
            return null;
        }

        return this.items.get(position);
    }

    /**
     * Returns the internal list itself, so edits through it change the adapter's data without any
     * refresh.
     */
    public ArrayList<PhotoItem> getItems() {
        return this.items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoItem item = getItemAt(position);

        View view;
        ThumbnailViewHolder holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.grid_item, null);
            holder = new ThumbnailViewHolder(this);
            holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            holder.badge = (ImageView) view.findViewById(R.id.badge);
            holder.selectedMark = (ImageView) view
                    .findViewById(R.id.selectedMark);
            holder.currentMark = (ImageView) view
                    .findViewById(R.id.currentMark);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ThumbnailViewHolder) view.getTag();
        }

        if (item.selected) {
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }

        if (position == selectedPosition) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }

        // currentMark shows on every item whose mimeType equals the selected item's. If
        // selectedPosition is out of range, the mark keeps the recycled view's previous state.
        PhotoItem selectedItem = getItemAt(selectedPosition);
        if (selectedItem != null) {
            if (item.mimeType.equals(selectedItem.mimeType)) {
                holder.currentMark.setVisibility(View.VISIBLE);
            } else {
                holder.currentMark.setVisibility(View.GONE);
            }
        }

        ImageLoader.getInstance(context.getApplicationContext())
                .display(holder.thumbnail,
                        "file://" + item.path,
                        ThemeManager.getInstance().getDrawable(R.drawable.cab_imagecleaner_thumbnail_bkg_drawable), null);

        return view;
    }
}
