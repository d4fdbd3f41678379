/*
 * Walks the user toward granting notification-listener access. A themed screen fades its title in,
 * and animation listeners carry the sequence on to playSequence, which slides and fades the step
 * layouts using offsets GuideLayoutListener measures after layout. The skip button opens the
 * system listener settings for a result. On return, AppSettingActivity opens only if access is now
 * enabled. Delayed messages with what 1 and 3 go to GuideHandler.
 */
package com.fentarex.cacheclear.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ChannelUtils;
import base.util.ThemeIds;

import com.manager.loader.ThemeManager;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.fentarex.cacheclear.R;

public class GuideActivity extends Activity implements View.OnClickListener
{
	private static final byte[] lock = new byte[0];

	TextView titleView;

	TextView subtitleView;
	TextView descriptionView;
	TextView skipButton;

	ImageView icon1;
	ImageView icon2;
	ImageView icon3;

	RelativeLayout step1Layout;
	RelativeLayout step2Layout;
	RelativeLayout step3Layout;

	View frameView;
	TextView countText;

	/**
	 * GuideLayoutListener sets these four from the views' heights after the first layout; playSequence
	 * reads them.
	 */
	float itemOffset;
	float titleOffset;
	float stepOffset;

	/**
	 * playSequence uses it as the end translationY of step2Layout's first slide.
	 */
	float firstDelay;

	private AnimatorSet animatorSet;

	/**
	 * Created with the instance, so fadeInView and onClick can post messages as soon as they run.
	 */
	private GuideHandler handler = new GuideHandler(this);

	/**
	 * Moves translationY from fromY to top while fading alpha from 1 to 0 at a linear rate. The
	 * duration is left at ObjectAnimator's default of 300 ms.
	 */
	private ObjectAnimator createSlideFade(View target, float fromY, float top)
	{
		PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(
				"alpha", new float[]
				{ 1.0f, 0.0f });
		ObjectAnimator slideFade = ObjectAnimator.ofPropertyValuesHolder(
				target, new PropertyValuesHolder[]
				{ PropertyValuesHolder.ofFloat("translationY",
						new float[]
						{ fromY, top }), alpha });

		LinearInterpolator interpolatorX = new LinearInterpolator();
		slideFade.setInterpolator(interpolatorX);
		return slideFade;
	}

	/**
	 * Uses the same translationY range without the alpha part; delay is set as the duration.
	 */
	public static ObjectAnimator createSlide(final View target,
								float fromY, long delay, float top)
	{
		ObjectAnimator animator = ObjectAnimator
				.ofPropertyValuesHolder(
						target, new PropertyValuesHolder[]
						{ PropertyValuesHolder.ofFloat("translationY",
								new float[]
								{ fromY, top }) });

		// setDuration returns the same animator, so it is returned directly.
		return animator.setDuration(delay);
	}

	private void initViews()
	{
		findViewById(R.id.title_bar).setBackgroundColor(
				ThemeManager.getInstance().getColor(
						R.color.manager_theme_titlebar_bg_stable));
		findViewById(R.id.bt_skip).setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.tv_msg);

		subtitleView = (TextView) findViewById(R.id.tv_item_title);
		descriptionView = (TextView) findViewById(R.id.tv_item_description);

		skipButton = (TextView) findViewById(R.id.bt_skip);
		icon1 = (ImageView) findViewById(R.id.iv_icon1);
		icon2 = (ImageView) findViewById(R.id.iv_icon2);
		icon3 = (ImageView) findViewById(R.id.iv_icon3);

		step1Layout = (RelativeLayout) findViewById(R.id.rl_step1);
		step2Layout = (RelativeLayout) findViewById(R.id.rl_step2);
		step3Layout = (RelativeLayout) findViewById(R.id.rl_step3);
		frameView = findViewById(R.id.fl_frame);
		countText = (TextView) findViewById(R.id.tv_count);
		// Registered before the animations start so the offsets can be measured from real view
		// heights once layout completes.
		registerLayoutListener(titleView);
		registerLayoutListener(step1Layout);
		registerLayoutListener(step2Layout);
		registerLayoutListener(step3Layout);
		registerLayoutListener(skipButton);

		startDelayedAnimations();
	}

	void fadeInView(final View view, final long duration,
							final long delay, int step)
	{
		// The fade begins after the start offset `delay`. A message with what 3 and the step in
		// arg1 is sent after the same delay, so it arrives as the fade begins.
		final AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(duration);
		animation.setStartOffset(delay);

		animation.setAnimationListener(new ViewShowAnimationListener(this, view));

		view.startAnimation(animation);

		final Message message = handler.obtainMessage();
		message.what = 3;
		message.arg1 = step;
		handler.sendMessageDelayed(message, delay);
	}

	public static int[] getLocationInWindow(View view)
	{
		// Fills index 0 with x and index 1 with y, in window coordinates.
		int location[] = new int[2];
		view.getLocationInWindow(location);
		return location;
	}

	private void startDelayedAnimations()
	{
		animateTitle();
	}

	private void registerLayoutListener(View view)
	{
		view.getViewTreeObserver().addOnGlobalLayoutListener(
				new GuideLayoutListener(this, view));
	}

	private void animateTitle()
	{
		// This is tv_title, a separate view from titleView (tv_msg).
		final TextView title = (TextView) findViewById(R.id.tv_title);

		AlphaAnimation anim = new AlphaAnimation(0, 1);
		// Fades in over 500 ms after a 300 ms offset. TextRevealAnimationListener takes over when
		// it finishes.
		anim.setStartOffset(300);
		anim.setDuration(500);
		anim.setAnimationListener(new TextRevealAnimationListener(this, title));
		title.startAnimation(anim);
	}

	final void animateSkipButton()
	{
		final Animation fadeInAnim = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.notification_fadein_anim);
		fadeInAnim.setDuration(1000);
		fadeInAnim.setAnimationListener(new FadeInAnimationListener(this));
		skipButton.startAnimation(fadeInAnim);
	}

	final void playSequence()
	{
		animatorSet = new AnimatorSet();

		// Timeline: anim1 starts at 0. anim2, anim3 and anim4 start when anim1 ends, at 300 ms
		// given the default duration. anim5 and anim6 start 800 ms after the set starts, and anim7
		// starts at 1300 ms. Example: with stepOffset 100 and itemOffset 40, step3Layout moves
		// 0→100, then 100→200, then 200→240 while fading.
		ObjectAnimator anim1 = createSlideFade(titleView, 0, titleOffset);
		ObjectAnimator anim2 = createSlideFade(step1Layout, 0, itemOffset);

		ObjectAnimator anim3 = createSlide(step2Layout, 0, 300, firstDelay);
		ObjectAnimator anim4 = createSlide(step3Layout, 0, 300, stepOffset);
		ObjectAnimator anim5 = createSlideFade(step2Layout, stepOffset, stepOffset
				+ itemOffset);
		ObjectAnimator anim6 = createSlide(step3Layout, stepOffset, 300, (stepOffset * 2f));
		ObjectAnimator anim7 = createSlideFade(step3Layout, (stepOffset * 2f), stepOffset * 2f + itemOffset);

		animatorSet.play(anim1);

		animatorSet.play(anim2).after(anim1);

		animatorSet.play(anim3).after(anim1);

		animatorSet.play(anim4).after(anim1);

		animatorSet.play(anim5).after(800L);

		animatorSet.play(anim6).after(800L);

		animatorSet.play(anim7).after(1300L);

		animatorSet.addListener(new GuideAnimatorListener(this));
		animatorSet.start();
	}

	private void applyTheme()
	{
		// The index of the saved color in R.array.colors picks the theme. It stays 0 when the
		// saved color is empty or not listed. Example: a match on the third entry gives index 2,
		// which selects THEME_IDS[2].
		String []colors = getResources().getStringArray(R.array.colors);
		String currentColor = com.manager.theme.ThemePrefs.getThemeColor(getApplicationContext());
		int index = 0;

		if (!TextUtils.isEmpty(currentColor))
		{
			for (int i = 0; i < colors.length; i++)
			{
				if (currentColor.equals(colors[i]))
				{
					index = i;
					break;
				}
			}
		}

		setTheme(ThemeIds.THEME_IDS[index]);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Runs for any request code. If access is still off, the guide stays open.
		if (ChannelUtils.isNotificationListenerEnabled(getApplicationContext()))
		{
			startActivity(new Intent(this, AppSettingActivity.class));
			finish();
		}
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.bt_skip)
		{
			try
			{
				int sdkInt = Build.VERSION.SDK_INT;
				Intent intent = new Intent(
						"android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
				// Request code 100 is not checked in onActivityResult. Message 1 is sent 500 ms
				// after the settings screen is launched.
				startActivityForResult(intent, 100);

				handler.sendEmptyMessageDelayed(1, 500);
			}
			catch (Exception e)
			{
			}
		}
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The theme is set before setContentView so the inflated views pick it up.
		applyTheme();
		setContentView(R.layout.activity_guide);
		initViews();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		synchronized (lock)
		{
		}
	}
}
