/*
 * Wraps a call to the adapter's animated dismiss of a given list of items in a Runnable, so the
 * dismiss can be posted to run later.
 */
package com.fentarex.cacheclear.boost;

import com.fentarex.cacheclear.cooler.CoolerAnimateDismissAdapter;

import java.util.ArrayList;

class AddItemsRunnable implements Runnable
{
    final BoostFragment fragment;
    final CoolerAnimateDismissAdapter adapter;
    final ArrayList items;

    AddItemsRunnable(BoostFragment fragment, CoolerAnimateDismissAdapter adapter, ArrayList items) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void run() {
        this.adapter.dismiss(this.items);
    }

}
