/*
 * Shows the action menu for a tool row when its root_view is long-pressed, using a ToolItemHolder
 * built around that view.
 */
package com.fentarex.cacheclear.toolbox;

import android.view.View;

import com.fentarex.cacheclear.toolbox.model.ToolItem;
import com.fentarex.cacheclear.R;

class ToolLongClickListener implements View.OnLongClickListener
{
    final ToolAdapter adapter;
    ToolLongClickListener(ToolAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public boolean onLongClick(View v)
    {
        ToolItem item = (ToolItem) v.getTag();
        if (item == null) return false;
        if (v.getId() == R.id.root_view)
        {
            new ToolItemHolder(v).showActionMenu(adapter.fragment.getActivity());
        }

        // Returns false even after showing the menu, leaving the long press unconsumed.
        return false;
    }
}
