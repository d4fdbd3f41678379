/*
 * Dispatches messages for a UserFragment on the looper of the thread that built the handler,
 * turning message codes into adapter and status bar updates. Code 0 starts a ScanTask unless one
 * is loading, 1 adds an IntentFilterInfo, 2 removes a row, 3 clears the list, 4 sorts it and 5
 * reports progress. Nothing is done until the fragment has an adapter, and any throwable from a
 * step is swallowed.
 */
package lanbetra.startupmanager;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CleanProgressUi;

class FragmentHandler extends Handler {
    final UserFragment fragment;

    FragmentHandler(final UserFragment parent) {
        super();
        this.fragment = parent;
    }

    @Override
    public void handleMessage(Message msg) {
        if (fragment.adapter == null) {
            return;
        }
        try {
            switch (msg.what) {
                case 0:
                    if (fragment.isLoading()) {
                        return;
                    }
                    fragment.loadTask = new ScanTask(fragment);
                    fragment.loadTask.execute(new Void[0]);

                    break;
                case 1:
                    fragment.adapter.addInfo((IntentFilterInfo) msg.obj);
                    break;
                case 2:
                    // arg1 carries the index of the row to remove.
                    fragment.adapter.removeAt(msg.arg1);

                    break;
                case 3:
                    fragment.adapter.clear();

                    break;
                case 4:
                    fragment.adapter.sortItems();

                    break;
                case 5:
                    // arg1 is the progress and arg2 the total. While arg1 < arg2, the status bar
                    // shows obj as text along with the progress. Once arg1 reaches arg2, progress
                    // is hidden and the counts are refreshed. Example: 10 and 10 takes the
                    // finished branch.
                    if (msg.arg1 < msg.arg2) {
                        View sb = fragment.findView(R.id.statusbar_ll);
                        CleanProgressUi.setProgressText(sb, msg.obj + "");
                        CleanProgressUi.setProgress(sb, msg.arg1, msg.arg2);
                        CleanProgressUi.setProgressVisible(sb, true);
                    } else {
                        CleanProgressUi.setProgressVisible(fragment, false);
                        int c = fragment.adapter.countEnabled();
                        fragment.bottomButton.setEnabled(c > 0 ? true : false);
                        fragment.updateStatusBar(fragment.getString(R.string.examine_ram_total) + fragment.adapter.getCount()
                                ,fragment.getString(R.string.enabled) + ": " + c
                        );
                    }
                    break;
            }
        } catch (Throwable e) {
            // Fail safe
        }
    }
}
