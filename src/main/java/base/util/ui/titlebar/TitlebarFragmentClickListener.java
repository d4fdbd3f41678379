/*
 * Routes clicks from both the plain titlebar layout and a TitlebarView to hooks on a
 * BaseTitlebarFragmentActivity, chosen by view id. Back actions run only when isClickAllowed
 * approves them. The ad, action and menu views call their hooks directly, and the menu hook also
 * serves the action menu area. Unknown ids are ignored.
 */
package base.util.ui.titlebar;

import android.view.View;

import com.fentarex.cacheclear.R;

class TitlebarFragmentClickListener implements View.OnClickListener {
    final BaseTitlebarFragmentActivity activity;

    TitlebarFragmentClickListener(BaseTitlebarFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titlebar_action_ll) {
            activity.onTitlebarActionClick(v);
        } else if (v.getId() == R.id.titlebar_back_iv) {
            // This back view finishes directly, skipping onTitlebarViewBackClick, so overriding
            // that hook does not change it.
            if (activity.isClickAllowed(v)) {
                activity.finish();
            }
        } else if (v.getId() == R.id.back_iv || v.getId() == R.id.title_tv) {
            // Both the back icon and the title act as a back button.
            if (activity.isClickAllowed(v)) {
                activity.onTitlebarViewBackClick(v);
            }
        } else if (v.getId() == R.id.ad_iv) {
            activity.onTitlebarViewAdClick(v);
        } else if (v.getId() == R.id.action_iv) {
            activity.onTitlebarViewActionClick(v);
        } else if (v.getId() == R.id.menu_iv || v.getId() == R.id.titlebar_action_menu_ll) {
            activity.onTitlebarViewMenuClick(v);
        }
    }
}
