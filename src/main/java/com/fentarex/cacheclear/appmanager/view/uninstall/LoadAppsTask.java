/*
 * Rebuilds the fragment's app list. onPreExecute clears the search, the groups and the group index
 * map, and shows a progress bar at zero. doInBackground scans the installed packages and posts
 * each non-ignored one to the fragment's handler, followed by a progress message. onPostExecute
 * hides the progress UI, sorts the items, expands the groups and drops empty ones. List changes
 * travel as handler messages instead of being made directly from the background thread.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.appmanager.AppManagerHelper;
import com.fentarex.cacheclear.clean.CleanProgressUi;

import base.util.ChannelUtils;
import util.ui.ViewUtils;

import lanbetra.android.os.ModernAsyncTask;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import com.fentarex.cacheclear.R;

class LoadAppsTask extends ModernAsyncTask<Void, Void, Void> {
    final AppsFragment fragment;

    LoadAppsTask(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            List<PackageInfo> packages = fragment.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < packages.size(); i++) {
                // Checked before each package, so a cancelled task stops posting items; items
                // already sent remain in the list.
                if (isCancelled()) {
                    return null;
                }
                PackageInfo packageInfo = packages.get(i);
                if (!ChannelUtils.isIgnoredPackage(fragment.getContext(), packageInfo.packageName)) {
                    AppItem appItem = AppManagerHelper.createAppInfo(fragment.getContext(), packageInfo);
                    Message msg = fragment.handler.obtainMessage(MessageHandler.MSG_ADD_APK);
                    Bundle bundle = new Bundle();
                    /** 以group的状态做key **/
                    bundle.putString("group_key", appItem.archived ? "GROUP_ARCHIVED" : "GROUP_NOT_ARCHIVED");
                    msg.setData(bundle);
                    msg.obj = appItem;
                    fragment.handler.sendMessage(msg);

                    Message msg2 = fragment.handler.obtainMessage(MessageHandler.MSG_UPDATE_PROGRESS);
                    // arg1 is the index in the full package list, ignored packages included, so
                    // with 200 packages the last item reports 199 of 200.
                    msg2.arg1 = i;
                    msg2.arg2 = packages.size();
                    msg2.obj = appItem.appName;
                    fragment.handler.sendMessage(msg2);
                }
            }
        } catch (Exception e) {
            // An exception ends the scan but keeps the items already posted, and doInBackground
            // still returns normally.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            fragment.activity.resetSearch();
            fragment.reloadGroups();
            fragment.groups = new ArrayList<>();
            fragment.groupIndexMap = new Hashtable<>();

            fragment.refreshCount(8);

            CleanProgressUi.setProgress(fragment.createFragment(),0,100);
            CleanProgressUi.setProgressVisible(fragment.createFragment(),true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        try {
            fragment.hasData = true;

            fragment.listView.setVisibility(View.VISIBLE);
            fragment.initialized = true;
            fragment.refreshCount(0);

            CleanProgressUi.setProgressVisible(fragment.createFragment(),false);
            fragment.contentLayout.setVisibility(View.GONE);

            //排序list
            fragment.sortItems();
            // Walking from the last group down lets removeGroup(i) drop an empty group without
            // shifting the indices still to be visited; with three groups, removing group 2 leaves
            // groups 0 and 1 where they were.
            for (int i = fragment.adapter.getGroupCount() - 1; i >= 0; i--) {
                fragment.listView.expandGroup(i);
                /** 去除空组 **/
                if (fragment.adapter.getGroupItem(i).getChildCount() == 0) {
                    fragment.adapter.removeGroup(i);
                }
            }
            /** 设置listview为空时的提示 **/
            ViewUtils.addCommonEmptyView(fragment.getContext(), fragment.listView, fragment.getContext().getString(R.string.app_manager_empty_tip));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
