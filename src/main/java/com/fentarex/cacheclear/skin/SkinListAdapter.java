/*
 * Binds SkinItem rows to RecyclerView rows inflated from R.layout.skin_list_item. Each bind fills
 * the colour and name, shows the new badge on every skin but the default, and tints the radio
 * button from the current theme. It then mirrors item.selected into the button and attaches a new
 * SkinItemClickListener. The item list is shared with those listeners, which change the selected
 * flags and then ask the adapter to redraw. SkinLoadCallback swaps in a fresh list through
 * setSkins when a load fails.
 */
package com.fentarex.cacheclear.skin;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import java.util.ArrayList;

class SkinListAdapter extends RecyclerView.Adapter {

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
    public int getItemCount() {
        return skins.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createSkinViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // The cast holds because createSkinViewHolder builds every holder as a SkinViewHolder.
        bindViewHolder((SkinViewHolder) baseViewHolder, i);
    }

    public void bindViewHolder(SkinViewHolder holder, int position) {
        SkinItem item = skins.get(position);

        holder.colorPreview.setBackgroundColor(item.color);
        holder.nameText.setText(item.name);

        if (item.key.equals("skin_green_b")) {
            holder.newBadge.setVisibility(View.GONE);
        } else {
            holder.newBadge.setVisibility(View.VISIBLE);
        }

        // Checked / unchecked tint (material-dialogs' MDTintHelper.setTint only takes the checked colour).
        CompoundButtonCompat.setButtonTintList(holder.radioButton, new ColorStateList(
                new int[][] {{android.R.attr.state_checked}, {}},
                new int[] {ThemeManager.getInstance().getColor(R.color.dialog_checkbox),
                        ThemeManager.getInstance().getColor(R.color.main_divider_color)}));
        // The tint above lists the checked state first because a ColorStateList takes the first
        // matching state set; the empty set then catches every unchecked state.
        holder.radioButton.setChecked(item.selected);
        // A new listener on each bind makes a recycled row act on the item now shown at its
        // position.
        holder.rootView.setOnClickListener(new SkinItemClickListener(this.activity, item));
    }

    public void setSkins(ArrayList<SkinItem> skins) {
        this.skins = skins;
    }

    /**
     * Changes only the flags; the caller must call notifyDataSetChanged to redraw the rows.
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
