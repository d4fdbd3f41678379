/*
 * Holds the views of one skin row, found by id once in the constructor so binding needs no further
 * lookups. rootView is the whole row and takes the click listener. Each field is cast to its
 * widget type, so the layout must use matching widget types for these ids, or construction throws
 * ClassCastException.
 */
package com.fentarex.cacheclear.skin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.R;

class SkinViewHolder extends RecyclerView.ViewHolder {

    public ImageView colorPreview;
    public IconicsTextView iconText;
    public TextView nameText;
    public RadioButton radioButton;
    public TextView newBadge;
    public View rootView;

    public SkinViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        colorPreview = (ImageView) itemView.findViewById(R.id.skin_idx);
        nameText = (TextView) itemView.findViewById(R.id.name);
        iconText = (IconicsTextView) itemView.findViewById(R.id.item_app_icon);
        radioButton = (RadioButton) itemView.findViewById(R.id.skin_selected);
        newBadge = (TextView) itemView.findViewById(R.id.new_badge);
    }
}
