/*
 * Binds a ToolItem to a child row: the title, the icon and a click listener go onto the row, a
 * subtitle can be shown afterwards, and ThemeColors styles the views. The item is stored as the
 * tag of both the row and the click layout, so a listener can recover it from the clicked view.
 */
package com.fentarex.cacheclear.toolbox.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iconics.view.IconicsImageView;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.toolbox.ThemeColors;
import com.fentarex.cacheclear.toolbox.model.ToolItem;

import util.com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class ToolHolder extends ChildViewHolder {

    private Context context;
    private View rootView;
    private RelativeLayout clickLayout;
    private RelativeLayout rowLayout;
    private TextView titleView;
    private LinearLayout subtitleLayout;
    private IconicsImageView arrowView;
    private ImageView iconView;

    public ToolHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
        rootView = itemView;

        // layout.
        titleView = (TextView) itemView.findViewById(R.id.tv_ct);
        iconView = (ImageView) itemView.findViewById(R.id.icon);
        subtitleLayout = (LinearLayout) itemView.findViewById(R.id.llt_info);
        arrowView = (IconicsImageView) itemView.findViewById(R.id.rightchevron);
        clickLayout = (RelativeLayout) itemView.findViewById(R.id.click_layout);
        rowLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);


    }

    /**
     * Gives callers the inner item layout that the constructor looked up.
     */
    public RelativeLayout getRowLayout() {
        return rowLayout;
    }

    public void bind(ToolItem item, boolean isEnabled, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        titleView.setText(item.getTitle());

        // row click.
        this.itemView.setTag(item);
        // The listener receives this row view, whose tag is the item set just above.
        this.itemView.setOnClickListener(clickListener);

        clickLayout.setTag(item);

        iconView.setImageDrawable(item.getIcon());

        // The click layout keeps its tag but is always hidden by bind.
        clickLayout.setVisibility(View.GONE);
        ThemeColors.applyItemTheme(rootView, titleView, arrowView, clickLayout);
    }

    /**
     * Fills the text view inside the subtitle layout and shows it; bind never changes that
     * layout's visibility.
     */
    public void setSubtitle(String text) {
        final TextView textView = (TextView) subtitleLayout.findViewById(R.id.textview);
        textView.setText(text);
        subtitleLayout.setVisibility(View.VISIBLE);
    }



}
