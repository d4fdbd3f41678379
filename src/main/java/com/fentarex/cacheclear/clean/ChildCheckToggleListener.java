package com.fentarex.cacheclear.clean;

import android.view.View;

import base.util.ui.listview.ListPosition;

class ChildCheckToggleListener implements View.OnClickListener {
    final JunkListAdapter adapter;

    ChildCheckToggleListener(JunkListAdapter junkListAdapter) {
        adapter = junkListAdapter;
    }

    @Override
    public void onClick(View view) {
        ListPosition listPosition = (ListPosition) view.getTag();
        if (listPosition == null) {
            return;
        }
        // The item is resolved through the activity's group adapter at the tagged position.
        JunkGroupItem junkGroupItem = (JunkGroupItem) adapter.activity.groupAdapter.getChildAt(listPosition.group, listPosition.child);
        // Flipping visible (the expanded state) makes the next bind show or hide the item's tags and hint icon.
        junkGroupItem.visible = !junkGroupItem.visible;
        adapter.activity.groupAdapter.notifyDataSetChanged();
    }
}
