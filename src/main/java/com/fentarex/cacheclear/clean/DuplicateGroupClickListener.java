/*
 * Keeps the duplicate-photo group headers expanded by swallowing group clicks.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;
import android.widget.ExpandableListView;

class DuplicateGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final DuplicatePhotoActivity activity;

    DuplicateGroupClickListener(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Prevent collapse
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click as handled, so ExpandableListView skips its own expand or
        // collapse toggle.
        return true;
    }
}
