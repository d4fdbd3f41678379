/*
 * Parent row holder used as a spacer, keeping only its divider view so it can be recoloured.
 */
package com.fentarex.cacheclear.toolbox.holder;

import android.view.View;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import util.com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class SpacerHolder extends ParentViewHolder {

    private final View divider;

    public SpacerHolder(View itemView) {
        super(itemView);
        divider = itemView.findViewById(R.id.view_divider);
    }

    /**
     * Gives the divider the primary background colour instead of changing its visibility, so it
     * keeps its place in the layout.
     */
    public void hide() {
        ThemeColors.applyPrimaryBackground(divider);
    }

}
