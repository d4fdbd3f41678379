/*
 * Waits for a package-removal broadcast naming one package. On a match it posts message 2,
 * carrying the stored row index in arg1, to the fragment's UI handler and then unregisters itself.
 */
package lanbetra.startupmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import base.util.Logger;

class PackageRemovedReceiver extends BroadcastReceiver {
    private int arg;
    private String packageName;
    final UserFragment fragment;
    public PackageRemovedReceiver(UserFragment fragment,int i,String packageName){
        this.fragment = fragment;
        this.arg = i;
        this.packageName = packageName;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The data string has the form "package:<name>", so stripping the prefix leaves the
            // bare package name to compare.
            String string1 = intent.getDataString().replace("package:", "");

            if (packageName.equals(string1)) {
                Message message = fragment.uiHandler.obtainMessage(2);
                message.arg1 = arg;
                fragment.uiHandler.sendMessage(message);
                // Unregistering on the first match makes the receiver one-shot; broadcasts for
                // other packages leave it registered.
                context.unregisterReceiver(this);
            }
        } catch (Exception e) {
            Logger.error(UserFragment.TAG, e);
        }
    }
}
