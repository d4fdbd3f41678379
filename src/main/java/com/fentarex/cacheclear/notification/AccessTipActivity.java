/*
 * Shows a title-less dialog screen whose header is tinted with the theme's stable title-bar color
 * and closes itself when the close button is tapped.
 */
package com.fentarex.cacheclear.notification;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class AccessTipActivity extends Activity implements OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView; Android throws if this call
		// comes after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_access_tip);

		initViews();
	}

	private void initViews() {
		findViewById(R.id.group_title)
				.setBackgroundColor(
						ThemeManager.getInstance().getColor(
								R.color.manager_theme_titlebar_bg_stable));
		// The close button is the only view wired to this listener, so every other id falls
		// through to the empty default branch.
		findViewById(R.id.bt_close).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_close:
			finish();
			break;

		default:
			break;
		}
	}
}
