package base.util.ui.titlebar;

import android.view.View;

import com.fentarex.cacheclear.color.ViewIds;

/**
 * Routes clicks: the action area calls the hook and the bar finishes the activity.
 */
class TitlebarPreferenceClickListener implements View.OnClickListener {
    final BaseTitlebarPreferenceActivity activity;

    TitlebarPreferenceClickListener(BaseTitlebarPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.titlebar_action_ll) {
            activity.onTitlebarActionClick(v);
        } else if (v.getId() == ViewIds.titlebar_ll) {
            activity.finish();
        }
    }
}
