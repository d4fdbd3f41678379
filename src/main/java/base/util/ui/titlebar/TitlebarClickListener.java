package base.util.ui.titlebar;

import android.view.View;

import com.fentarex.cacheclear.R;

/**
 * Routes title bar clicks of a list screen: the action area calls the hook and the bar itself
 * finishes.
 */
class TitlebarClickListener implements View.OnClickListener {
    final BaseTitlebarListActivity activity;

    TitlebarClickListener(BaseTitlebarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only these two ids react. Any other view given this listener does nothing when clicked.
        if (v.getId() == R.id.titlebar_action_ll) {
            activity.onTitlebarActionClick(v);
        } else if (v.getId() == R.id.titlebar_ll) {
            activity.finish();
        }
    }
}
