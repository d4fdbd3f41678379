/*
 * Routes clicks from the add screen's floating menu. The user and system buttons each call
 * beforeListSwitch, swap the activity's list to the matching app list with its title string,
 * collapse the menu and log an event. A tap on the mask only collapses the menu.
 */
package lanbetra.startupmanager;

import android.view.View;

import base.util.analytics.AnalyticsHelper;

import com.fentarex.cacheclear.R;

class AddMenuClickListener implements View.OnClickListener
{

    @Override
    public void onClick(View view) {
        // Views are matched by identity, so only the exact instances held in menuViews trigger a
        // branch.
        if(this.activity.menuViews.userButton == view)
        {
            this.activity.beforeListSwitch();
            this.activity.showAppList(this.activity.userApps, R.string.customize_user);
            this.activity.menuViews.actionsMenu.collapse();
            AnalyticsHelper.trackEvent(activity.getActivityContext(),"startupadd_menu_user_app");
        } else
        if(this.activity.menuViews.systemButton == view)
        {
            this.activity.beforeListSwitch();
            this.activity.showAppList(this.activity.systemApps, R.string.system_apps);
            this.activity.menuViews.actionsMenu.collapse();
            AnalyticsHelper.trackEvent(activity.getActivityContext(),"startupadd_menu_system_app");
        } else
        if(this.activity.menuViews.maskView == view)
            this.activity.menuViews.actionsMenu.collapse();


    }

    final StartupAddActivity activity;

    AddMenuClickListener(StartupAddActivity activitys)
    {
        activity = activitys;
    }
}
