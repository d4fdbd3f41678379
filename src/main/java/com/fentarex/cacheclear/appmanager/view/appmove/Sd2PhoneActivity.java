/*
 * Lists apps and moves the selected ones from the SD card back to phone storage, using the same
 * details-screen flow as App2SdFragment. onCreate builds the views and adapter, updates the move
 * button and sends what 0 to ActivityMessageHandler. A result with code 100 removes the first
 * selected item that is no longer on the SD card and announces it with
 * BaseViewEventPoster.postAddItem. onResume drops one item that has been uninstalled or is no
 * longer on the SD card.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import base.util.ChannelUtils;
import base.util.ToastUtil;
import base.util.ui.listview.ExpandListView;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.baseevent.BaseViewEventPoster;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.receiver.PackageChangeListener;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import lanbetra.android.os.ModernAsyncTask;

import util.DeviceInfo;

import java.util.List;

public class Sd2PhoneActivity extends BaseTitlebarFragmentActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, PackageChangeListener {

	ExpandListView listView;
	List<AppGroup> groups;
	private Button moveButton;
	LinearLayout loadingLayout;
	public AppMoveAdapter adapter;
	boolean isProUser = false;
	Handler handler = new ActivityMessageHandler(this);
	PackageScanTask scanTask;

	/**
	 * Hides the list and, once an adapter exists, sends what 3 to the handler.
	 */
	final void hideListAndRefresh() {
		if (listView != null) {
			listView.setVisibility(View.GONE);
		}
		if (adapter != null) {

			Message msg = handler.obtainMessage(3);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Sends what 4 to the handler, but only once the adapter exists.
	 */
	final void requestUpdate() {
		if (adapter != null) {
			Message msg = handler.obtainMessage(4);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Opens the system details screen, with request code 100, for every selected item in group 0.
	 */
	final void launchSelectedMoves() {
		int count;
		count = adapter.getChildrenCount(0);
		for (int i = 0; i < count; i++) {
			AppItem item = (AppItem) adapter.getChildAt(0, i);
			if (item.isSelected()) {
				String packageName = item.packageName;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				if (Environment.isExternalStorageEmulated()) {
                    // the result is not used here
                }
				ChannelUtils.openAppDetailsForResult(Sd2PhoneActivity.this, packageName, 100);
			}
		}
	}

    final boolean isScanning() {
		return scanTask != null && !scanTask.isCancelled()
				&& scanTask.getStatus() == ModernAsyncTask.Status.RUNNING;
	}

	/**
	 * Forwards the removed package to adapter.scrollToPackage once the list has items; exceptions
	 * are printed.
	 */
	@Override
	public void onPackageRemoved(String pkgName) {
		try{
			if (TextUtils.isEmpty(pkgName) || adapter.isEmpty()) return;
			adapter.scrollToPackage(pkgName);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the loading layout and the move button, and wires the button's clicks to onClick.
	 */
	public void onScanFinished() {
		loadingLayout = (LinearLayout) findViewById(R.id.background_loading_container);
		moveButton = (Button) findViewById(R.id.move_button);
		moveButton.setOnClickListener(this);
		moveButton.setTextColor(ThemeManager.getInstance().getColorStateList(R.color.theme_color_app_manager_image_text));
	}

	/**
	 * Builds the views and a fresh adapter. It calls onScanFinished first so moveButton exists
	 * before onCreate calls updateMoveButton.
	 */
	public void onRecentAppsKey() {
		onScanFinished();

		LinearLayout progressContainer = (LinearLayout) findViewById(R.id.move_table_button_container);
		progressContainer.setOnClickListener(this);
		progressContainer.setVisibility(View.VISIBLE);
		final CircularProgressView progressView;

		progressView = (CircularProgressView) findViewById(R.id.progress_circle);

		progressView.setUnderlayColor(ThemeColors.getColor(R.color.base_color_main1));
		progressView.setOverlayColor(ThemeColors.getColor(R.color.base_color_white));

		listView = (ExpandListView) findViewById(R.id.processList);
		listView.setOnChildClickListener(this);
		listView.setOnScrollListener(new ListScrollListener(this));
		adapter = new AppMoveAdapter(this);
		listView.setAdapter(adapter);
	}

	/**
	 * On a details-screen return, removes the first selected item no longer on the SD card and
	 * posts its package name to the event bus, then stops because indices shift after a removal.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (100 == requestCode) {
			try {
               if (adapter.isEmpty()) return;
				int count = adapter.getChildrenCount(0);
				for (int i = 0; i < count; i++) {

					AppItem item = (AppItem) adapter.getChildAt(0, i);
					if (item.isSelected()){
						String packageName =  item.packageName;
						if (!ChannelUtils.isOnSdCard(getAppContext(), packageName)) {
							item.setSelected(false);
							adapter.removeChild(0, i);
							BaseViewEventPoster.postAddItem(packageName);
							if (adapter.getGroupItem(0) != null)
								((AppGroup) adapter.getGroupItem(0)).setSelectedRatio(0f);
							adapter.notifyDataSetChanged();
							updateMoveButton();
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Toggles an item only if it is movable or already on the SD card; otherwise shows a toast.
	 * The click is always consumed.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
								int groupPosition, int childPosition, long id) {
		final AppItem item = (AppItem) adapter.getChildAt(groupPosition, childPosition);

		boolean isChecked = ChannelUtils.isMovable(getAppContext(), item.packageName) || ChannelUtils.isOnSdCard(getAppContext(), item.packageName);

		if (isChecked) {
			adapter.toggleChild(groupPosition, childPosition);
			((AppGroup) adapter.getGroupItem(groupPosition)).computeSelectedRatio();
		} else {
			ToastUtil.makeToast(getAppContext(), getString(R.string.hint_app_manager_move_no_sd_card), Toast.LENGTH_LONG).show();
		}
		updateMoveButton();
		return true;
	}

	@Override
	public void onClick(View v) {
		// With at least one checked item, opens the confirm dialog with that count; otherwise
		// shows a select hint.
		if (v.getId() == R.id.move_button) {
			if (adapter.countChecked() > 0) {
				new MoveConfirmDialog(this, adapter.countChecked());
			}else{
				ToastUtil.showStringRes(getAppContext(), R.string.gb_app_manager_select, Toast.LENGTH_SHORT);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before onRecentAppsKey looks up views, and updateMoveButton needs
		// the moveButton that call assigns.
		setContentView(R.layout.main_phone2sd);
        setTitle(R.string.gb_apk_move);
		isProUser = DeviceInfo.isPro();
		onRecentAppsKey();
		updateMoveButton();
		Message msg = handler.obtainMessage(0);
		handler.sendMessage(msg);
	}

	/**
	 * Cancels any scan and clears pending handler messages so nothing runs after destruction.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (scanTask != null) {
			scanTask.cancel(true);
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Each resume removes at most one item that is uninstalled or no longer on the SD card, then
	 * updates the button; an empty list returns at once.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			if (adapter.isEmpty()) return;
		 	int count = adapter.getChildrenCount(0);
			for (int i = 0; i < count; i++) {
				AppItem appItem = (AppItem) adapter.getChildAt(0, i);
				if (!ChannelUtils.isPackageInstalled(getAppContext(), appItem.packageName) || !ChannelUtils.isOnSdCard(getAppContext(), appItem.packageName)) {
					appItem.setSelected(false);
					adapter.removeChild(0, i);
					break;
				}
			}
			updateMoveButton();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the button when there are no groups; otherwise labels it with the checked count, such
	 * as " (2)" for two checked items.
	 */
	public void updateMoveButton() {
		if (adapter == null || adapter.getGroups().isEmpty()) {
			moveButton.setVisibility(View.GONE);
			return;
		}

		moveButton.setVisibility(View.VISIBLE);
		final int count = adapter.countChecked();
		final String counter = (count == 0) ? "" : " (" + count + ")";
		final String title = getString(R.string.gb_app_manager_move) + counter;
		moveButton.setText(title);
	}


}
