/*
 * Base for list screens that carry a title bar. On KitKat and later it tints the status bar with
 * the title background color before the list activity is created, and after creation it fits the
 * title bar under that tinted bar. After creation it also copies the activity title into the title
 * text view and attaches one shared listener to the back and action areas. Resources come from the
 * application object, not from this activity.
 */
package base.util.ui.titlebar;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.android.app.BaseApplication;
import base.multlang.LanguageManager;
import base.util.ui.activity.BaseListActivity;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.statusbar.tint.StatusBarTint;

/**
 * 带Titlebar的列表界面
 */
public abstract class BaseTitlebarListActivity extends BaseListActivity {

	private static final String TAG = BaseTitlebarListActivity.class
			.getSimpleName();

	/**
	 * One listener instance, built with this activity, is shared by both the back area and the
	 * action area.
	 */
	private View.OnClickListener clickListener = new TitlebarClickListener(this);

	protected void updateTitle(CharSequence title) {
		// Delegates to the String overload; title must not be null, because toString is called on
		// it.
		updateTitle(title.toString());
	}

	protected void updateTitle(String title) {
		// The view is looked up on every call, so a layout without title_tv simply leaves the
		// title unchanged.
		TextView mTitleTV = (TextView) findViewById(R.id.title_tv);
		if (mTitleTV != null) {
			mTitleTV.setText(title);
		}
	}

	protected int getTitlebarLayoutId() {
		return R.id.titlebar;
	}

	protected int getTitleBackground() {
		return ThemeManager.getInstance().getColor(R.color.common_title_bg);
	}
	
	protected boolean isKitKatOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	@Override
	public Resources getResources() {
		return BaseApplication.getInstance().getAppResources();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Below API 19 neither the tint here nor the fitting in onPostCreate is done.
		if (isKitKatOrLater())
			StatusBarTint.setColor(this, getTitlebarLayoutId(),
					getTitleBackground());
		super.onCreate(savedInstanceState);
		LanguageManager.applyLocale(getApplicationContext());
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// onPostCreate runs after onCreate has completed, so a layout set in a subclass's onCreate
		// is already in place for these lookups.
		updateTitle(getTitle());

		LinearLayout backLayout = (LinearLayout) findViewById(R.id.titlebar_ll);
		if (backLayout != null) {
			backLayout.setOnClickListener(clickListener);
		}
		LinearLayout actionLayout = (LinearLayout) findViewById(R.id.titlebar_action_ll);
		if (actionLayout != null) {
			actionLayout.setOnClickListener(clickListener);
		}

		if (isKitKatOrLater()) {
			StatusBarTint.fitTitlebar(this, getTitlebarLayoutId());
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	public void onTitlebarActionClick(View v) {
		// Subclasses implement this method
	}

}
