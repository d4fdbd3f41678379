/*
 * Binds a ToolCategory to a parent row of the expandable list, showing its name above a divider
 * and keeping an extra area hidden, then hands all three views to ThemeColors for styling.
 */
package com.fentarex.cacheclear.toolbox.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.toolbox.ThemeColors;
import com.fentarex.cacheclear.toolbox.model.ToolCategory;

import util.com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class ItemHolder extends ParentViewHolder {

    private TextView titleView;
    private View divider;
    private View extraView;

    public ItemHolder(View itemView) {
        super(itemView);

        // layout.
        titleView = (TextView) itemView.findViewById(R.id.tv_ct);
        divider = itemView.findViewById(R.id.view_divider);
        extraView = itemView.findViewById(R.id.extra_layout);

    }

    public void bind(ToolCategory group, Context context) {
        titleView.setText(group.getName());
        // A category whose name equals the tool string gets no visible header; both branches set
        // visibility because a recycled holder may still carry the other state.
        if (context.getResources().getString(R.string.tool).equals(group.getName())) {
            titleView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        extraView.setVisibility(View.GONE);
        ThemeColors.applyTextTheme(titleView, divider, extraView);
    }
}
