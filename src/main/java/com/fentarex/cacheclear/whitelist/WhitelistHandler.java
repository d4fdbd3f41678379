package com.fentarex.cacheclear.whitelist;

import android.os.Handler;
import android.os.Message;

import com.fentarex.cacheclear.clean.CleanProgressUi;

import lanbetra.android.os.ModernAsyncTask.Status;

/**
 * Runs the fragment's list updates on the thread that owns the handler; message codes: 0 reload, 1
 * add item, 2 remove at index arg1, 3 clear before a load, 4 sort after it, 5 progress.
 */
class WhitelistHandler extends Handler {
    final WhitelistUserFragment fragment;

    WhitelistHandler(WhitelistUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        // Messages that arrive before the adapter exists, or after it is cleared, are dropped.
        if (fragment.adapter != null) {
            switch (message.what) {
                case 0:
                    // Start loading the app list unless a load is already running.
                    if (fragment.loadTask == null || fragment.loadTask.getStatus() != Status.RUNNING) {
                        fragment.loadTask = new LoadAppsTask(fragment);
                        fragment.loadTask.execute(new Void[0]);
                    }
                    break;
                case 1:
                    fragment.adapter.addItem((WhitelistAppItem) message.obj);
                    break;
                case 2:
                    fragment.adapter.removeItem(message.arg1);
                    break;
                case 3:
                    fragment.adapter.clearItems();
                    break;
                case 4:
                    fragment.adapter.sortItems();
                    break;

                case 5:
                    CleanProgressUi.setProgressText(fragment, new StringBuilder().append(message.obj).toString());
                    CleanProgressUi.setProgress(fragment, message.arg1, message.arg2);
                    // arg1 is the 1-based item number and arg2 the total, so the bar hides after
                    // the last item, for example at 40 of 40.
                    if (message.arg1 >= message.arg2) {
                        CleanProgressUi.setProgressVisible(fragment, false);
                    } else {
                        CleanProgressUi.setProgressVisible(fragment, true);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
