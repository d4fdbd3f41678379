/*
 * Uninstalls apps chosen in the fragment's adapter on a background thread, and shows a progress
 * dialog on the UI thread when root mode is on. With no arguments it walks every child through
 * ClearItemCallback, which calls back into clearApp for each selected item; with positions it
 * handles only the first one. Each clearApp publishes the app name, which onProgressUpdate shows
 * and counts. When the run ends, the dialog is dismissed and the fragment's handler receives
 * MSG_RESET_RATIO.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.os.Message;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.ui.listview.ListPosition;

import lanbetra.android.os.ModernAsyncTask;
import lanbetra.startupmanager.roottools.execution.PackageManagerCommands;

class ClearCacheTask extends ModernAsyncTask<ListPosition, String, Void> {
    final AppsFragment fragment;

    private MaterialDialog progressDialog;

    ClearCacheTask(AppsFragment fragment) {
        this.fragment = fragment;
    }

    private void setProgress(int count) {
        if (progressDialog != null) {
            progressDialog.setMaxProgress(count);
        }
    }

    @Override
    protected Void doInBackground(ListPosition... params) {
        // No positions means a bulk run over the whole adapter: the dialog maximum becomes the
        // selected count, so, for example, three checked apps give three publishProgress calls and
        // a full bar.
        if (params == null || params.length <= 0) {
            setProgress(fragment.adapter.countSelected());
            fragment.adapter.forEachChild(new ClearItemCallback(this));
        } else {
            setProgress(params.length);
            int groupPos = params[0].group;
            int childPos = params[0].child;
            AppItem appItem = (AppItem) fragment.adapter.getChildAt(groupPos, childPos);
            // The selection mark is cleared before uninstalling, as ClearItemCallback also does,
            // so the item no longer counts as selected afterwards.
            appItem.selected = false;
            clearApp(groupPos, childPos);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            // progress dialog is only shown when clearing through root
            if (AppSettings.isRoot(fragment.getContext()) && !(fragment.getActivity() == null || fragment.getActivity().isFinishing())) {
                progressDialog = new MaterialDialog.Builder(fragment.getActivity())
                    .content(fragment.getResources().getString(R.string.clean))
                    .title(fragment.getResources().getString(R.string.app_manager_cache_clear_tips))
                    .progress(false, fragment.adapter.countSelected(), true)
                    .cancelable(false)
                    .build();
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        try {
            if (AppSettings.isRoot(fragment.getContext()) && !(fragment.getActivity() == null || fragment.getActivity().isFinishing())) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
            // Sent whether or not a dialog was shown, so the handler gets this message after every
            // run, rooted or not.
            Message message = fragment.handler.obtainMessage(MessageHandler.MSG_RESET_RATIO);
            fragment.handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        try {
            if (progressDialog != null) {
                progressDialog.setMessage(values[0]);
                // Advances one step per clearApp call, since each call publishes exactly one app
                // name.
                progressDialog.incrementProgress(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the item at the given group and child position, publishes its app name for the
     * dialog, then removes the package either by root command or through ChannelUtils, depending
     * on AppSettings.isRoot.
     */
    void clearApp(int groupPos, int childPos) {
        AppItem appItem = (AppItem) fragment.adapter.getChildAt(groupPos, childPos);

        boolean isRoot = AppSettings.isRoot(fragment.getContext());
        String pkgName = appItem.packageName;
        String appName = appItem.appName;

        publishProgress(appName);
        // with root the app is removed directly, otherwise the system uninstall screen is used
        if (isRoot) {
            PackageManagerCommands.uninstall(pkgName);
        } else {
            ChannelUtils.uninstallApp(fragment.getContext(), pkgName);
        }
    }
}
