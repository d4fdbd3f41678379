/*
 * Click handler for a group header: it looks up the group at the tagged position, toggles all its
 * items, then redraws and updates the selected size.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

// group header click toggles every child of the group
class GroupToggleListener implements View.OnClickListener {


    final JunkGroupAdapter adapter;

    GroupToggleListener(JunkGroupAdapter ada) {

        adapter = ada;
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the Integer set in JunkGroupAdapter.getGroupView; a missing tag, a null
            // group or any exception ends the click silently.
            Integer position = (Integer) v.getTag();
            if (position == null) {
                return;
            }
            CacheGroup item = adapter.activity.groups.get(position);
            if (item == null) {
                return;
            }
            item.toggleAll();
            adapter.notifyDataSetChanged();
            adapter.activity.updateSelectedSize();
        } catch (Throwable e) {
        }
    }
}
