package com.fentarex.cacheclear.applock;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of a PinnedHeaderListView: tells header rows apart and builds the header of a section,
 * so the list can pin the current section's header at its top.
 */
public interface ItemAdapter {

    View getSectionHeaderView(final int section, final View convertView, final ViewGroup parent);

    boolean isSectionHeader(final int position);

    int getSectionHeaderViewType(final int section);

    int getSectionForPosition(final int position);

    int getCount();
}
