/*
 * Checks the order in which CoolerAnimateDismissAdapter passes positions to its OnDismissCallback.
 * A six-row ArrayAdapter is wrapped, the wrapper is bound to a real ListView, and dismiss is
 * called with an unsorted position list. The test then compares the array the callback captured.
 */
package com.fentarex.cacheclear.cooler;

import static org.junit.Assert.assertArrayEquals;

import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import base.android.app.BaseApplication;

import com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The cooled rows reach the dismiss callback last position first, so removing one by index does
 * not shift those still to go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CoolerAnimateDismissAdapterTest {
    /**
     * Set by the callback. It stays null if dismiss never reaches the callback, and
     * assertArrayEquals then fails instead of passing on stale data.
     */
    private int[] dismissed;

    @Test
    public void dismissedRowsArriveFromTheLastPosition() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        ArrayAdapter<String> rows = new ArrayAdapter<String>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c", "d", "e", "f"));
        CoolerAnimateDismissAdapter adapter = new CoolerAnimateDismissAdapter(rows, new OnDismissCallback() {
            @Override
            public void onDismiss(AbsListView listView, int[] positions) {
                dismissed = positions;
            }
        });
        // The adapter gets the list view before the list gets the adapter, so both sides know each
        // other before dismiss runs.
        adapter.setAbsListView(list);
        list.setAdapter(adapter);

        // The input is deliberately unsorted (2, 5, 3). Getting {5, 3, 2} back shows the adapter
        // sorts descending instead of keeping the call's order.
        adapter.dismiss(Arrays.asList(2, 5, 3));

        assertArrayEquals(new int[]{5, 3, 2}, dismissed);
    }
}
