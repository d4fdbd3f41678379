/*
 * Builds the screen shown after a boost: four action cards (smart-charge lock screen, startup
 * manager, beta test, timer plugin), a tip area, a footer of three tabs back into MainActivity,
 * and a slot for an externally supplied ad view. initViews wires the cards and tabs and must run
 * before any click or checkLockScreenBtn call, because the card fields stay null until then. Every
 * card root, card button and tab routes through the same clickItem dispatcher, which picks the
 * action by view identity. The static sizeToDegree and degreeToPercent turn a size into a degree
 * from -1 to 5 and then into a randomised percentage.
 */
package com.fentarex.cacheclear.boost.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import base.multlang.MultLangTextView;

import base.util.ChannelUtils;
import base.util.AppSettings;
import base.util.ToastUtil;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.launcher.AppLauncher;
import base.util.intent.IntentHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.lockscreen.LockScreenActivity;

import com.fentarex.cacheclear.lockscreen.LockScreenService;
import com.fentarex.cacheclear.startup.StartupManager;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import lanbetra.android.log.LogUtil;

import java.util.Random;

/**
 * The constructors cast the Context to Activity, so inflating this view from a non-Activity
 * context throws ClassCastException.
 */
public class BoostResultView extends RelativeLayout
{

	private static final String	TAG					= BoostResultView.class.getSimpleName();
	//////////////////////////////
	/* degree from -1 to 5 */
	public static final int		DEGREE_KEEPING		= -1;
	public static final int		DEGREE_FACE			= 0;
	public static final int		DEGREE_CAR_1		= 1;
	public static final int		DEGREE_CAR_2		= 2;
	public static final int		DEGREE_CAR_3		= 3;
	public static final int		DEGREE_CAR_4		= 4;
	public static final int		DEGREE_CAR_5		= 5;

	public static final String	TYPE_BOOST			= "boost";
	public static final String	TYPE_CLEAN			= "clean";
	public static final String	TYPE_CPUCOOLER		= "cpucooler";
	public static final String	TYPE_TOOLBOX		= "toolbox";
	public static final long	SHARE_THRESHOLD_1	= 104857600L;
	public static final long	SHARE_THRESHOLD_2	= 314572800L;
	public static final long	SHARE_THRESHOLD_3	= 524288000L;
	public static final long	SHARE_THRESHOLD_4	= 838860800L;
	public static final long	SHARE_THRESHOLD_5	= 1610612736L;
	/**
	 * Registered on card roots and the footer tabs; mOnClickBtn below is registered on card
	 * buttons, and both end in clickItem.
	 */
	View.OnClickListener		mOnClick			= new View.OnClickListener()
													{
														@Override
														public void onClick(View v)
														{
															clickItem(v);
														}
													};
	View.OnClickListener		mOnClickBtn			= new View.OnClickListener()
													{
														@Override
														public void onClick(View v)
														{
															clickItem(v);

														}
													};
	private RelativeLayout		facebookads_rl;
	private Activity			mActivity;
	private int					repeat				= 0;

	////////////////////////////////////////
	private ResultItem			mLockscreen;
	private ResultItem			mStartup;
	private ResultItem			mBetaTest;
	private ResultItem			mAutoTask;
	private TipPresenter		mTipPresenter;
	private LinearLayout		mMain;
	private LinearLayout		mTool;
	private LinearLayout		mPlugin;
	private RelativeLayout		mRootView;

	public BoostResultView(Context context)
	{
		super(context);
		// Kept so clickHome can finish the hosting screen after opening MainActivity.
		setActivity((Activity) context);
	}

	public BoostResultView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Read before the activity is stored; this only reads and logs a styled attribute, so the
		// order has no effect.
		initAttrs(context, attrs);
		setActivity((Activity) context);
	}

	private void clickAutoTask()
	{
		// Delegates to clickOnNotifier, which either launches the timer plugin or offers its store
		// listing; the analytics event is sent in both cases.
		clickOnNotifier("com.fentarex.cacheclear.plugin.timer", "com.fentarex.cacheclear.plugin.timer.MainActivity", R.string.plugin_timer, R.string.plugin_timer_desc, R.string.plugin_download, R
				.string.no_thanks);
		AnalyticsHelper.trackEvent(getContext(), getEventPrefix() + "button_timer");
	}

	private void clickBetaTest()
	{
		AnalyticsHelper.trackEvent(getContext(), getEventPrefix() + "button_betatest");
	}

	private void clickHome(int tabIndex)
	{
		try
		{
			// MainActivity receives the tab to show under "tab_index"; clickItem passes 0, 1 or 2
			// for the home, tools and more tabs.
			Bundle bundle = new Bundle();
			bundle.putInt("tab_index", tabIndex);
			IntentHelper.startActivityWithExtras(getContext(), MainActivity.class, bundle);
			// If starting the activity throws, finish is skipped and the error is swallowed, so
			// the user stays on this screen.
			getActivity().finish();
		}
		catch (Throwable e)
		{

		}
	}

	private void clickLockscreen()
	{
		// Guards against a layout that lacks the card or its button; mLockscreen itself must
		// already exist, so this still needs initViews first.
		if (mLockscreen.root_view == null || mLockscreen.btn_tv == null)
			return;

		final String TAG_LOCKSCREEN_ENABLED = getContext().getString(R.string.p_tag_lock_screen);
		boolean IS_LOCKSCREEN_ENABLED_DEF = getContext().getResources().getBoolean(R.bool.def_val_lock_screen);
		// The preference key and its default both come from resources, so the enabled state
		// matches what initViews and checkLockScreenBtn read.
		boolean isLocker = AppSettings.getBoolean(getContext(), TAG_LOCKSCREEN_ENABLED, IS_LOCKSCREEN_ENABLED_DEF);
		if (isLocker)
		{
			// Already enabled: only the confirmation toast is shown, with no setting change,
			// service start or analytics event.
			ToastUtil.makeToast(getContext(), getContext().getString(R.string.has_been_add_battery_lock), Toast.LENGTH_SHORT).show();
		}
		else
		{
			// The flag is saved before the activity and service start.
			AppSettings.setBoolean(getContext(), TAG_LOCKSCREEN_ENABLED, true);
			LockScreenActivity.start(getContext());
			getContext().startService(new Intent(getContext(), LockScreenService.class));
			ToastUtil.makeToast(getContext(), getContext().getString(R.string.has_been_add_battery_lock), Toast.LENGTH_SHORT).show();
			// Unlike the other card events, this name is written in full rather than built from
			// getEventPrefix().
			AnalyticsHelper.trackEvent(getContext(), "v8_boost_result_smartcharge");
		}
	}

	private void clickOnNotifier(final String pkgname, final String classname, int title, int contentRes, int ok, int no)
	{

		if (ChannelUtils.isPackageInstalled(getContext(), pkgname))
		{
			AppLauncher.launch(getContext(), pkgname, classname);
		}
		else
		{
			MaterialDialog.Builder dialog = new MaterialDialog.Builder(getContext());
			dialog.title(title);
			dialog.content(contentRes);
			dialog.positiveText(ok);
			dialog.negativeText(no);
			dialog.callback(new MaterialDialog.ButtonCallback()
			{
				@Override
				public void onPositive(MaterialDialog dialog)
				{
					// Only the positive button has a callback; choosing the negative one starts
					// nothing.
					IntentHelper.openPlayStoreListing(getContext(), pkgname);
				}
			});
			dialog.build().show();
		}

	}

	private void clickStartup()
	{
		IntentHelper.startActivity(getContext(), StartupManager.class);
		AnalyticsHelper.trackEvent(getContext(), getEventPrefix() + "button_startup_manager");
	}

	public static int degreeToPercent(int degree)
	{
		int percent = 60;
		if (degree == DEGREE_CAR_1)
		{
			// nextInt(11) yields 0 to 10, so degree 1 gives 60 to 70 and degree 2 gives 70 to 80;
			// the ranges share their end values.
			percent = 60 + new Random().nextInt(11);
		}
		else if (degree == DEGREE_CAR_2)
		{
			percent = 70 + new Random().nextInt(11);
		}
		else if (degree == DEGREE_CAR_3)
		{
			percent = 80 + new Random().nextInt(11);
		}
		else if (degree == DEGREE_CAR_4)
		{
			// Degree 4 gives 90 to 95 and degree 5 gives 95 to 99, from nextInt(6) and nextInt(5).
			// DEGREE_KEEPING, DEGREE_FACE and any other value keep the starting 60.
			percent = 90 + new Random().nextInt(6);
		}
		else if (degree == DEGREE_CAR_5)
		{
			percent = 95 + new Random().nextInt(5);
		}
		LogUtil.debug(TAG, "RA::degreeToPercent " + percent);
		return percent;
	}

	private int degreeToShare(int degree)
	{
		int base = 0, times = 2, result = 0;
		if (degree >= 1 && degree <= 5)
		{
			base = new Random().nextInt(2);
			// Maps degree d to 2d-2 plus a random 0 or 1, so degree 3 yields 4 or 5 and the
			// overall range is 0 to 9; degrees outside 1 to 5 return 0.
			result = degree * times - times + base;
			LogUtil.debug(TAG, "RA::degreeToShare Random " + base);
		}
		LogUtil.debug(TAG, "RA::degreeToShare " + result);
		return result;
	}

	public static String getEventPrefix()
	{
		return "v8_boostresult_";
	}

	private void initAttrs(Context context, AttributeSet attrs)
	{
		// Reads attribute index 0 of ResultView with a default of 0 and only logs it; recycle must
		// follow the read, since the TypedArray is not usable after it.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResultView);
		int degree = typedArray.getInt(0, 0);
		LogUtil.debug(TAG, "RV::initAttrs " + degree);
		typedArray.recycle();
	}

	private void setActivity(Activity activity)
	{
		mActivity = activity;
	}

	public static int sizeToDegree(long size)
	{
		int degree = DEGREE_KEEPING;
		LogUtil.debug(TAG, "RA::sizeToDegree ");

		// A negative size keeps DEGREE_KEEPING. Otherwise the thresholds split the range into
		// half-open bands, e.g. 400000000 is at least 314572800 and below 524288000, giving
		// DEGREE_CAR_2, while anything below 104857600, including 0, gives DEGREE_FACE.
		if (size >= 0)
		{
			// face
			if (size < SHARE_THRESHOLD_1)
				degree = DEGREE_FACE;
			else if (size >= SHARE_THRESHOLD_1 && size < SHARE_THRESHOLD_2)
				degree = DEGREE_CAR_1;
			else if (size >= SHARE_THRESHOLD_2 && size < SHARE_THRESHOLD_3)
				degree = DEGREE_CAR_2;
			else if (size >= SHARE_THRESHOLD_3 && size < SHARE_THRESHOLD_4)
				degree = DEGREE_CAR_3;
			else if (size >= SHARE_THRESHOLD_4 && size < SHARE_THRESHOLD_5)
				degree = DEGREE_CAR_4;
			else if (size >= SHARE_THRESHOLD_5)
				degree = DEGREE_CAR_5;
		}
		LogUtil.debug(TAG, "RA::sizeToDegree " + degree);
		return degree;
	}

	public void checkLockScreenBtn()
	{
		if (mLockscreen.btn_tv == null)
			return;

		final String TAG_LOCKSCREEN_ENABLED = getContext().getString(R.string.p_tag_lock_screen);
		boolean IS_LOCKSCREEN_ENABLED_DEF = getContext().getResources().getBoolean(R.bool.def_val_lock_screen);
		boolean isLocker = AppSettings.getBoolean(getContext(), TAG_LOCKSCREEN_ENABLED, IS_LOCKSCREEN_ENABLED_DEF);

		// Refreshes the button label from the same setting clickLockscreen writes, so callers can
		// re-sync it after the user returns to this screen.
		mLockscreen.btn_tv.setText(isLocker ? R.string.battery_added : R.string.add_battery_lock);
	}

	public void clearAdview()
	{
		try
		{
			// The container is looked up again on each call instead of reusing the field, so this
			// works even if updateView never ran.
			facebookads_rl = (RelativeLayout) findViewById(R.id.facebookads_rl);
			if (facebookads_rl != null)
			{
				facebookads_rl.removeAllViews();
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
	}

	void clickItem(View v)
	{
		// Checks run in order and the first match wins. The first comparison throws
		// NullPointerException if initViews has not yet created the cards.
		if (v == mLockscreen.root_view || v == mLockscreen.btn_tv)
			clickLockscreen();
		else if (v == mStartup.root_view || v == mStartup.btn_tv)
			clickStartup();
		else if (v == mBetaTest.root_view || v == mBetaTest.btn_tv)
			clickBetaTest();
		else if (v == mAutoTask.root_view || v == mAutoTask.btn_tv)
			clickAutoTask();
		else if (v == mMain)
		{
			clickHome(0);
			AnalyticsHelper.trackEvent(getContext(), getEventPrefix() + "home");
		}
		else if (v == mTool)
		{
			clickHome(1);
			AnalyticsHelper.trackEvent(getContext(), getEventPrefix() + "tools");
		}
		else if (v == mPlugin)
		{
			clickHome(2);
			AnalyticsHelper.trackEvent(getContext(), getEventPrefix() + "more");
		}
	}

	public Activity getActivity()
	{
		return mActivity;
	}

	public String getResultType()
	{
		// initViews only logs this value.
		return TYPE_BOOST;
	}

	public void initViews()
	{
		LogUtil.debug(TAG, "RV::initViews " + getResultType());
		// result item
		{
			// Each card wraps a child layout by id. ResultItem expects that layout and all its
			// inner ids to exist, otherwise construction throws.
			mRootView = (RelativeLayout) findViewById(R.id.item_result_rl);

			mLockscreen = new ResultItem(findViewById(R.id.item_lockscreen_rl));
			mLockscreen.setIconText("{AIO_ICON_SMART_CHARGE}");
			mLockscreen.setTitle(getContext().getString(R.string.smart_charging));
			mLockscreen.setDesc(getContext().getString(R.string.smart_charging_desc));
			mLockscreen.setButtonText(getContext().getString(R.string.add_battery_lock));
			mLockscreen.setButtonTextColor(ThemeColors.getColor(R.color.card_bg_white));

			mStartup = new ResultItem(findViewById(R.id.item_startup_rl));
			mStartup.setIconText("{AIO_ICON_SOLID_BOOST}");
			mStartup.setTitle(getContext().getString(R.string.msg_startup_title));
			mStartup.setDesc(getContext().getString(R.string.startup_manager_desc));
			mStartup.setButtonText(getContext().getString(R.string.startup_manager));
			mStartup.setButtonTextColor(ThemeColors.getColor(R.color.card_bg_white));

			mBetaTest = new ResultItem(findViewById(R.id.item_betatest_rl));
			mBetaTest.setIconText("{AIO_ICON_CLEAN_ICON_BETA_TEST}");
			mBetaTest.setIconTextSize(22);
			mBetaTest.setTitle(getContext().getString(R.string.cpu_beta_title));
			mBetaTest.setDesc(getContext().getString(R.string.cpu_beta_desc));
			mBetaTest.setButtonText(getContext().getString(R.string.cpu_beta_btn));
			mBetaTest.setButtonTextColor(ThemeColors.getColor(R.color.card_bg_white));

			mAutoTask = new ResultItem(findViewById(R.id.item_autotask_rl));
			mAutoTask.setIconText("{AIO_ICON_SOLID_AUTO_TASK}");
			mAutoTask.setTitle(getContext().getString(R.string.plugin_timer));
			mAutoTask.setDesc(getContext().getString(R.string.plugin_timer_desc));
			mAutoTask.setButtonTextColor(ThemeColors.getColor(R.color.card_bg_white));
			boolean isAutoTask = ChannelUtils.isPackageInstalled(getContext(), "com.fentarex.cacheclear.plugin.timer");
			// The label is chosen from whether the plugin is installed when initViews runs, so it
			// goes stale until initViews runs again, e.g. through setSkin.
			mAutoTask.setButtonText(isAutoTask ? R.string.open : R.string.download_it);

			// These per-card colours replace the common icon background that each ResultItem
			// constructor sets.
			mLockscreen.setIconBackgroundColor(ThemeColors.getColor(R.color.b101_retina));
			mStartup.setIconBackgroundColor(ThemeColors.getColor(R.color.b103_retina));
			mBetaTest.setIconBackgroundColor(ThemeColors.getColor(R.color.b115_retina));
			mAutoTask.setIconBackgroundColor(ThemeColors.getColor(R.color.b104_retina));
		}

		// tip item
		mTipPresenter = new TipPresenter(findViewById(R.id.item_tip_rl));

		// tab
		{
			RelativeLayout mFlooter = (RelativeLayout) findViewById(R.id.flooter_rl);

			// The three tabs are looked up inside the footer, and clickItem matches them by
			// identity against these fields.
			mMain = (LinearLayout) mFlooter.findViewById(R.id.main_home_ll);
			mMain.setOnClickListener(mOnClick);

			mTool = (LinearLayout) mFlooter.findViewById(R.id.tool_home_ll);
			mTool.setOnClickListener(mOnClick);

			mPlugin = (LinearLayout) mFlooter.findViewById(R.id.plugin_home_ll);
			mPlugin.setOnClickListener(mOnClick);

			ViewUtil.setBackground(mMain, ThemeColors.getDrawable(R.drawable.ripple_back_maintheme));
			ViewUtil.setBackground(mTool, ThemeColors.getDrawable(R.drawable.ripple_back_maintheme));
			ViewUtil.setBackground(mPlugin, ThemeColors.getDrawable(R.drawable.ripple_back_maintheme));

			final String TAG_LOCKSCREEN_ENABLED = getContext().getString(R.string.p_tag_lock_screen);
			boolean IS_LOCKSCREEN_ENABLED_DEF = getContext().getResources().getBoolean(R.bool.def_val_lock_screen);
			boolean isLocker = AppSettings.getBoolean(getContext(), TAG_LOCKSCREEN_ENABLED, IS_LOCKSCREEN_ENABLED_DEF);

			// The smart-charge card is hidden once the lock screen is already enabled, so it only
			// offers turning the feature on.
			if (mLockscreen.root_view != null)
			{
				mLockscreen.root_view.setVisibility(isLocker ? GONE : VISIBLE);
			}
		}
	}

	/**
	 * 判断是否广告是否显示<br/>
	 * 1. 判断是否安装了Facebook<br/>
	 * 2. 判断是否安装了Instagram<br/>
	 * <p/>
	 * return true, if show ad
	 */
	public boolean isShowFacebookAd(Context context)
	{
		// Three package names are checked in order, and the first one installed ends the check.
		return ChannelUtils.isPackageInstalled(context, "com.facebook.katana") || ChannelUtils.isPackageInstalled(context, "com.facebook.lite") || ChannelUtils.isPackageInstalled(context, "com.instagram.android");
	}

	@Override
	protected void onFinishInflate()
	{
		// No views are wired here; card and tab setup happens only when initViews is called.
		super.onFinishInflate();
	}

	public void setSkin()
	{
		try
		{
			// Reapplies theme colours and drawables by rebuilding every card, tip and tab binding;
			// any failure is swallowed and may leave the screen partly updated.
			initViews();
		}
		catch (Throwable t)
		{

		}
	}

	public void updateView(View view, boolean isFbAd)
	{
		facebookads_rl = (RelativeLayout) findViewById(R.id.facebookads_rl);
		if (facebookads_rl != null && view != null)
		{
			// A View can have only one parent, and addView throws IllegalStateException otherwise,
			// so the ad view is first detached from wherever it sits.
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
			{
				parent.removeView(view);
			}

			// The view is added whether or not isFbAd is set; the flag only controls whether the
			// container is visible.
			if (isFbAd)
			{
				facebookads_rl.setVisibility(VISIBLE);
			}
			else
			{
				facebookads_rl.setVisibility(GONE);
			}

			// Clears any ad added before, so the container never holds more than the latest view.
			facebookads_rl.removeAllViews();
			facebookads_rl.addView(view);
		}
	}

	public static class AnimationEndEvent
	{
	}

	class ResultItem
	{
		IconicsTextView			icon_iv;
		MultLangTextView		title_tv;
		MultLangTextView		des_tv;
		MultLangTextView		btn_tv;
		ViewGroup				root_view;
		RelativeLayout			icon_rl;

		ResultItem(View v)
		{
			// The given view must be a ViewGroup, since the cast fails otherwise, and must be
			// non-null.
			root_view = (ViewGroup) v;

			icon_iv = (IconicsTextView) v.findViewById(R.id.container_icon_iv);
			icon_rl = (RelativeLayout) v.findViewById(R.id.container_icon_rl);
			title_tv = (MultLangTextView) v.findViewById(R.id.container_title_tv);
			des_tv = (MultLangTextView) v.findViewById(R.id.container_des_tv);
			btn_tv = (MultLangTextView) v.findViewById(R.id.container_btn_text_tv);

			// skin
			root_view.setBackgroundDrawable(ThemeColors.getDrawable(R.drawable.card_bottom_bg));
			// This default icon colour is later replaced per card in initViews.
			icon_rl.setBackgroundColor(ThemeColors.getColor(R.color.b115_retina));
			btn_tv.setTextColor(ThemeColors.getColor(R.color.card_bg_white));
			btn_tv.setBackgroundDrawable(ThemeColors.getDrawable(R.drawable.result_card_cta_bg_maintheme));

			// listener
			root_view.setOnClickListener(mOnClick);
			btn_tv.setOnClickListener(mOnClickBtn);
		}

		void setButtonText(int txt_res)
		{
			btn_tv.setText(txt_res);
		}

		void setButtonText(String txt)
		{
			btn_tv.setText(txt);
		}

		void setButtonTextColor(int color)
		{
			btn_tv.setTextColor(color);
		}

		void setDesc(String desc)
		{
			des_tv.setText(desc);
		}

		void setIconBackgroundColor(int color)
		{
			icon_rl.setBackgroundColor(color);
		}

		void setIconText(String txt)
		{
			icon_iv.setText(txt);
		}

		void setIconTextSize(int size)
		{
			icon_iv.setTextSize(size);
		}

		void setTitle(String title)
		{
			title_tv.setText(title);
		}
	}
}
