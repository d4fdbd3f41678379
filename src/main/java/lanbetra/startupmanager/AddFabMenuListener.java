/*
 * Keeps a mask view in step with the floating action menu of a StartupAddActivity: expanding shows
 * the mask, notifies the activity and logs an analytics event, and collapsing hides the mask
 * again.
 */
package lanbetra.startupmanager;

import android.view.View;

import base.util.analytics.AnalyticsHelper;

class AddFabMenuListener
    implements com.getbase.floatingactionbutton.FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    @Override
    public void onMenuCollapsed() {
        this.activity.menuViews.maskView.setVisibility(View.GONE);
    }

    @Override
    public void onMenuExpanded() {
        this.activity.menuViews.maskView.setVisibility(View.VISIBLE);
        this.activity.onFabMenuOpened();
        AnalyticsHelper.trackEvent(activity.getActivityContext(), "startupadd_fab_button");
    }
    /**
     * Activity whose menu views and callbacks this listener drives, fixed at construction.
     */
    final StartupAddActivity activity;

    AddFabMenuListener(StartupAddActivity activitys)
    {
        activity = activitys;
    }
}
