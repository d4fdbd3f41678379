/*
 * Routes titlebar clicks of a BaseTitlebarPreferenceActivity by view id. The action area calls the
 * activity's hook, the titlebar finishes the activity, and any other id is ignored.
 */
package base.util.ui.titlebar;

import android.view.View;

import com.fentarex.cacheclear.R;

class TitlebarPreferenceClickListener implements View.OnClickListener {
    final BaseTitlebarPreferenceActivity activity;

    TitlebarPreferenceClickListener(BaseTitlebarPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titlebar_action_ll) {
            activity.onTitlebarActionClick(v);
        } else if (v.getId() == R.id.titlebar_ll) {
            activity.finish();
        }
    }
}
