/*
 * Drives a floating action menu with a user button and a system button. It themes both buttons,
 * hides a mask view and shares one click listener across them. After the parent's first layout,
 * LayoutMeasureRunnable records the menu's resting y and the parent's height. show and hide then
 * slide the menu between those two positions. menuVisible guards both methods, so a repeated call
 * does not start a second animation.
 */
package lanbetra.startupmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import base.android.view.CleanBoost;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.iconics.IconicsDrawable;
import com.nineoldandroids.animation.ObjectAnimator;
import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import lanbetra.android.log.LogUtil;

public class FloatingMenuController {
	FloatingActionButton userButton;
    FloatingActionButton systemButton;
	/**
	 * Whether the menu sits at shownY; it is first set after layout from the parent's visibility
	 * and then flipped by show and hide.
	 */
	boolean menuVisible;
	/**
	 * shownY and hiddenY stay 0 until the layout callback measures them, so show or hide called
	 * earlier animate to y 0.
	 */
	float shownY;
	float hiddenY;
	View parentView;
	Context context;
	View maskView;
	FloatingActionsMenu actionsMenu;

	FloatingMenuController(View v){
		parentView = v;
		context = v.getContext();
		maskView = v.findViewById(R.id.mask_view);
		// The mask starts hidden; it is only wired to the shared click listener in setListeners.
		maskView.setVisibility(View.GONE);
		// The add button's normal and pressed colours (light_ff4a5fe4_dark_ff6573ba,
		// light_ff3b4cb6_dark_ff3c456f) come from the layout's fab_addButtonColor* attributes; this
		// FloatingActionsMenu has no setters for them.
		actionsMenu = (FloatingActionsMenu) v.findViewById(R.id.multiple_actions_down);
		userButton = (FloatingActionButton) v.findViewById(R.id.fab_btn_user);
		userButton.setColorNormal(ThemeManager.getInstance().getColor(R.color.light_ff96a7fa_dark_ff6573ba));
		userButton.setColorPressed(ThemeManager.getInstance().getColor(R.color.light_ff8695e0_dark_ff3c456f));
		userButton.setIconDrawable(new IconicsDrawable(getContext()).icon(CleanBoost.Icon.AIO_ICON_STARTUP_USER_APP)
                .colorRes(R.color.white).scale(1.0F).alpha(96));
		systemButton = (FloatingActionButton) v.findViewById(R.id.fab_btn_system);
		systemButton.setColorNormal(ThemeManager.getInstance().getColor(R.color.light_ff96a7fa_dark_ff6573ba));
		systemButton.setColorPressed(ThemeManager.getInstance().getColor(R.color.light_ff8695e0_dark_ff3c456f));
		systemButton.setIconDrawable(new IconicsDrawable(getContext())
                .icon(CleanBoost.Icon.AIO_ICON_SYSTEM_APP_UNINSTALL)
                .colorRes(R.color.white).scale(1.0F).alpha(96));

		// Measuring is deferred because the menu's y and the parent's height are not known until
		// the view tree has been laid out.
		whenLaidOut(parentView, new LayoutMeasureRunnable(this));
	}
	/**
	 * Registers a GlobalLayoutRunner built from the view and runnable as a global layout listener
	 * on the view's tree observer.
	 */
	public static void whenLaidOut(final View view, final  Runnable runnable){
		ViewTreeObserver observer = view.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new GlobalLayoutRunner(view, runnable));
	}
	Context getContext(){
		return context;
	}
	/**
	 * One click listener serves the mask and both buttons, so it must tell the three apart by the
	 * clicked view.
	 */
	void setListeners(View.OnClickListener listener, FloatingActionsMenu.OnFloatingActionsMenuUpdateListener loopListener){
		actionsMenu.setOnFloatingActionsMenuUpdateListener(loopListener);
		maskView.setOnClickListener(listener);
		userButton.setOnClickListener(listener);
        systemButton.setOnClickListener(listener);
	}

	/**
	 * Slides the menu back to its measured y over 800 ms with deceleration; it does nothing if the
	 * menu is already marked visible.
	 */
	public void show(){
		LogUtil.debug(getClass().getSimpleName(), "FAB::animatorShow " + shownY + " ++++++++++++++++++++++++++++++++++++++++++++++++++++++ ");
		if (!menuVisible) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(actionsMenu, "y", new float[]{shownY});
			animator.setDuration(800L);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.start();
			menuVisible = true;
		}
	}

	/**
	 * Moves the menu's y to the parent's height, e.g. 1920 for a 1920-pixel parent. It then clears
	 * menuVisible so that the next show animates back.
	 */
	public void hide(){
		LogUtil.debug(getClass().getSimpleName(), "FAB::animatorHide " + hiddenY + " ----------------------------------------------------- ");
		if (menuVisible) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(actionsMenu, "y", new float[]{hiddenY});
			animator.setDuration(800L);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.start();
			menuVisible = false;
		}
	}
}
