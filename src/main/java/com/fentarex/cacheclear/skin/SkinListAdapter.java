package com.fentarex.cacheclear.skin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.as;
import androidx.recyclerview.widget.bw;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import java.util.ArrayList;

/**
 * RecyclerView adapter for the skin list; each row binds its item and opens a click listener for
 * applying it.
 */
class SkinListAdapter extends as {

    final SkinActivity activity;
    private ArrayList<SkinItem> skins;
    private ArrayList<String> skinNames;
    private int selectedIndex = 0;

    public SkinListAdapter(SkinActivity activity, ArrayList skins, ArrayList skinNames) {
        this.activity = activity;
        this.skins = skins;
        this.skinNames = skinNames;
    }

    @Override
    public int a() {
        return skins.size();
    }

    @Override
    public bw a(ViewGroup viewGroup, int i) {
        return createSkinViewHolder(viewGroup, i);
    }

    @Override
    public void a(bw baseViewHolder, int i) {
        bindViewHolder((SkinViewHolder) baseViewHolder, i);
    }

    public void bindViewHolder(SkinViewHolder holder, int position) {
        SkinItem item = skins.get(position);

        holder.colorPreview.setBackgroundColor(item.color);
        holder.nameText.setText(item.name);

        // Every skin but the built-in one shows the badge.
        if (item.key.equals("skin_green_b")) {
            holder.newBadge.setVisibility(View.GONE);
        } else {
            holder.newBadge.setVisibility(View.VISIBLE);
        }

        com.afollestad.materialdialogs.internal.c.a(holder.radioButton, ThemeManager.getInstance().getColor(R.color.dialog_checkbox),
                ThemeManager.getInstance().getColor(R.color.main_divider_color));
        holder.radioButton.setChecked(item.selected);
        holder.rootView.setOnClickListener(new SkinItemClickListener(this.activity, item));
    }

    public void setSkins(ArrayList<SkinItem> skins) {
        this.skins = skins;
    }

    /**
     * Sets only the flag; the caller must notify the adapter to redraw.
     */
    public void setAllChecked(boolean checked) {
        for (SkinItem item : skins) {
            item.selected = checked;
        }
    }

    public SkinViewHolder createSkinViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.skin_list_item, viewGroup, false);
        return new SkinViewHolder(itemView);
    }
}
