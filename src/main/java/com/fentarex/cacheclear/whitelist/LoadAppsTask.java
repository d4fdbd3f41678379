package com.fentarex.cacheclear.whitelist;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

import base.util.Logger;

import lanbetra.android.os.ModernAsyncTask;

import java.util.List;

/**
 * Walks installed packages in the background and posts one progress message and, unless
 * system-listed, one item message per package.
 */
class LoadAppsTask extends ModernAsyncTask {
    final WhitelistUserFragment fragment;

    LoadAppsTask(WhitelistUserFragment fragment) {
        this.fragment = fragment;
    }

    protected Void scanInstalledApps(Void... params) {
        try {
            PackageManager manager = fragment.getPackageManager();
            List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
            // The whitelist is read once up front, so changes made during the scan do not affect
            // the checked state.
            List<String> whitelisted = WhitelistDatabase.getInstance(fragment.getContext()).getPackageNames();
            int i = 0;
            // Cancellation is checked per package, so a cancel stops at the next item and keeps
            // the items already posted.
            while (i < installedPackages.size() && !isCancelled()) {
                PackageInfo info = installedPackages.get(i);
                String packageName = info.packageName;
                String label = info.applicationInfo.loadLabel(manager).toString();
                Message progressMessage = fragment.handler.obtainMessage(5);
                progressMessage.obj = label;
                // Progress counts from 1 so the last package reports total of total and hides the
                // bar.
                progressMessage.arg1 = i + 1;
                progressMessage.arg2 = installedPackages.size();
                fragment.handler.sendMessage(progressMessage);
                // System packages are never offered in the list.
                if (!WhitelistDatabase.systemWhitelist.contains(packageName)) {
                    WhitelistAppItem item;
                    if (whitelisted.contains(packageName)) {
                        item = new WhitelistAppItem(fragment, packageName, label, true);
                    } else {
                        item = new WhitelistAppItem(fragment, packageName, label, false);
                    }

                    Message itemMessage = fragment.handler.obtainMessage(1);
                    itemMessage.obj = item;
                    fragment.handler.sendMessage(itemMessage);
                }
                i++;
            }
        } catch (Exception e) {
            Logger.error(WhitelistUserFragment.TAG, e);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            fragment.requestRefresh();
        } catch (Exception e) {
            Logger.error(WhitelistUserFragment.TAG, e);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        onAppsLoaded((Void) result);
    }

    protected void onAppsLoaded(Void result) {
        try {
            fragment.requestReload();
        } catch (Exception e) {
            Logger.error(WhitelistUserFragment.TAG, e);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return scanInstalledApps((Void[]) params);
    }
}
