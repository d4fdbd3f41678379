/*
 * Shows or hides the activity's menuViews as its list scrolls. When the first visible row moves up
 * the list, the views are shown, and when it moves down, they are hidden. The last seen
 * first-visible position is stored on the activity as lastFirstVisibleItem, so this listener and
 * the activity share that counter.
 */
package lanbetra.startupmanager;

import android.util.Log;
import android.widget.AbsListView;

class FabScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final StartupAddActivity activity;

    FabScrollListener(StartupAddActivity startupaddactivity)
    {
        super();
        activity = startupaddactivity;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        // Until menuViews exists, lastFirstVisibleItem is not updated either, so the first scroll
        // after that compares against the older stored value.
        if(activity.menuViews == null)
            return;
        // For example, if the first visible row goes from 5 to 3, then 3 < 5, so the views are
        // shown and 3 is stored; an unchanged position does nothing.
        if(i < activity.lastFirstVisibleItem)
        {
            Log.i(StartupAddActivity.TAG, (new StringBuilder()).append("FAB::onScroll ").append(i).append(" < ").append(activity.lastFirstVisibleItem).toString());
            activity.lastFirstVisibleItem = i;
            if(activity.menuViews != null)
                activity.menuViews.show();
        } else
        if(i > activity.lastFirstVisibleItem)
        {
            Log.i(StartupAddActivity.TAG, (new StringBuilder()).append("FAB::onScroll ").append(i).append(" > ").append(activity.lastFirstVisibleItem).toString());
            activity.lastFirstVisibleItem = i;
            if(activity.menuViews != null)
                activity.menuViews.hide();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        // State 0 is AbsListView's idle scroll state, and it is only logged.
        if(i == 0)
            Log.i(StartupAddActivity.TAG, (new StringBuilder()).append("FAB::onScrollStateChanged ").append(i).toString());
    }
}
