package com.fentarex.cacheclear.applock;

import android.view.View;
import android.view.ViewGroup;

/**
 * Methods with the suffix 2 are separate from the adapter methods of the same name. getItemId2
 * returns an int, not a long.
 */
public interface ItemAdapter {

    View getView2(final int position, final View convertView, final ViewGroup parent);

    boolean isEnabled(final int position);

    int getItemViewType2(final int position);

    int getItemId2(final int position);

    int getCount();
}
