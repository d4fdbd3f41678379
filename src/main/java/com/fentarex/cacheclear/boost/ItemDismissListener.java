/*
 * Called when the list's dismiss animation ends; it switches the fragment to its result view,
 * whatever positions were dismissed.
 */
package com.fentarex.cacheclear.boost;

import android.widget.AbsListView;

import com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback;

class ItemDismissListener implements OnDismissCallback
{
    final BoostFragment fragment;

    ItemDismissListener(BoostFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(AbsListView listView, int[] positions)
    {
        this.fragment.showResult();
    }
}
