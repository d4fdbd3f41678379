/*
 * Sets up a toolbar of two buttons, each a LinearLayout with a TextView label: click listeners,
 * labels, enabled state, visibility, backgrounds and text colours. View overloads search below the
 * given view by id, skip absent views and log exceptions instead of throwing. Activity and
 * BaseFragment overloads first find the toolbar_ll container. Methods taking Object accept an
 * Activity or BaseFragment and do nothing for any other type. Drawables and colours come from
 * ThemeManager.
 */
package com.fentarex.cacheclear.clean;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.util.Logger;
import base.util.ui.fragment.BaseFragment;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

/**
 * Toolbar button helpers
 * 
 */
public class ToolbarUi {
	private static final String TAG = "cx";

	/**
	 * Both buttons get the same listener, so the listener must tell them apart by the clicked
	 * view's id.
	 */
	public static void setButtonsOnClickListener(
			View view, View.OnClickListener onClickListener) {
		try {
			LinearLayout button = (LinearLayout) view.findViewById(R.id.toolbar_button_ll);
			if(button != null) {
				button.setOnClickListener(onClickListener);
			}
			LinearLayout button2 = (LinearLayout) view.findViewById(R.id.toolbar_button2_ll);
			if(button2 != null) {
				button2.setOnClickListener(onClickListener);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
		
	}
	

	
	public static void setButtonText(View view, String text) {
		try {
			TextView button = (TextView) view.findViewById(R.id.toolbar_button_tv);
			if(button != null) {
				button.setText(text);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
		
	}
	
	public static void setButton2Text(View view, String text) {
		try {
			TextView button2 = (TextView) view.findViewById(R.id.toolbar_button2_tv);
			if(button2 != null) {
				button2.setText(text);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
		
	}

	/**
	 * Only the second button's layout is enabled or disabled; its label TextView is left as it is.
	 */
	public static void setButton2Enabled(View view, boolean enabled) {
		try {
			LinearLayout button2 = (LinearLayout) view.findViewById(R.id.toolbar_button2_ll);
			if(button2 != null) {
				button2.setEnabled(enabled);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}

	/**
	 * GONE is used rather than INVISIBLE, so a hidden view gives up its layout space; a null view
	 * is ignored.
	 */
	public static void setViewVisible(View view, boolean visible) {
		if(view != null) {
			int vis = visible ? View.VISIBLE : View.GONE;
			view.setVisibility(vis);
		}
	}

	/**
	 * Changes only the first button's label.
	 */
	public static void setButtonTextOf(BaseFragment fragment, String text) {
		try {
			setButtonText(fragment.findView(R.id.toolbar_ll), text);
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
	
	/**
	 * Despite the name, only the second button is shown or hidden.
	 */
	public static void setToolbarVisible(Activity activity, boolean visible) {
		try {
			setButton2Visible(activity.findViewById(R.id.toolbar_ll), visible);
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
	
	/**
	 * This fragment variant toggles only the first button, not the second one as the Activity
	 * variant does.
	 */
	public static void setToolbarVisibleOf(BaseFragment fragment, boolean visible) {
		try {
			setButtonVisible(fragment.findView(R.id.toolbar_ll), visible);
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
	
	/**
	 * Shows or hides button 2
	 */
	public static void setButton2Visible(View view, boolean visible) {
		try {
			final LinearLayout buttonLayout = (LinearLayout) view.findViewById(R.id.toolbar_button2_ll);
			if(buttonLayout != null) {
				if(visible)
					buttonLayout.setVisibility(View.VISIBLE);
				else
					buttonLayout.setVisibility(View.GONE);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}
	
	/**
	 * Shows or hides button 1
	 */
	public static void setButtonVisible(View view, boolean visible) {
		try {
			final LinearLayout buttonLayout = (LinearLayout) view.findViewById(R.id.toolbar_button_ll);
			if(buttonLayout != null) {
				if(visible)
					buttonLayout.setVisibility(View.VISIBLE);
				else
					buttonLayout.setVisibility(View.GONE);
			}
		} catch(Exception e) {
            Logger.error(TAG, e);
		}
	}


	/**
	 * A missing button, or an argument of another type, leaves the background unchanged.
	 */
	public static void setButtonWhite(Object object) {
		LinearLayout button = null;
		if(object instanceof Activity) {
			button = (LinearLayout) ((Activity) object).findViewById(R.id.toolbar_button_ll);
		} else if(object instanceof BaseFragment){
			button = (LinearLayout) ((BaseFragment) object).findView(R.id.toolbar_button_ll);
		}
		
		if(button != null) {
			button.setBackgroundDrawable(ThemeManager.getInstance().getDrawable(R.drawable.v6_toolbar_btn_white_selector));
		}
	}
	
	/**
	 * Uses the same lookup as setButtonWhite, but for the second button and the blue selector.
	 */
	public static void setButton2Blue(Object object) {
		LinearLayout button = null;
		if(object instanceof Activity) {
			button = (LinearLayout) ((Activity) object).findViewById(R.id.toolbar_button2_ll);
		} else if(object instanceof BaseFragment){
			button = (LinearLayout) ((BaseFragment) object).findView(R.id.toolbar_button2_ll);
		}

        if(button != null) {

            button.setBackgroundDrawable(ThemeManager.getInstance().getDrawable(R.drawable.v6_toolbar_btn_blue_selector));
        }
	}
	
	/**
	 * Resolves the resource id to a colour through ThemeManager; only the first button's label
	 * changes.
	 */
	public static void setButtonTextColorRes(Object object, int colorResId) {
		setButtonTextColor(object, ThemeManager.getInstance().getColor(colorResId));
	}
	
	public static void setButtonTextColor(Object object, int color) {
		TextView tv = null;
		if(object instanceof Activity) {
			tv = (TextView) ((Activity) object).findViewById(R.id.toolbar_button_tv);
		} else if(object instanceof BaseFragment){
			tv = (TextView) ((BaseFragment) object).findView(R.id.toolbar_button_tv);
		}
		
		if(tv != null) {
			tv.setTextColor(color);
		}
	}
	
	/**
	 * Second-button counterpart of setButtonTextColor.
	 */
	public static void setButton2TextColor(Object object, int color) {
		TextView tv = null;
		if(object instanceof Activity) {
			tv = (TextView) ((Activity) object).findViewById(R.id.toolbar_button2_tv);
		} else if(object instanceof BaseFragment){
			tv = (TextView) ((BaseFragment) object).findView(R.id.toolbar_button2_tv);
		}
		
		if(tv != null) {
			tv.setTextColor(color);
		}
	}

    public static void setToolbarShown(Activity activity,boolean show){

    }

    public static void setToolbarCollapsed(Activity activity,boolean collapse){

	}

}
