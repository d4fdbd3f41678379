/*
 * Runs the fragment's list and scan updates on the handler's thread, picking the action by message
 * code: 0 starts a scan, 5 shows progress, 2 removes a child, 1 adds a scanned item, 3 clears the
 * list and 4 refreshes it. Messages that arrive while the fragment is detached are dropped.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CleanProgressUi;

import lanbetra.android.os.ModernAsyncTask;

import java.util.ArrayList;

class App2SdHandler extends Handler {

	final App2SdFragment fragment;

	App2SdHandler(App2SdFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!fragment.isAdded()) return;
		switch (msg.what) {
			case 0: // start scanning
				// A new LoadTask starts only if none exists or the last one is not RUNNING, which
				// prevents two scans at once.
				if (fragment.scanTask == null || fragment.scanTask.getStatus() != ModernAsyncTask.Status.RUNNING) {
					fragment.scanTask = new LoadTask(fragment);
					fragment.scanTask.execute(new Void[0]);
				}

				break;
			case 5: // scan progress
				fragment.loadingLayout.setVisibility(View.VISIBLE);
				int count = msg.getData().getInt("item_index");
				int max = msg.getData().getInt("item_count");
				fragment.progressText.setText(fragment.getString(R.string.title_scanning) + ": " + msg.obj);
				fragment.progressBar.setMax(max);
				fragment.progressBar.setProgress(count);
				break;
			case 2: // remove a child
				fragment.adapter.removeChild(msg.arg1, msg.arg2);
				break;
			case 1: // add a scanned item
				// The single group is created when the first item arrives. It is hidden and
				// expanded, and both the fragment's groups list and the adapter get it.
				if (fragment.adapter.getGroupItem(0) == null) {
					AppGroup group = new AppGroup("0_GROUP_ON_PHONE");
					group.title = fragment.getString(R.string.header_unselected);
					group.setVisible(false);
					group.setExpanded(true);
					fragment.groups = new ArrayList<AppGroup>();
					fragment.groups.add(group);
					fragment.adapter.addGroup(fragment.groups.get(0));
				}
				// arg1 selects the group from fragment.groups; senders always use 0.
				fragment.adapter.addChild(fragment.groups.get(msg.arg1), (AppItem) msg.obj);
				break;
		    case 3: // clear the list and reset progress
				fragment.adapter.clearAll();
			    // createFragment returns the fragment itself, so the progress UI is reset on this
			    // same fragment.
			    CleanProgressUi.setProgressVisible(fragment.createFragment(), true);
			    CleanProgressUi.setProgress(fragment.createFragment(),0,100);
			    break;
		    case 4: // refresh the list
			    if (fragment.adapter != null) {
				    fragment.adapter.refresh();
			    }
			    break;
		    default:
			    break;
	    }
	}
}
