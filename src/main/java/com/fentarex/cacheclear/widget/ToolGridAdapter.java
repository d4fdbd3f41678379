/*
 * Supplies the cells of the tools grid, one per entry that FWidgetTools.refreshAdapter adds. Each
 * cell shows its tool's icon and label and is recoloured from ThemeManager every time it is bound.
 */
package com.fentarex.cacheclear.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import java.util.ArrayList;
import java.util.List;

final class ToolGridAdapter extends BaseAdapter {
    final FWidgetTools tools;
    /**
     * Only the size of this list is used, by getCount; cell content is read from the fragment's
     * toolItems at the same position.
     */
    private List<ToolItem> items=new ArrayList();

    public ToolGridAdapter(FWidgetTools tools, Context context) {
        super();
        this.tools = tools;
    }

    public void addItem(ToolItem item) {
        this.items.add(item);
    }

    public void clearItems() {
        this.items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ToolViewHolder holder;
        // Inflates with the application context's inflater and caches the icon and label views in
        // a ToolViewHolder tag, so recycled cells skip findViewById.
        if (view == null) {
            LayoutInflater ac = LayoutInflater.from(tools.getActivity().getApplicationContext());
            view = ac.inflate(R.layout.layout_widget_tools_grid_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.ic_acce_memory);
            TextView textView = (TextView) view.findViewById(R.id.tv_widget_models_name);
            holder=new ToolViewHolder(tools,imageView,textView);
            view.setTag(holder);
        } else {
            holder=(ToolViewHolder) view.getTag();
        }
        // Colours are set on every bind, so a notifyDataSetChanged after a ChangeEvent repaints
        // existing cells in the new theme.
        view.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.widget_cell_bg));
        holder.label.setTextColor(ThemeManager.getInstance().getColor(R.color.widget_cell_text_color));
        ToolItem toolItem = tools.toolItems.get(i);
        holder.icon.setImageDrawable(toolItem.icon);
        holder.label.setText(toolItem.getLabel());
        return view;
    }
}
