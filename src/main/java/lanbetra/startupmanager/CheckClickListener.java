/*
 * Handles a tap on a row's check area. It reads the row position from the view tag, removes that
 * app's package through the activity, posts message 1 to the activity handler and then notifies
 * the activity's change listener if one is set.
 */
package lanbetra.startupmanager;

import android.os.Message;
import android.view.View;

/**
 * @description app check button click listener
 */
class CheckClickListener implements View.OnClickListener {
    final AppListAdapter adapter;

    CheckClickListener(AppListAdapter parent) {
        adapter = parent;
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        adapter.activity.removePackage(((AppInfo) adapter.apps.get(position)).packageName);
        Message msg = adapter.activity.handler.obtainMessage(1);
        adapter.activity.handler.sendMessage(msg);
        if (adapter.activity.listener != null) {
            adapter.activity.listener.onChanged();
        }
    }
}
