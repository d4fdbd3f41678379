/*
 * Handles taps on a startup row's left area by creating an ItemOptionsCallback for that row's
 * position.
 */
package lanbetra.startupmanager;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final UserAppAdapter adapter;
    ItemClickListener(UserAppAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the fragment reports it is loading.
        if(adapter.fragment.isLoading())
            return;
        // The tag is the row position set in UserAppAdapter.getView; a view without a tag is
        // ignored.
        Integer integer = null;
        if ((integer = (Integer) v.getTag()) != null)
            new ItemOptionsCallback(adapter.fragment, integer);
    }
}
