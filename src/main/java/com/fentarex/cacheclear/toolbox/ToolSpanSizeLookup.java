/*
 * Sizes each grid cell from the fragment's adapter view type. Type 1 takes one column, type 6
 * takes the full row when fullSpan is set, and any other type takes the full row. With spanCount
 * 3, three type-1 items fit in one row, while a header or footer fills a row alone.
 */
package com.fentarex.cacheclear.toolbox;

import androidx.recyclerview.widget.GridLayoutManager;

class ToolSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ToolFragment fragment;

    ToolSpanSizeLookup(ToolFragment toolFragment) {
        super();
        fragment = toolFragment;
    }

    @Override
    public int getSpanSize(int position) {
        int span = 0;
        switch (fragment.adapter.getItemViewType(position)) {
            case 1:
                span = 1;
                break;
            case 6:
                span = fragment.fullSpan ? fragment.spanCount : 1;
                break;
            default:
                span = fragment.spanCount;
                break;
        }
        return span;
    }
}
