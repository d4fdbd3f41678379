/*
 * Shows installed apps in up to two expandable groups so the user can block or unblock each app's
 * notifications, behind a master switch stored in NotificationPrefs under "is_muted_enable".
 * onCreate builds the title bar, list, search box and mute overlay, and only then starts
 * AppLoadThread with a WeakActivityHandler, so the adapter exists before any loading begins.
 * Search filters the groups against AppListManager's full lists. Tapping a row writes to
 * NotificationDatabase and flips that row's flag. The static instance is set while loading and
 * cleared in onDestroy. Back navigation uses the master switch to decide between
 * NotificationListActivity and simply finishing.
 */
package com.fentarex.cacheclear.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.LinearLayout;
import android.widget.Toast;

import base.util.ToastUtil;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.R;

import java.util.ArrayList;

import util.DeviceInfo;
import util.SearchConverter;
import util.ui.ViewUtils;

public class AppSettingActivity extends BaseTitlebarFragmentActivity implements
		OnClickListener, OnChildClickListener, OnGroupClickListener

{

	private LinearLayout searchLayout;
	private InputMethodManager inputMethodManager;

	private SearchEditText searchEditText;
	NotificationExpandListView expandListView;
	ExpandableAppAdapter adapter;
	ArrayList<NotificationGroup> groups;
	private View mutedOverlay;
	private CheckBox muteCheckBox;
	View bottomBar;
	View loadingView;

	WeakActivityHandler appLoader;

	/**
	 * Set in onScanFinished and cleared to null in onDestroy, so it is null before loading starts
	 * and after the screen is destroyed.
	 */
	public static Activity instance;

	/**
	 * Each group's position (0 or 1) decides which AppListManager list it reloads from and which
	 * title it gets; its index in this list can differ from its position.
	 */
	public AppSettingActivity() {
		groups = new ArrayList<NotificationGroup>();
	}

	// Builds the unmuted and allowed app groups, skipping empty ones
	void buildGroups(ArrayList<NotificationFilter> unmutedApp,
			ArrayList<NotificationFilter> mutedApp) {
		// The position-0 group is added only when mutedApp has items, so the first entry can be
		// either group. Example: mutedApp is empty and unmutedApp holds 3 apps, giving groups =
		// [position 1 with 3 items].
		if (mutedApp != null && mutedApp.size() > 0) {
			NotificationGroup group = new NotificationGroup(
					getString(R.string.group_unblockNoti), 0);
			group.setItems(mutedApp);
			groups.add(group);

		}
		if (unmutedApp != null && unmutedApp.size() > 0) {
			NotificationGroup group = new NotificationGroup(
					getString(R.string.allow_apps), 1);
			group.setItems(unmutedApp);
			groups.add(group);

		}
	}

	/**
	 * An empty key restores every group through refreshGroup. Any other key is matched
	 * case-insensitively against each app's name after SearchConverter converts it. The match runs
	 * over the full lists, not the group's current items, so typing or deleting characters always
	 * filters from the complete set.
	 */
	void filterApps(String key) {
		if (TextUtils.isEmpty(key)) {
			if (groups.size() == 1) {
				refreshGroup(0);
			} else if (groups.size() == 2) {
				refreshGroup(0);
				refreshGroup(1);
			}
		} else if (groups.size() > 0) {
			SearchConverter.getInstance().convert(key);

			ArrayList<NotificationFilter> mutedAppsResult = new ArrayList<NotificationFilter>();
			ArrayList<NotificationFilter> unmutedAppsResult = new ArrayList<NotificationFilter>();

			// Matches from the group at index 0 collect in unmutedAppsResult, and matches from
			// index 1 collect in mutedAppsResult.
			for (NotificationFilter app : getGroupItems(0)) {
				String appName = SearchConverter
						.getInstance().convert(app.getName());
				// Example: the key "MA" and a converted name "Maps" become "ma" and "maps", which
				// match.
				if (appName.toLowerCase().contains(key.toLowerCase())) {
					unmutedAppsResult.add(app);
				}
			}
			if (groups.size() > 1) {
				for (NotificationFilter app : getGroupItems(1)) {
					String appName = SearchConverter.getInstance()
							.convert(app.getName());

					if (appName.toLowerCase().contains(key.toLowerCase())) {
						mutedAppsResult.add(app);
					}
				}
			}

			// Both slots matched, so each group keeps only its own matches. This branch is reached
			// only when two groups exist, because index 1 exists only then.
			if (unmutedAppsResult.size() > 0 && mutedAppsResult.size() > 0) {
				groups.get(0).setItems(unmutedAppsResult);
				groups.get(1).setItems(mutedAppsResult);

			} else if (unmutedAppsResult.size() > 0) {
				// Only index 0 matched. The second group is emptied and the first keeps its
				// matches.
				if (groups.size() > 1) {
					groups.get(1).setItems(mutedAppsResult);
				}
				groups.get(0).setItems(unmutedAppsResult);
				groups.get(0).setTitle(getString(R.string.group_unblockNoti));

				// This title replaces the one set just above and is chosen from the group's
				// position.
				groups.get(0)
						.setTitle(
								groups.get(0).getPosition() == 0 ? getString(R.string.group_unblockNoti)
										: getString(R.string.allow_apps));
			} else if (mutedAppsResult.size() > 0) {

				// Only index 1 matched. Its matches move into the group at index 0, which is
				// retitled allow_apps, and the group at index 1 is emptied. The positions stay
				// unchanged, so clearing the key lets refreshGroup restore each group's own items
				// and title.
				if (groups.size() > 1) {
					groups.get(1).setItems(unmutedAppsResult);
				}
				groups.get(0).setItems(mutedAppsResult);
				groups.get(0).setTitle(getString(R.string.allow_apps));

			} else {
				// Nothing matched. Both groups stay in the list with empty items.
				groups.get(0).setItems(unmutedAppsResult);
				if (groups.size() > 1) {
					groups.get(1).setItems(mutedAppsResult);
				}
			}
		}
		// Needs the adapter built in initTitleBar. Expanding every group makes matches in
		// collapsed groups visible.
		adapter.expandAllGroups();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Reloads the items and title from the group's position. This undoes the item moves and title
	 * changes that filterApps makes.
	 */
	private void refreshGroup(int groupIndex) {
		NotificationGroup group = groups.get(groupIndex);
		if (group.getPosition() == 0) {
			group.setItems(AppListManager.getInstance(getApplicationContext())
					.getUnmutedApps());
		} else {
			group.setItems(AppListManager.getInstance(getApplicationContext())
					.getMutedApps());
		}

		group.setTitle(group.getPosition() == 0 ? getString(R.string.group_unblockNoti)
				: getString(R.string.allow_apps));
	}

	/**
	 * Returns AppListManager's full list for the group's position, ignoring whatever items
	 * filterApps has left in the group.
	 */
	private ArrayList<NotificationFilter> getGroupItems(int groupIndex) {
		NotificationGroup group = groups.get(groupIndex);
		return group.getPosition() == 0 ? AppListManager.getInstance(
				getApplicationContext()).getUnmutedApps() : AppListManager
				.getInstance(getApplicationContext()).getMutedApps();
	}

	/**
	 * Starts loading the installed apps in the background
	 */
	private void onScanFinished() {
		instance = this;
		// The handler is created before the thread starts. The thread receives this activity, not
		// the handler.
		appLoader = new WeakActivityHandler(this);

		AppLoadThread thread = new AppLoadThread(this);
		thread.start();

	}

	/**
	 * Wires the search views and their text watcher. Called from initTitleBar, it has to run
	 * before showSearch, hideSearch or the back handlers, which all use these fields.
	 */
	private void onRecentAppsKey() {
		searchLayout = (LinearLayout) findViewById(R.id.ll_search);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		searchEditText = (SearchEditText) findViewById(R.id.et_search);
		findViewById(R.id.bt_search_close).setOnClickListener(this);
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));

	}

	@Override
	protected int getTitlebarId() {
		return R.id.ll_title;
	}

	private void initTitleBar() {
		setTitle(getString(R.string.manager_utils_switch_message));
		titlebarView.setAdVisible(false);
		titlebarView.setActionVisible(false);
		IconicsTextView iconText = (IconicsTextView) findViewById(R.id.menu_iv);
		iconText.setText("{AIO_ICON_SEARCH}");
		iconText.setOnClickListener(this);
		// The search icon starts hidden. updateMuteState shows it when the master switch is on.
		titlebarView.setMenuVisible(false);

		expandListView = (NotificationExpandListView) findViewById(R.id.expand_list);
		adapter = new ExpandableAppAdapter(this);
		expandListView.setAdapter(adapter);
		expandListView.setOnChildClickListener(this);
		expandListView.setOnGroupClickListener(this);
		ViewUtils.addCommonEmptyView(getActivityContext(), expandListView, getActivityContext()
				.getString(R.string.empty));

		mutedOverlay = findViewById(R.id.overlay_muted);
		muteCheckBox = (CheckBox) findViewById(R.id.rbt_mute);
		onRecentAppsKey();

		// Needs expandListView, mutedOverlay and muteCheckBox to be assigned, so it must follow
		// the lookups above.
		updateMuteState();
		findViewById(R.id.rl_all).setOnClickListener(this);
		bottomBar = findViewById(R.id.rl_bottom);
		loadingView = findViewById(R.id.rl_app_loading);

	}

	/**
	 * Reads the switch with a default of false. When it is on, the list is interactive and search
	 * is offered. When it is off, the overlay is shown and the list is disabled.
	 */
	private void updateMuteState() {
		boolean isMutedAll = NotificationPrefs.getInstance(
				getApplicationContext()).getBoolean(
				"is_muted_enable", false);
		if (isMutedAll) {
			mutedOverlay.setVisibility(View.GONE);
			expandListView.setEnabled(true);
			titlebarView.setMenuVisible(true);
			muteCheckBox.setButtonDrawable(R.drawable.icon_selected);
			muteCheckBox.setChecked(true);
		} else {
			mutedOverlay.setVisibility(View.VISIBLE);
			expandListView.setEnabled(false);
			titlebarView.setMenuVisible(false);
			muteCheckBox.setChecked(false);
			muteCheckBox.setButtonDrawable(R.drawable.icon_select);
		}
	}

	private void showSearch() {
		// INVISIBLE hides the title bar but keeps its space in the layout.
		findViewById(R.id.ll_title).setVisibility(View.INVISIBLE);
		searchEditText.setText("");
		searchLayout.setVisibility(View.VISIBLE);
		searchEditText.setFocusable(true);
		searchEditText.setFocusableInTouchMode(true);
		searchEditText.requestFocus();
		// Toggles the soft keyboard open for the newly focused search field.
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private void hideSearch() {

		findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
		searchEditText.setText("");
		// The keyboard is hidden using the edit text's window token before the search layout is
		// removed.
		inputMethodManager.hideSoftInputFromWindow(searchEditText
				.getWindowToken(), 0);
		searchLayout.setVisibility(View.GONE);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the shared NotificationDatabase instance that onChildClick writes through.
		NotificationDatabase.getInstance(getApplicationContext()).close();
		instance = null;
	}

	@Override
	public void onBackPressed() {
		// An open search box is closed first, and the screen stays. Otherwise: with the switch on
		// and a list screen alive, a normal back. With the switch on and no list screen, the list
		// screen opens and this one finishes. With the switch off, any list screen is finished and
		// its static reference cleared before this one finishes.
		if (searchLayout.getVisibility() == View.VISIBLE) {
			findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
			searchEditText.setText("");
			searchLayout.setVisibility(View.GONE);
		} else {

			boolean isMutedAll = NotificationPrefs.getInstance(
					getApplicationContext()).getBoolean(
					"is_muted_enable", false);
			if (isMutedAll) {
				if (NotificationListActivity.sInstance != null) {
					super.onBackPressed();
					return;
				}
				startActivity(new Intent(this, NotificationListActivity.class));
			} else if (NotificationListActivity.sInstance != null) {
				NotificationListActivity.sInstance.finish();
				NotificationListActivity.sInstance = null;
			}
			finish();

		}

	}

	@Override
	public void onTitlebarViewBackClick(View view) {
		// The title-bar back arrow follows the same rules as onBackPressed.
		if (searchLayout.getVisibility() == View.VISIBLE) {
			findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
			searchEditText.setText("");
			searchLayout.setVisibility(View.GONE);
		} else {

			boolean isMutedAll = NotificationPrefs.getInstance(
					getApplicationContext()).getBoolean(
					"is_muted_enable", false);
			if (isMutedAll) {
				if (NotificationListActivity.sInstance != null) {
					super.onBackPressed();
					return;
				}
				startActivity(new Intent(this, NotificationListActivity.class));
			} else if (NotificationListActivity.sInstance != null) {
				NotificationListActivity.sInstance.finish();
				NotificationListActivity.sInstance = null;
			}
			finish();

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_noti_app);
		DeviceInfo.sendCloseSystemDialogs(this);

		initTitleBar();
		// Loading starts only after initTitleBar has created the adapter and list.
		onScanFinished();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.rl_all:
			// Stores the inverse of the checkbox's current state, then updateMuteState re-reads
			// the preference so the checkbox matches what was stored. Example: an unchecked box
			// stores true, which hides the overlay and shows the search icon.
			NotificationPrefs
					.getInstance(getApplicationContext())
					.putBoolean("is_muted_enable",
							!muteCheckBox.isChecked());
			updateMuteState();

			boolean isMutedAll = NotificationPrefs.getInstance(
					getApplicationContext()).getBoolean(
					"is_muted_enable", false);
			// Switching off closes an open search so it is not left over the disabled list, and
			// cancels the notification with id 1000.
			if (!isMutedAll) {
				if (searchLayout.getVisibility() == View.VISIBLE) {
					hideSearch();
				}
				ToastUtil.showStringRes(getApplicationContext(),
						R.string.mute_all_prompt, Toast.LENGTH_LONG);
				NotificationHelper.cancelNotification(getApplicationContext(),
						1000);
			} else {
				ToastUtil.showStringRes(getApplicationContext(),
						R.string.unmute_all_prompt, Toast.LENGTH_LONG);
				NotificationPrefs.getInstance(getApplicationContext())
						.putBoolean("is_clicked_notification", true);

			}

			break;
		case R.id.menu_iv:
			showSearch();
			// Expands every group so that matches in collapsed groups show once the user types.
			adapter.expandAllGroups();
			break;
		case R.id.bt_search_close:
			hideSearch();
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View view, int groupPos,
			long id) {

		// Returning false leaves the default expand and collapse behavior in place.
		return false;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view,
			int groupPos, int childPos, long id) {
		// An enabled row has a muted entry in the database. A tap removes it, or inserts one for a
		// disabled row, and the flag is flipped only if that write succeeds. A failed write
		// returns without refreshing the list. Every path returns false.
		final NotificationFilter app = (NotificationFilter) adapter.getChild(groupPos, childPos);
		if (app != null) {
			if (app.isEnabled()) {
				if (NotificationDatabase.getInstance(getApplicationContext()).removeMutedApp(
						app.getValue())) {
					ToastUtil.show(getApplicationContext(), getString(R.string.hint_has_unblock,
							app.getName()), Toast.LENGTH_LONG);
					app.setEnabled(false);
				} else {
					return false;
				}
			} else {
				if (NotificationDatabase.getInstance(getApplicationContext()).insertMutedApp(app)) {
					ToastUtil.show(getApplicationContext(), getString(R.string.block_app_notify,
							app.getName()), Toast.LENGTH_LONG);
					app.setEnabled(true);
				} else {
					return false;
				}
			}
			adapter.notifyDataSetChanged();
		}
		return false;
	}
}
