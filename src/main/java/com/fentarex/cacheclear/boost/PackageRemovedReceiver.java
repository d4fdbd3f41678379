/*
 * Waits for the removal broadcast of one package that the user chose to uninstall. On a match it
 * removes that package's row through BoostHandler message 2 and refreshes the screen. It then
 * unregisters itself, so it acts on a single removal.
 */
package com.fentarex.cacheclear.boost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

class PackageRemovedReceiver extends BroadcastReceiver
{
    final BoostFragment fragment;
    private int position;
    private String packageName;

    public PackageRemovedReceiver(BoostFragment fragment, int position, String packageName)
    {
        this.fragment = fragment;

        this.position = position;
        this.packageName = packageName;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String dataString = intent.getDataString();
        // The data string has the form package:<name>; stripping the prefix leaves the bare name
        // to compare.
        dataString = dataString.replace("package:", "");

        // Broadcasts for other packages do nothing and leave the receiver registered.
        if (("android.intent.action.PACKAGE_REMOVED".equals(intent.getAction())) && (this.packageName.equals(dataString))) {
            Message message = this.fragment.handler.obtainMessage(2);
            // The position is the one captured when the dialog opened; the handler removes
            // whatever row is at that index when the message runs.
            message.arg1 = this.position;
            this.fragment.handler.sendMessage(message);

            this.fragment.sendRefreshMessage();

            context.unregisterReceiver(this);
        }
    }
}
