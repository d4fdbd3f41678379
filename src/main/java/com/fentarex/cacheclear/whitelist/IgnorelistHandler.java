/*
 * Applies FIgnorelist's list changes by message code. Code 0 starts a load, 1 adds a WhitelistItem
 * to the group at its category index, 2 removes the child at group arg1 and position arg2, and 3
 * clears the adapter. Messages that arrive before the adapter exists are dropped.
 */
package com.fentarex.cacheclear.whitelist;

import android.os.Handler;
import android.os.Message;

import lanbetra.android.os.ModernAsyncTask;

class IgnorelistHandler extends Handler {
    final FIgnorelist fragment;

    IgnorelistHandler(FIgnorelist ignorelistFragment) {
        fragment = ignorelistFragment;
    }



    @Override
    public void handleMessage(Message msg) {
        if (fragment.adapter == null)
            return;
        switch (msg.what) {
            case 0:
                // A task is created only when none exists or the last one is not RUNNING, so
                // repeated 0 messages do not start overlapping loads.
                if (fragment.loadTask == null
                        ||
                        fragment.loadTask
                                .getStatus() != ModernAsyncTask.Status.RUNNING) {
                    fragment.loadTask = new LoadIgnorelistTask(fragment);
                    fragment.loadTask.execute(new Void[0]);
                }
                break;
            case 1: {
                WhitelistItem item = (WhitelistItem) msg.obj;
                fragment.adapter.addChild(fragment.groups.get(item.category), item);
                break;
            }
            case 2:
                fragment.adapter.removeChild(msg.arg1, msg.arg2);
                break;
            case 3:
                fragment.adapter.clearAll();
                break;
        }
    }
}
