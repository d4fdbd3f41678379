/*
 * Caches one group row's widgets (container, icon, title, size, arrow, circular progress and
 * checkbox) alongside the activity they belong to.
 */
package com.fentarex.cacheclear.clean;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;

class CleanViewHolder {
		public RelativeLayout container;
		public IconicsTextView iconView;
		public TextView titleView;
		public TextView sizeView;
		public IconicsTextView arrowView;
		public CircularProgressView progressView;
		public CheckBox checkBox;
		final JunkCleanActivity activity;
		
		CleanViewHolder(JunkCleanActivity activity) {
			this.activity = activity;
		}
}
