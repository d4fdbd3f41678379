/*
 * Loads FIgnorelist's entries from IgnoreListDatabase. onPreExecute clears the list through the
 * fragment's handler, then doInBackground goes through the stored entries and posts one message
 * for each path that still exists on disk. onPostExecute expands every group and attaches the
 * empty view. Adds travel as handler messages, so only the handler's thread changes the list.
 */
package com.fentarex.cacheclear.whitelist;

import android.content.ContentValues;
import android.os.Message;

import base.util.Logger;

import com.fentarex.cacheclear.R;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;
import java.util.List;

import util.ui.ViewUtils;

class LoadIgnorelistTask extends ModernAsyncTask {

    final FIgnorelist fragment;

    LoadIgnorelistTask(FIgnorelist fragment) {
        this.fragment = fragment;
    }

    /**
     * Entries whose file is gone are skipped but stay in the database; any exception ends the loop
     * early and is logged.
     */
    protected Void loadItems(Void... args) {
        try {
            List<ContentValues> list = IgnoreListDatabase.getInstance(fragment.getContext()).getIgnoreEntries();

            for (int i = 0; i < list.size(); i++) {
                ContentValues cv = list.get(i);
                String path = cv.getAsString("path");
                File file = new File(path);

                if (file.exists()) {
                    Message message = fragment.handler.obtainMessage(1);
                    // Items are created already ignored, so their rows show a selected check.
                    message.obj = new WhitelistItem(
                            path,
                            cv.getAsString("describe"),
                            cv.getAsInteger("category"),
                            true);
                    fragment.handler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            Logger.error(FIgnorelist.TAG, e);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            // The clear message is queued before any background add, so old rows are removed
            // before new ones arrive.
            fragment.requestRefresh();
        } catch (Exception e) {
            Logger.error(FIgnorelist.TAG, e);
        }
    }


    @Override
    protected void onPostExecute(Object result) {
        onPostResult((Void) result);
    }

    protected void onPostResult(Void result) {

        try {
            fragment.onDataLoaded();


            // Every group is expanded so that its children show without a tap.
            for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
                fragment.listView.expandGroup(i);
            }

            // 空置
            ViewUtils.addCommonEmptyView(fragment.getContext(),
                    fragment.listView,
                    fragment.getString(R.string.cache_ignorelist_no));

        } catch (Exception e) {
            Logger.error(FIgnorelist.TAG, e);
        }
    }


    @Override
    protected Object doInBackground(Object[] params) {
        return loadItems((Void[]) params);

    }
}
