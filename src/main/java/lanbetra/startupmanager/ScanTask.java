/*
 * Scans installed broadcast receivers in the background with ReceiverReader, which reports back
 * through this task's StartupCallback methods. Progress messages and qualifying filters are passed
 * to the fragment's UI handler as messages 5 and 1. onPreExecute tells the fragment the scan is
 * starting. After the scan, showResult refreshes the list and shows the row and enabled counts.
 */
package lanbetra.startupmanager;

import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.R;

import lanbetra.android.os.ModernAsyncTask;

class ScanTask extends ModernAsyncTask implements StartupCallback {

    final UserFragment fragment;

    ScanTask(UserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scan failures are printed and swallowed, so the task always returns null and still reaches
     * onPostExecute.
     */
    protected Void scanApps(Void... voids) {
        try {
            new ReceiverReader(this.fragment.getContext(), this).scanInstalledReceivers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            fragment.onScanStart();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * The progress message is rewritten in place to what 5, with arg1 raised by one (3 becomes 4),
     * and obj prefixed with the scanning string and ": ".
     */
    @Override
    public void onMessageReceived(Message message) {
        // Skipped once the fragment is detached, since getString needs an attached fragment.
        if (fragment.isAdded()) {
            message.what = 5;
            message.arg1 += 1;
            message.obj = fragment.getString(R.string.scanning) + ": " + message.obj;
            fragment.uiHandler.sendMessage(message);
        }
    }

    @Override
    public void onFilterInfoReceived(IntentFilterInfo intentFilterInfo) {
        // A filter is forwarded only if its action is in defaultPackages, the fragment calls it
        // switchable, and it does not belong to this app's own package.
        if (fragment.defaultPackages.contains(intentFilterInfo.action) && fragment.isSwitchable(intentFilterInfo) && !fragment.getContext().getPackageName().equals(intentFilterInfo.component.app.packageName)) {
            Message message = fragment.uiHandler.obtainMessage(1);
            message.obj = intentFilterInfo;
            fragment.uiHandler.sendMessage(message);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((Void) result);
    }

    /**
     * Shows the bottom button only when the list has rows, and enables it only when at least one
     * row is enabled. The status bar shows the total and enabled counts.
     */
    protected void showResult(Void aVoid) {
        try {
            fragment.refreshUi();
            UserFragment.addEmptyView(fragment.getContext(), fragment.listView, fragment.getString(R.string.toolbox_app2sd_emptylist));
            fragment.listView.setVisibility(View.VISIBLE);
            int count = fragment.adapter.getCount();
            if (count > 0) {
                fragment.bottomButton.setVisibility(View.VISIBLE);
            } else {
                fragment.bottomButton.setVisibility(View.GONE);
            }
            int enabledCount = fragment.adapter.countEnabledItems();
            fragment.bottomButton.setEnabled(enabledCount > 0);
            fragment.updateStatusBar(fragment.getString(R.string.examine_ram_total) + count,
                    fragment.getString(R.string.enabled) + ": " + enabledCount);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return scanApps((Void[]) params);
    }
}
