/*
 * Shows a four-entry action menu for one app row of the boost list and carries out the chosen
 * entry against the owning BoostFragment. The constructor builds and shows the dialog itself, so
 * creating an instance is enough to open it. The row position, label and package name captured at
 * creation are reused by every action.
 */
package com.fentarex.cacheclear.boost;

import android.content.IntentFilter;
import android.os.Message;
import android.view.View;

import base.util.ChannelUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import java.util.ArrayList;
import java.util.List;

class ActionDialogHandler implements MaterialDialog.ListCallback
{
    final BoostFragment fragment;
    private final int whitelistOption;
    private final int uninstallOption;
    private final int detailsOption;
    private final int removeOption;
    private String label;
    private String packageName;
    private int position;

    ActionDialogHandler(BoostFragment fragment, int position, String label, String packageName)
    {
        this.fragment = fragment;

        this.whitelistOption = 0;
        this.uninstallOption = 1;
        this.detailsOption = 2;
        this.removeOption = 3;

        this.position = position;
        this.label = label;
        this.packageName = packageName;

        // The order of these strings fixes the index passed to onSelection: 0 whitelist, 1
        // uninstall, 2 details, 3 delete.
        String[] options = {
                fragment.getString(R.string.boost_junk_whitelist_add),
                fragment.getString(R.string.boost_junk_application_uninstall),
                fragment.getString(R.string.boost_junk_application_details),
                fragment.getString(R.string.boost_junk_delete) };

        // The dialog is shown from the constructor with this object as its item callback, so
        // callers only need "new ActionDialogHandler(...)".
        new MaterialDialog.Builder(this.fragment.getActivity()).title(label).items(options).itemsCallback(this).show();
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        switch (which) {
            case 0:
                // Index 0, the whitelist entry, hands the row to the fragment's onWhitelistRemoved
                // with the stored position, label and package.
                this.fragment.onWhitelistRemoved(this.position, this.label, this.packageName);
                break;
            case 1:
                // Uninstall only starts the system flow; the row is removed later, when
                // PackageRemovedReceiver sees the matching removal broadcast.
                ChannelUtils.uninstallApp(this.fragment.getContext(), this.packageName);

                IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_REMOVED");
                // The "package" data scheme is required, because package broadcasts carry a
                // package: URI and a filter without a scheme would not match them.
                filter.addDataScheme("package");
                this.fragment.getContext().registerReceiver(new PackageRemovedReceiver(this.fragment, this.position, this.packageName), filter);

                break;
            case 2:
                ChannelUtils.openAppDetails(this.fragment.getContext(), this.packageName);
                break;
            case 3:
                // The command handler takes an array of lists, so the single package is wrapped in
                // a one-element list inside a one-element array.
                List list = new ArrayList();
                list.add(this.packageName);
                this.fragment.commandHandler.deleteFiles(new List[] { list });
                // Message 2 makes BoostHandler remove the row at arg1 from the adapter.
                Message message = this.fragment.handler.obtainMessage(2);
                message.arg1 = this.position;
                message.obj = this.packageName;
                this.fragment.handler.sendMessage(message);

                this.fragment.sendRefreshMessage();
        }
    }
}
