/*
 * Updates a progress bar, its label, the frame around them and two footer status texts by finding
 * views by id. The Activity and BaseFragment overloads locate a view and hand it to the View
 * overload. The View overload searches below that view, skips an absent TextView or ProgressBar,
 * and logs any exception instead of throwing.
 */
package com.fentarex.cacheclear.clean;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.util.Logger;
import base.util.ui.fragment.BaseFragment;

import com.fentarex.cacheclear.R;

/**
 * Progress bar and status bar helpers
 * 
 */
public class CleanProgressUi {
	private static final String TAG = "cw";


	public static void setProgress(Activity activity, int progress, int max) {
		// The bar itself is passed on; View.findViewById also matches the view's own id, so the
		// View overload finds it again.
		setProgress(activity.findViewById(R.id.progressbar_horizontal_pb), progress, max);
	}
	
	public static void setProgressText(Activity activity, String name) {
		// The label is the scanning string, then ": ", then the name, so for name x the text ends
		// in ": x".
		setProgressText(activity.findViewById(R.id.progressbar_tv), activity.getString(R.string.scanning)+": " + name);
	}
	
	public static void setProgressVisible(Activity activity, boolean visible) {
		setProgressVisible(activity.findViewById(R.id.progressbar_fl), visible);
	}
	
	public static void setProgress(View view, int progress, int max) {
		try {
				ProgressBar pb = ((ProgressBar) view.findViewById(R.id.progressbar_horizontal_pb));
				if(pb != null) {
					pb.setProgress(progress);
					pb.setMax(max);
				}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
	
	public static void setProgressText(View view, String name) {
		try {
			TextView tv = (TextView) view.findViewById(R.id.progressbar_tv);
			if(tv != null)
				tv.setText(name);
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
	
	public static void setProgressVisible(View view, boolean visible) {
		try {
			// An absent frame raises an exception that is caught and logged below, leaving
			// visibility unchanged.
			FrameLayout progressLayout = (FrameLayout) view.findViewById(R.id.progressbar_fl);
			if (visible) {
				progressLayout.setVisibility(View.VISIBLE);
			} else {
				progressLayout.setVisibility(View.GONE);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}

	public static void setProgress(BaseFragment fragment, int progress, int max) {
		try {
			// The call is wrapped so that a failing fragment lookup is logged rather than thrown;
			// the fragment visibility overload has no such wrapper.
			setProgress(fragment.findView(R.id.progressbar_horizontal_pb), progress, max);
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
	
	public static void setProgressText(BaseFragment fragment, String name) {
		try {
			setProgressText(fragment.findView(R.id.progressbar_tv), fragment.getString(R.string.scanning) + ": " + name);
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}

	public static void setProgressVisible(BaseFragment fragment, boolean visible) {
		setProgressVisible(fragment.findView(R.id.progressbar_fl), visible);
	}
	
	
	/*********************************************************
	 *                  Footer Status Bar                    *
	 *********************************************************/
	public static void setStatusLeft(Activity activity, String name) {
		// Both status texts are looked up inside the statusbar_ll container; this one is prefixed
		// with the amount label.
		setStatusLeftText(activity.findViewById(R.id.statusbar_ll), activity.getString(R.string.installer_status_amount) + ": "+name);
	}
	
	public static void setStatusLeftText(View view, String name) {
		try {
			// Each update also makes the text visible, so a label hidden in the layout appears on
			// first use.
			TextView tv = (TextView) view.findViewById(R.id.statusbar_left_tv);
			if(tv != null) {
				tv.setVisibility(View.VISIBLE);
				tv.setText(name);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
	
	
	public static void setStatusRight(Activity activity, String name) {
		// Works like the left side, but uses the memory usage label and writes to the right-hand
		// text.
		setStatusRightText(activity.findViewById(R.id.statusbar_ll), activity.getString(R.string.memory_usage) + ": "+name);
	}


	public static void setStatusRightText(View view, String name) {
		try {
			TextView tv = (TextView) view.findViewById(R.id.statusbar_right_tv);
			if(tv != null) {
				tv.setVisibility(View.VISIBLE);
				tv.setText(name);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
}
