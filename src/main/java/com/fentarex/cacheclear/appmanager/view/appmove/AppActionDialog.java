/*
 * Shows a four-entry action list for one app row and runs the chosen action through ChannelUtils
 * on that app's package. The constructor looks up the AppItem at the given group and child
 * position and shows the dialog at once, so creating an instance is all a caller does. onSelection
 * then maps the tapped index to move, uninstall, open or details.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import base.util.ChannelUtils;
import com.fentarex.cacheclear.R;

class AppActionDialog implements MaterialDialog.ListCallback {
    private final int ACTION_PRIMARY = 0;
    private final int ACTION_SECONDARY = 1;
    private final int ACTION_TERTIARY = 2;
    private final int ACTION_QUATERNARY = 3;
    final Sd2PhoneActivity activity;
    private AppItem item;
    private String label;
    private String packageName;

    AppActionDialog(Sd2PhoneActivity activity, int paramInt1, int paramInt2) {
        this.activity = activity;
        // The package name and label are read once here, so later changes to the list don't change
        // which app the dialog acts on; a bad position throws from the constructor.
        this.item = ((AppItem) activity.adapter.getChildAt(paramInt1, paramInt2));
        this.packageName = this.item.packageName;
        this.label = this.item.label;
        // Array order fixes the indices that onSelection switches on, so reordering entries means
        // changing both places.
        String[] arrayOfString = new String[4];
        arrayOfString[0] = activity.getResources().getString(R.string.transfer_button);
        arrayOfString[1] = activity.getResources().getString(R.string.uninstall);
        arrayOfString[2] = activity.getResources().getString(R.string.menu_open);
        arrayOfString[3] = activity.getResources().getString(R.string.base_details);
        new MaterialDialog.Builder(activity).title(this.label).items(arrayOfString).itemsCallback(this).show();
    }

    @Override
    public void onSelection(MaterialDialog paramMaterialDialog, View paramView, int paramInt, CharSequence paramCharSequence) {
        switch (paramInt) {
            default:
                return;
            case 0:
                // This call gets the activity itself plus request code 100; the other actions get
                // the application context.
                ChannelUtils.openAppDetailsForResult(this.activity, this.packageName, 100);
                // Redraws rows after the move request.
                activity.adapter.notifyDataSetChanged();
                return;
            case 1:
                ChannelUtils.uninstallApp(this.activity.getAppContext(), this.packageName);
                return;
            case 2:
                ChannelUtils.launchApp(this.activity.getAppContext(), this.packageName);
                return;
            case 3:
                ChannelUtils.openAppDetails(this.activity.getAppContext(), this.packageName);
                return;
        }
    }
}
