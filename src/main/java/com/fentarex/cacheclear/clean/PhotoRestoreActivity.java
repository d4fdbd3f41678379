/*
 * Lists restorable photo entries in a checkable list and lets the user choose which ones to act
 * on. onCreate wires the views and adapter, and onPostCreate posts message 0 to a RestoreHandler.
 * showCleanResult later hides the progress, installs the empty view, shows the item count and
 * total size, and posts message 4. Every selection change (row tap, select-all or button) goes
 * back through applySkinTheme, which relabels the bottom buttons with the checked count and
 * refreshes the tri-state select-all box. finish cancels the scan task and drops pending handler
 * messages.
 */
package com.fentarex.cacheclear.clean;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import base.multlang.MultLangTextView;
import base.util.Logger;
import base.util.ToastUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.titlebar.BaseTitlebarActivity;

import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import base.util.FileSizeFormatter;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import util.ui.ViewUtils;

public class PhotoRestoreActivity extends
		BaseTitlebarActivity     implements View.OnClickListener,AdapterView.OnItemClickListener {
	public final static String TAG = PhotoRestoreActivity.class.getSimpleName();

	PhotoRestoreAdapter adapter;

	/** 扫描任务 */
	LoadRestoreFilesTask scanTask = null;
	private MultLangTextView rightButton;
	private MultLangTextView leftButton;
	private CheckBox selectAllCheckBox;
	private ListView listView;
	private boolean allChecked;

	/**
	 * Receives the messages posted by onPostCreate and showCleanResult; finish clears its queue.
	 */
	Handler handler = new RestoreHandler(this);


	@Override
	public void onClick(View v) {
		// The left button starts a confirmation for the checked items; with none checked it only
		// shows a short toast.
		if(v.getId()==R.id.leftbutton){
			 if (adapter.countChecked() == 0) {
				   ToastUtil.showStringRes(getAppContext(), R.string.restore_unselect_toash, Toast.LENGTH_SHORT);
				   return;
			 } else {
				new ConfirmRestoreCallback(PhotoRestoreActivity.this,  adapter.countChecked()) ;
			}
		}else if(v.getId()==R.id.select_all_ll){
			if (adapter.getCount() == 0) {
				return;
			}
			// Select-all checks every row only when none is checked; with some or all checked it
			// clears every row, e.g. 0 of 5 checked becomes 5 checked, and 3 of 5 becomes 0.
			if (adapter.countChecked() == 0) {
				allChecked = true;
			} else if (adapter.countChecked() < adapter.getCount()){
				allChecked = false;
			}else{
				allChecked = false;
			}
			if(adapter!=null)
			for (int i = 0; i < adapter.getCount(); i++) {
				adapter.setChecked(i, allChecked);
			}
			adapter.notifyDataSetChanged();
			applySkinTheme();
		}else if(v.getId()==R.id.rightbutton){
			// The right button counts the selected items afresh and passes that count to
			// RestoreCountCallback, or shows a long toast when it is zero.
			int value = adapter.recountSelected();
          if(value>0){
				new RestoreCountCallback(PhotoRestoreActivity.this,  adapter.recountSelected()) ;
			}else{
				ToastUtil.makeToast(getAppContext(),  getString(R.string.restore_unselect_toash), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The bottom buttons start hidden; applySkinTheme shows them once the adapter has rows.
		setContentView(R.layout.activity_upgrade_backup_list);  //本界面
          //以下为标题部分
		setActionVisibility(View.INVISIBLE);
		setTitle(getString(R.string.start_restore));

		LinearLayout layout = (LinearLayout) findViewById(R.id.select_all_ll);
		layout.setOnClickListener(this);
		layout.setVisibility(View.VISIBLE);
		selectAllCheckBox = (CheckBox) findViewById(R.id.select_all_chck_box);
		selectAllCheckBox.setVisibility(View.VISIBLE);
		this.leftButton = (MultLangTextView) findViewById(R.id.leftbutton);
		this.rightButton = (MultLangTextView) findViewById(R.id.rightbutton);
		leftButton.setText(getString(R.string.app_ignore));
		rightButton.setText(getString(R.string.action_delete));
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		leftButton.setVisibility(View.INVISIBLE);
		rightButton.setVisibility(View.INVISIBLE);
		CircularProgressView layout1 = (CircularProgressView) findViewById(R.id.pb_progress);
		layout1.setUnderlayColor(ThemeColors.getColor(R.color.boost_circular_progress_underlay));
		layout1.setOverlayColor(ThemeColors.getColor(R.color.clean_progress_color));
		ToolbarUi.setToolbarCollapsed(getHostActivity(), true);
		listView = (ListView)findViewById(R.id.app_list);
		listView.setOnItemClickListener(this);
		bindListView(listView);
		// The adapter must exist before applySkinTheme runs, since that method reads its counts.
		adapter = new PhotoRestoreAdapter(this,getApplicationContext());
		listView.setAdapter(adapter);
		applySkinTheme();
		AnalyticsHelper.trackEvent(getAppContext(), "photo_restore");
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Posts message 0 once creation is complete; the handler picks it up on a later pass of
		// the main loop.
		Message msg = handler.obtainMessage(0);
		handler.sendMessage(msg);
	}

	public void onEventMainThread(ChangeEvent changeEvent) {
		findViewById(R.id.root).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.search_Color_241));
		if(adapter!=null)adapter.notifyDataSetChanged();
		// Assumes showCleanResult has already set an empty view; without it getEmptyView
		// returns null and this line throws.
		listView.getEmptyView().setBackgroundColor(ThemeManager.getInstance().getColor(R.color.search_Color_241));
		applySkinTheme();
	}

	/**
	 * Returns a new builder for text with only the first occurrence of keyword colored, or null
	 * for null or empty text; e.g. text "abcabc" with keyword "bc" colors positions 1 to 3.
	 */
	SpannableStringBuilder highlightText(String text, String keyword, int color) {
		if (text == null || text.length() == 0)
			return null;

		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);

		int pos = text.indexOf(keyword);
		if (pos >= 0) {
			stringBuilder.setSpan(
					new ForegroundColorSpan(color),
					pos, pos + keyword.length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}

		return  stringBuilder;
	}



	/**
	 * Maps the checked count to a tri-state box: none gives unchecked, all gives checked, and
	 * anything in between (e.g. 2 of 5) gives unchecked plus the selected state. The early return
	 * keeps that selected flag; the other two paths clear it.
	 */
	private void updateCheckBox(int selectCount) {
		if (selectCount == 0) {
			selectAllCheckBox.setChecked(false);
		}else if (adapter.getCount() == selectCount) {
			selectAllCheckBox.setChecked(true);
		} else {
			selectAllCheckBox.setChecked(false);
			selectAllCheckBox.setSelected(true);
			return;
		}
		selectAllCheckBox.setSelected(false);
	}


	/***
	 * 显示扫描结果
	 */
	final void showCleanResult() {
		try {

			CleanProgressUi.setProgressVisible(this, false);
			 // Installs the empty view that onEventMainThread later recolors.
			 ViewUtils.addCommonEmptyView(getAppContext(),listView,getString(R.string.abi_title_apps));
			int count = adapter.getCount();
            // The count and formatted total size are written only when there is at least one
            // entry.
            if (count > 0) {
				 CleanProgressUi.setStatusLeft(this,"" + count);
				 CleanProgressUi.setStatusRight(this,FileSizeFormatter.formatSizeAuto(adapter.totalSize()));
			 }
			// Posts message 4 after the results are shown; any exception in this sequence is
			// logged rather than thrown.
			Message msg = handler.obtainMessage(4);
			handler.sendMessage(msg);
		} catch (Exception e) {
			Logger.error(TAG, e);
		}
	}

	@Override
	protected Activity getHostActivity() {
		return this;
	}

	@Override
	public void finish() {
		super.finish();
		// Stops the scan task, interrupting it if it is running, and drops every queued handler
		// message, so nothing posted earlier is handled after finish.
		if (scanTask != null) {
			scanTask.cancel(true);
		}
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
	}

	private void refreshSelectAll() {
		// Same tri-state as updateCheckBox, computed as 1.0 for all checked, 0.0 for none and 0.5
		// for a partial selection; with an empty adapter both counts are zero, so the box ends
		// checked.
		float t = adapter.getCount() == adapter.countChecked() ? 1.0f
				: (adapter.countChecked() == 0 ? 0.0f : 0.5f);
		if (t == 1.0f) {
			selectAllCheckBox.setChecked(true);
		} else if (t == 0.0f) {
			selectAllCheckBox.setChecked(false);
		} else
		{
			selectAllCheckBox.setChecked(false);
			selectAllCheckBox.setSelected(true);
			return;
		}
		selectAllCheckBox.setSelected(false);
	}


	public void applySkinTheme() {
		// With no rows the buttons and bottom bar are hidden; otherwise both labels get the
		// checked count appended, e.g. 3 checked rows give the label followed by "(3)".
		if (adapter.getCount() == 0) {
			leftButton.setVisibility(View.GONE);
			rightButton.setVisibility(View.GONE);
			findViewById(R.id.bottom_ll).setVisibility(View.GONE);
		}else{
			findViewById(R.id.bottom_ll).setVisibility(View.VISIBLE);
			leftButton.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.VISIBLE);
			int checkCount = adapter.countChecked();
			if (checkCount == 0) {
				leftButton.setText(getString(R.string.app_ignore));
				rightButton.setText(getString(R.string.action_delete));
			} else {
				leftButton.setText(getString(R.string.app_ignore) + "(" + checkCount
						+ ")");
				rightButton.setText(getString(R.string.action_delete) + "(" + checkCount
						+ ")");
			}
			updateCheckBox(checkCount);
		}

	}


	@Override
	public void onTitlebarActionClick(View v) {
		super.onTitlebarActionClick(v);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// XOR with true flips the row's selected flag; the list, button labels and select-all
			// box are then refreshed.
			adapter.getItemAt(position).selected ^= true;
			adapter.notifyDataSetChanged();
			applySkinTheme();
			refreshSelectAll();
    }
}
