/*
 * Carries out the choice made in the long-press dialog for one row of the startup add list. The
 * option index maps, in order, to the labels built by ItemLongClickListener: remove the package
 * and post message 1 to the activity handler, show app info, launch the app, or open its store
 * listing. Each branch looks the entry up through the activity's adapter using the stored
 * position.
 */
package lanbetra.startupmanager;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import base.util.Logger;
import base.util.intent.IntentHelper;

class ItemMenuCallback implements MaterialDialog.ListCallback {
    final ItemLongClickListener parent;
    final Integer position;

    ItemMenuCallback(ItemLongClickListener parent, Integer position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        switch (which) {
            case 0:
                // remove
                parent.adapter.activity.removePackage(parent.adapter.activity.adapter.getAppInfo(this.position).packageName);
                Message msg = parent.adapter.activity.handler.obtainMessage(1);
                parent.adapter.activity.handler.sendMessage(msg);
                break;
            case 1:
                parent.adapter.activity.showAppInfo(parent.adapter.activity.adapter.getAppInfo(this.position));
                break;
            case 2:
                try {
                    // getLaunchIntentForPackage returns null for a package with no launch entry.
                    // The exception that follows is logged, and nothing is started.
                    Intent intent = parent.adapter.activity.packageManager.getLaunchIntentForPackage(parent.adapter.activity.adapter.getAppInfo(position).packageName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    parent.adapter.activity.startActivity(intent);
                } catch (Exception e) {
                    Logger.error(StartupAddActivity.TAG, e);
                }
                break;
            case 3:
                try {
                    // Any failure to open the listing is ignored.
                    IntentHelper.openPlayStoreListing(parent.adapter.activity.getActivityContext(), parent.adapter.activity.adapter.getAppInfo(position).packageName);
                } catch (Exception e) {

                }
                break;
        }
    }
}
