/*
 * Guides the user to grant usage-access permission. The button opens the system usage-access
 * settings with request code 22. When that result returns and access is now granted,
 * LockSplashActivity opens and this screen finishes. Meanwhile the arrow image runs staged
 * animations: a slide-in, a shrink pulse and a fade. Each stage registers its own listener class
 * to receive its end, and the later stages are package-visible.
 */
package com.fentarex.cacheclear.applock;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import base.util.PermissionUtil;
import base.util.intent.IntentHelper;
import base.util.ui.titlebar.BaseTitlebarActivity;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class AppLockGuideActivity extends BaseTitlebarActivity implements
		View.OnClickListener {

	ImageView arrowImage;
	ImageView usageIcon;

	private void applySkinTheme() {
		findViewById(R.id.open_usage_settings).setOnClickListener(this);
		findViewById(R.id.guide_btn_holder).setBackgroundColor(
				ThemeManager.getInstance().getColor(R.color.white));
		setTitle(getString(R.string.optimize));
		usageIcon = (ImageView) findViewById(R.id.icon);
		arrowImage = (ImageView) findViewById(R.id.arrow);
		// Starts the animations only after the arrow and icon views have been looked up.
		startAnimations();
	}

	private void startAnimations() {
		animateArrowIn();
	}

	private void animateArrowIn() {
		// The current translationY is captured as the end value, so the arrow slides up from 500
		// px below and settles at its layout position, after a 200 ms delay and over 500 ms.
		final float y = arrowImage.getTranslationY();
		ObjectAnimator anim = ObjectAnimator.ofFloat(arrowImage,
				"translationY", new float[] { 500, y });
		anim.addListener(new com.fentarex.cacheclear.applock.GuideAnimEndListener(this));
		anim.setDuration(500);
		anim.setStartDelay(200);
		anim.start();
	}

    /* package */final void pulseArrow() {
		// Shrinks the arrow to 80% on both axes together, linearly over 500 ms.
		final AnimatorSet anim = new AnimatorSet();
		final ObjectAnimator xScale = ObjectAnimator.ofFloat(arrowImage,
				"scaleX", new float[] { 1f, 0.8f });
		final ObjectAnimator yScale = ObjectAnimator.ofFloat(arrowImage,
				"scaleY", new float[] { 1f, 0.8f });
		anim.setDuration(500);
		anim.setInterpolator(new LinearInterpolator());
		anim.play(xScale).with(yScale);
		anim.addListener(new com.fentarex.cacheclear.applock.GuideIconAnimListener(this));
		anim.start();
	}

    /* package */final void fadeArrowOut() {
		// Fades the arrow from fully opaque to invisible over 500 ms.
		final ObjectAnimator anim = ObjectAnimator.ofFloat(arrowImage, "alpha",
				new float[] { 1f, 0f });
		anim.setDuration(500);
		anim.addListener(new FadeArrowEndListener(this));
		anim.start();
	}

	/**
	 * resultCode and data are not consulted; only request code 22 plus a fresh usage-access check
	 * decide whether to move on.
	 */
	@TargetApi(21)
	public final void handleActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		if (requestCode == 22
				&& PermissionUtil.hasUsageAccess(getApplicationContext())) {
			IntentHelper.startActivity(getApplicationContext(), LockSplashActivity.class);
			finish();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handleActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.open_usage_settings:
			Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
			// The request code 22 must match the check in handleActivityResult.
			startActivityForResult(intent, 22);
			try {
				Thread.sleep(1000);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
			break;
		}

	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usage_monitoring_access_guide);
		applySkinTheme();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
