/*
 * Switches a list of StartupItems on or off in a background task. A non-cancelable progress dialog
 * is shown first, and afterwards the fragment's list, bottom button and status bar are refreshed.
 * In quick mode, each item's filter components are enabled or disabled through root pm commands,
 * and the item's flag flips only if every command succeeded. Otherwise, items are added to or
 * removed from the kill list database and their flags flip unconditionally. The item count
 * recorded in doInBackground decides which toast onPostExecute shows.
 */
package lanbetra.startupmanager;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.ToastUtil;

import lanbetra.android.os.ModernAsyncTask;

import java.util.List;

/**
 * @description Asynchronous task to switch the given items on or off
 */
class DisableTask extends ModernAsyncTask<List, Integer, Void> {
    private MaterialDialog progressDialog;
    /**
     * Written in doInBackground and read in onPostExecute; it stays 0 if an exception is thrown
     * before it is assigned.
     */
    private int count;
    final UserFragment fragment;

    DisableTask(final UserFragment parent) {
        super();
        this.fragment = parent;
    }

    private void applyViaRoot(final List<StartupItem> startupItemList) {
        StartupItem startupItem;
        // Each item runs one pm command per filter component, then flips its enabled flag if all succeeded.
        for (int i = 0; i < startupItemList.size(); i++) {
            startupItem = (StartupItem) startupItemList.get(i);
            boolean ok = true;
            for (int j = 0; j < startupItem.filters.size(); j++) {
                IntentFilterInfo filterInfo = (IntentFilterInfo) startupItem.filters.get(j);
                // The command is the opposite of the current state: an enabled item gets disable
                // and a disabled one gets enable.
                String opt = (startupItem.enabled) ? "disable " : "enable ";
                // Single-quotes the component so the shell treats it literally.
                String comName = "'" + (startupItem.packageName + "/" + filterInfo.component.className)
                        .replace("'", "'\\''") + "'";
                // Appends /system/lib to the library search path for this pm invocation only.
                String cmd = "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib\" pm " + opt
                        + comName;
                // Success is detected by the echo after &&, which runs only when pm exits with
                // status zero. A null result or a missing ok line marks the whole item as failed,
                // but its remaining filters are still attempted.
                List<String> out = eu.chainfire.libsuperuser.Shell.SU.run(cmd + " && echo ok");
                if (out == null || !out.contains("ok")) {
                    ok = false;
                }
            }
            // An item with no filters keeps ok true and so flips without running any command.
            if (ok) {
                startupItem.enabled = !startupItem.enabled;
            }
        }
    }

    private void updateKillList(final List<StartupItem> startupItemList) {
        StartupItem startupItem;
        for (int i = 0; i < startupItemList.size(); i++) {
            startupItem = (StartupItem) startupItemList.get(i);
            // An enabled item is put on the kill list and a disabled one is taken off; the flag is
            // then inverted to match.
            if (startupItem.enabled) {
                KillListDatabase.getInstance(fragment.getContext()).addPackage(startupItem.packageName,
                        startupItem.label);
            } else {
                KillListDatabase.getInstance(fragment.getContext()).removePackage(
                        startupItem.packageName);
            }
            startupItem.enabled = !startupItem.enabled;
        }
    }

    @Override
    protected Void doInBackground(List... params) {
        try {
            List<StartupItem> startupItemList = (List<StartupItem>) params[0];
            count = startupItemList.size();
            if (fragment.quickMode) {
                applyViaRoot(startupItemList);
            } else {
                Thread.sleep(500);
                updateKillList(startupItemList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


        try {
            progressDialog = new MaterialDialog.Builder(fragment.getActivity()).progressIndeterminateStyle(false).progress(true, 0).build();
            progressDialog.setContent(fragment.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        try {
            progressDialog.dismiss();
            fragment.adapter.notifyDataSetChanged();
            Toast toast;
            // Example: 0 items shows the no-app toast, 3 items show the disable-all toast, and
            // exactly 1 item shows no toast.
            if (count == 0) {
                toast = ToastUtil.makeToast(fragment.getActivity(), fragment.getString(R.string.noappdisable), Toast.LENGTH_SHORT);
                toast.show();
            } else if (count > 1) {
                toast = ToastUtil.makeToast(fragment.getActivity(), fragment.getString(R.string.disableall_toast), Toast.LENGTH_SHORT);
                toast.show();
            }
            fragment.updateBottomButton();
            // The bottom button is enabled only while at least one item is enabled. The status bar
            // shows the total row count and the enabled count.
            int c = fragment.adapter.countEnabled();
            fragment.bottomButton.setEnabled(c > 0 ? true : false);
            fragment.updateStatusBar(fragment.getString(R.string.examine_ram_total) + fragment.adapter.getCount(), fragment.getString(R.string.enabled) + ": " + c);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
