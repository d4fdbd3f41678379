/*
 * Wraps one call to the adapter's dismiss with a fixed list of items, so the dismissal can be
 * posted and run later on whatever thread executes it.
 */
package com.fentarex.cacheclear.clean;

import com.fentarex.cacheclear.cooler.CoolerAnimateDismissAdapter;

import java.util.ArrayList;

class CleanTaskRunnable implements Runnable {
    final JunkCleanActivity activity;
    final CoolerAnimateDismissAdapter cleaner;
    final ArrayList items;

    CleanTaskRunnable(JunkCleanActivity act, CoolerAnimateDismissAdapter adapter, ArrayList list) {
        activity = act;
        cleaner = adapter;
        items = list;
    }

    @Override
    public void run() {
        cleaner.dismiss(items);
    }
}
