/*
 * Toggles an app's enabled flag when its row is tapped. It then adds or removes the package in the
 * activity's selection, refreshes the button state and redraws the list so the checkbox matches.
 */
package lanbetra.startupmanager;

import android.view.View;
import android.widget.AdapterView;

class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final ChoiceAppStartupActivity activity;
    ChoiceItemClickListener(ChoiceAppStartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        AppInfo info = activity.adapter.getApp(i);
        info.enabled = !info.enabled;
        if (info.enabled)
            activity.addPackage(info.packageName);
        else
            activity.removePackage(info.packageName);
        activity.updateButtonState();
        activity.adapter.notifyDataSetChanged();
    }
}
