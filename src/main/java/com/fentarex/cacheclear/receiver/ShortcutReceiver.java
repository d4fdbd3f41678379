package com.fentarex.cacheclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import base.util.ToastUtil;

import com.fentarex.cacheclear.R;

/**
 * Callback of ShortcutHelper.requestPinShortcut: the launcher sends it once the one-key boost
 * shortcut is pinned, and the user is told it was added.
 */
public class ShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any intent sent here counts as success. Its action and extras are not checked.
        ToastUtil.showStringRes(context, R.string.add_boost_shortcut_succ, Toast.LENGTH_SHORT);
    }
}
