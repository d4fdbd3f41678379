/*
 * Applies a finished auto-start state to one StartupItem on behalf of a UserFragment. It copies
 * the enabled flag, clears busy, refreshes the list and drops the package from the fragment's
 * pending set.
 */
package lanbetra.startupmanager;

import android.os.Message;

import lanbetra.startupmanager.autostart.AutoStartState;

class RefreshRunnable implements Runnable {
    final UserFragment fragment;
    final StartupItem item;
    final AutoStartState state;

    RefreshRunnable(UserFragment parent, StartupItem sI, AutoStartState s) {
        this.fragment = parent;
        this.item = sI;
        this.state = s;
    }

    @Override
    public void run() {
        item.enabled = state.enabled;
        item.busy = false;
        fragment.adapter.notifyDataSetChanged();
        fragment.removePending(item.packageName);
        // Only when no package is pending does it send message 5 with arg1 equal to arg2 (10 of
        // 10), marking the progress as complete.
        if (fragment.isPendingEmpty()) {
            Message msg = fragment.uiHandler.obtainMessage(5);
            msg.arg1 = 10;
            msg.arg2 = 10;
            msg.sendToTarget();
        }
    }
}
